/*
 * A full-height popup that holds two horizontal RecyclerViews, one for share platforms and one for
 * other actions. The constructor only sets the layout managers. The rows have no adapters here, so
 * what they list must be set elsewhere. show pins it to the bottom of the activity's window. Taps
 * on the top area or the cancel view dismiss it.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * Bottom sheet with two rows of share targets (platforms, then other actions); tapping above it
 * or cancel closes it.
 */
public class ShareDynamicPopWindow extends PopupWindow {

    @BindView(R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;
    @BindView(R.id.shareother_recyclerview)
    RecyclerView shareotherRecyclerview;
    @BindString(R.string.share_task_des)
    String shareTaskDes;

    Activity activity;

    public ShareDynamicPopWindow(Activity activity) {
        // Width is the display width and height fills the parent, so the area above the panel
        // belongs to this window and can catch the closing tap.
        super(LayoutInflater.from(activity).inflate(R.layout.share_dynamic_popwindow, null),
                IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        ButterKnife.bind(this, getContentView());
        // Focusable, so the popup takes input focus, and keys such as back go to it rather than to
        // the activity.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        shareplatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shareotherRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The top id comes from the core module's R, the cancel id from this app's R, and both close
     * the window.
     */
    @OnClick({net.duohuo.core.R.id.top, R.id.cancel})
    public void cancelClick() {
        dismiss();
    }
}
