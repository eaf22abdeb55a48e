/*
 * Shows a full-width bottom sheet of friend actions (share card, share to chat, command word,
 * report) that slides up when shown and slides back down before it really closes. Each action
 * click passes to the optional FriendIndexActionCallback, then calls the overridden dismiss, which
 * animates first and reaches PopupWindow.dismiss only from the animation-end listener. The
 * command-word row is visible only when SiteConfig's ksw_app_key equals "1". ButterKnife.bind in
 * the constructor wires the click handlers, so the layout must contain every bound id.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {

    FriendIndexActionCallback mCallback;

    Activity mContext;


    /**
     * Receives the four actions; the popup calls the matching method once per click, just before
     * it starts closing.
     */
    public interface FriendIndexActionCallback {
        void reportAction();
        void cardAction();
        void chatAction();
        void commandAction();
    }


    public FriendIndexPopupWindow(Activity context,
                       FriendIndexActionCallback callback) {
        // Inflating with a null parent drops the root's own layout params; the window spans the
        // display width and fills the height.
        super(LayoutInflater.from(context).inflate(
                R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        mCallback = callback;
        // Binding right after super installs the click listeners before the window can be shown.
        ButterKnife.bind(this, getContentView());

        mContext = context;
        // Focusable lets the window receive touches and the back key.
        setFocusable(true);
        // The literal comes first, so a null ksw_app_key hides the row instead of throwing.
        getContentView().findViewById(R.id.word_of_command).setVisibility("1".equals(Ioc
                .get(SiteConfig.class).ksw_app_key)? View.VISIBLE: View.GONE);
    }

    @OnClick(R.id.share_card)
    public void onCard(){
        // A null callback still lets the window close; the other action handlers follow the same
        // pattern.
        if(mCallback!=null){
            mCallback.cardAction();
        }
        dismiss();
    }

    @OnClick(R.id.share_chat)
    public void onChat(){
        if(mCallback!=null){
            mCallback.chatAction();
        }
        dismiss();
    }

    @OnClick(R.id.word_of_command)
    public void onCommand(){
        if(mCallback!=null){
            mCallback.commandAction();
        }
        dismiss();
    }

    @OnClick(R.id.report)
    public void onReport(){
        if(mCallback!=null){
            mCallback.reportAction();
        }
        dismiss();
    }

    /**
     * Both the cancel button and the top area close the window without calling back.
     */
    @OnClick({R.id.cancel, net.duohuo.core.R.id.top})
    public void onCancel(){
        dismiss();
    }

    /**
     * Anchors at the bottom of the activity's decor view, then runs the slide-up (from 250dp down
     * to 0) and the fade-in together over 200ms. Any exception thrown while showing or animating
     * is swallowed, so the popup simply does not appear.
     */
    public void show(Activity context) {
        try {
            showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View layout = getContentView().findViewById(R.id.layout);
            ObjectAnimator ani = ObjectAnimator
                    .ofFloat(layout, "translationY", IUtil.dip2px(mContext, 250),0).setDuration(200);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(layout, "alpha", 0,1)
                    .setDuration(200);
            ani.start();
            ofFloat.start();
        } catch (Exception e) {
        }
    }

    /**
     * Reverses show: slides the layout 250dp down and fades it out over 200ms. The real close
     * waits for the slide animation to end.
     */
    @Override
    public void dismiss() {
        View layout = getContentView().findViewById(R.id.layout);
        ObjectAnimator ani = ObjectAnimator.ofFloat(layout, "translationY", 0,IUtil.dip2px(mContext, 250))
                .setDuration(200);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(layout, "alpha", 1, 0)
                .setDuration(200);
        ofFloat.start();
        ani.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calling dismiss here would re-enter this override, so the private helper goes
                // straight to PopupWindow.dismiss.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ani.start();
    }

    private void superDismiss(){
        super.dismiss();
    }


}
