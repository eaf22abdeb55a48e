/*
 * Shows a picture captcha at the bottom of the screen, lets the user type its code and posts that
 * code to the server to be checked. The constructor inflates and binds the layout, gives the Next
 * button its disabled look and loads a first image. show() displays the window over the activity,
 * fades it in and raises the keyboard. Text changes keep Next clickable only while there is input,
 * and tapping the image loads a new one. onNext() sends the code, and the shared loadingIcon
 * blocks repeat submissions until a reply or error arrives; a passing check fires
 * "pic_captcha_success" and closes the window.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {
    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;
    Activity mActivity;
    LoadingIcon loadingIcon;

    public PicCaptchaWindow(Activity activity) {
        // The width is the display width and the height is -1 (MATCH_PARENT), so the popup spans
        // the whole screen.
        super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), -1);
        mActivity = activity;
        ButterKnife.bind(this, getContentView());
        loadingIcon = new LoadingIcon(loadingV);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // ADJUST_RESIZE makes the window shrink above the soft keyboard, so the input field and
        // Next button stay visible while typing.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This is called here because the field starts empty and no text change has fired yet, so
        // Next starts unclickable at 0.8 alpha.
        onCaptchaChange();
        // The current time in milliseconds is appended as a query value, so each load asks for a
        // new URL rather than one that may already have been fetched and kept.
        FrescoResizeUtil.loadPic(piccodeV, "http://app.example/captcha?time=" + System.currentTimeMillis());
    }

    public void show(){
        // Nothing is shown once the activity is finishing.
        if(mActivity.isFinishing()){
            return;
        }
        this.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0.0f, 1.0f).setDuration(200).start();
        // The keyboard request waits 200 ms, the length of the fade, so the window is attached
        // before the field is asked to take input.
        editV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(editV);
            }
        },200);
    }

    @OnTextChanged(value = R.id.edit)
    public void onCaptchaChange(){
        // With an empty field Next is unclickable and drawn at 0.8 alpha; with any text it is
        // clickable and fully opaque.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1.0f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic(){
        FrescoResizeUtil.loadPic(piccodeV, "http://app.example/captcha?time=" + System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext(){
        // A request is still in flight, so this tap is ignored instead of sending the code a
        // second time.
        if(loadingIcon.isLoading()){
            return;
        }
        if(TextUtils.isEmpty(editV.getText().toString())){
            Ioc.get(IDialog.class).showToastShort(mActivity,"请填写验证码");
            return;
        }
        // Loading starts before the post and stops in both onResult and onError, which is what
        // lets the guard above release again.
        loadingIcon.loading();
        Net request = Net.url("http://app.example/mag/user/v1/User/verifyPicSecurityCode");
        request.param("security_code",editV.getText().toString());
        request.showProgress(false);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                // On success the error view is hidden and the window closes; on failure the error
                // view is shown and the window stays open for another try.
                if(result.success()){
                    errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity,"验证成功");
                    Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                    dismiss();
                }else{
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network error only stops the loading state and leaves the error view as it
                // was.
                loadingIcon.stopLoading();
            }
        });
    }
}
