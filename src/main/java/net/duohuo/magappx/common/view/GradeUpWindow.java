/*
 * A popup fills the display width and full height, showing the description text passed to its
 * constructor. show() anchors it at the bottom of the activity's decor view and fades the inner
 * layout in. ButterKnife routes the close button to dismiss(), which closes the popup and sends a
 * GET to the user-group link. The grade-description button instead opens that same link, then
 * closes through superDismiss() so that request is not sent.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

public class GradeUpWindow extends PopupWindow{
    Activity mActivity;
    public GradeUpWindow(Activity mActivity,String des){
        super(LayoutInflater.from(mActivity).inflate(R.layout.layout_grade_up,null),
                IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity=mActivity;
        // Binding needs the content view, so it can only happen after the super constructor has
        // inflated it.
        ButterKnife.bind(this,getContentView());
        setFocusable(true);
        // The popup is focusable and has a background drawable, so outside touches and the back
        // key can close it.
        setBackgroundDrawable(new BitmapDrawable());
        TextView desView=(TextView)getContentView().findViewById(R.id.des);
        desView.setText(des);
    }

    public void show(Activity activity){
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        // Only the inner layout's alpha goes from 0 to 1 over 200 ms. The popup window itself
        // appears at once.
        ObjectAnimator objectAnimator=ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout),"alpha",0.0f,1.0f);
        objectAnimator.setDuration(200).start();
    }


    @OnClick(R.id.close)
    public void onClickLayout(){
        dismiss();
    }

    @OnClick(R.id.gradedes)
    public void toGradeDes(){
        UrlScheme.toUrl(mActivity,API.User.aboutusergroup+mActivity.getResources().getString(R.string.link));
        // After navigating to the link, this skips the request that dismiss() would add.
        superDismiss();
    }

    // Closing the window also requests the grade description link
    @Override
    public void dismiss() {
        super.dismiss();
        // The empty callback ignores the response, so failures are not reported.
        Net.url(API.User.aboutusergroup+mActivity.getResources().getString(R.string.link)).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }

    // Closes the window without the request made in dismiss()
    public void superDismiss(){
        super.dismiss();
    }
}
