/*
 * A full-width popup, shown centred over an activity, that passes a tap on its open view to a
 * listener the caller supplies. The caller creates it, sets the listener with setListener() and
 * then calls show(activity). A click does not close the window itself, so closing is left to the
 * listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow {

    @BindView(R.id.box)
    View boxV;
    Context mContext;
    private PushPopupClickListener listener;

    public PushPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null), IUtil.getDisplayWidth(), -1);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        // The popup is focusable and has a transparent background, so only the inflated layout is
        // visible over the activity.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    
    public void show(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        super.dismiss();
    }

    @OnClick(value = {R.id.open})
    public void openAndCloseClick(View view) {
        // Without a listener the tap is ignored. Because R.id.open is the only id bound, the value
        // passed here is always true.
        if(listener != null) {
            listener.openNotification(view.getId() == R.id.open);
        }
    }

    public void setListener(PushPopupClickListener listener) {
        this.listener = listener;
    }

    public interface PushPopupClickListener {
        void openNotification(boolean isOpen);
    }
}
