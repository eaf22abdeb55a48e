package net.duohuo.magappx.video.fragment;

/**
 * Told which button of the purchase overlay was used (its view id).
 */
public interface OnPurchaseClickListener {
    void onPurchaseClick(int viewId);
}
