package net.duohuo.magappx.specialcolumn.floatingview;

/**
 * Told of the taps on the floating mini-player, one method per control.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);

    void onClickMenuShrink(FloatingMagnetView magnetView);

    void onClickIcon(FloatingMagnetView magnetView);

    void onClickStop(FloatingMagnetView magnetView);

    void onClickNext(FloatingMagnetView magnetView);
}
