/*
 * Shows a centred match-success card with the partner's avatar and a message box. Sending posts a
 * text message to the matched user's chat, and closing animates the card away. The constructor
 * binds the views, makes the background transparent and calls pairView, which stores the chat id,
 * starts a 500ms grow-and-fade-in of the card and loads the avatar. dismiss plays that animation
 * in reverse and calls PopupWindow.dismiss only when it ends.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {

    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    Context mContext;
    /**
     * Starts empty and is replaced by pairView; pairSendMsgClick prefixes it with "user" to form
     * the conversation id.
     */
    String toChatId = "";
    private MeetMatchingPopupClickListener listener;

    public MeetMatchingPopwindow(Context context, String chatId, String picUrl) {
        super(LayoutInflater.from(context).inflate(
                R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        // A ColorDrawable of colour 0 is fully transparent, so only the card itself is drawn.
        setBackgroundDrawable(new ColorDrawable(0));

        pairBoxV.setVisibility(View.VISIBLE);
        pairView(chatId, picUrl);
    }

    public void show(Activity context) {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Can be called again to point the card at another user; each call restarts the grow-in
     * animation.
     */
    public void pairView(String toChatId, String avatar) {
        this.toChatId = toChatId;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(pairBoxV, "alpha",0, 1);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(pairBoxV,"scaleY",0,1);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(pairBoxV,"scaleX",0,1);
        AnimatorSet set = new AnimatorSet();
        // Alpha and both scale axes run together from 0 to 1, so the card grows from its pivot
        // while fading in.
        set.play(ofFloat).with(translationX).with(translationY);
        set.setDuration(500);
        set.start();
        pairPicV.loadView(avatar,R.color.image_def);
    }

    /**
     * Shrinks and fades the card over 500ms, then closes the window from the end listener.
     */
    @Override
    public void dismiss() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(pairBoxV, "alpha",1, 0);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(pairBoxV,"scaleY",1,0);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(pairBoxV,"scaleX",1,0);
        AnimatorSet set = new AnimatorSet();
        set.play(ofFloat).with(translationX).with(translationY);
        set.setDuration(500);
        set.start();
        // A listener added just after start still gets the end event, since that arrives once the
        // 500ms run finishes.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Goes through the helper because calling dismiss here would start this animation
                // again.
                superDismiss();
            }
        });
    }

    public void superDismiss(){
        super.dismiss();
    }



    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String content = pairEditTextV.getText().toString();
        // Empty text shows a toast and keeps the window open; whitespace-only text is not empty
        // and is sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reuses or creates the conversation with id "user" + toChatId, e.g. toChatId "42" gives
        // "user42"; the second argument is passed as 1.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + toChatId, 1);
        // The window closes on success and on failure alike.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                MeetMatchingPopwindow.this.dismiss();
            }

            @Override
            public void onFail() {
                MeetMatchingPopwindow.this.dismiss();

            }
        });
    }

    /**
     * Only closes the window, with the same shrink animation.
     */
    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        dismiss();
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setListener(MeetMatchingPopupClickListener listener) {
        this.listener = listener;
    }


    public interface MeetMatchingPopupClickListener {
        void onMatchingListener(boolean isContinue);
    }

}
