/*
 * Lets the user forward a Share item into one chat conversation, with an optional note typed above
 * a preview of the item. The constructor binds the views, sizes the picture preview, reads the
 * current user from UserPreference, and puts the contact's display name, or the raw conversation
 * id, into the note hint. show() picks one of three preview layouts by share.shareType. sendClick
 * sends the note as a text message and then the share as a share message, fires a "shareChat"
 * event and calls any registered SendShareCallback. Send results come back through onSendCallback,
 * which shows a toast and dismisses.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow {
    Context mContext;
    @BindView(R.id.des)
    EditText desV;
    Share share;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.des2)
    TextView des2v;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.view3)
    LinearLayout view3;
    private SpannableString contentSpannable;
    Activity activity;
    String myname;
    String head;
    String certPicUrl;
    // 是否是群聊
    boolean isGroup = false;
    // 发送到此会话中
    MagappChatConversation magappChatConversation;
    String toUserId;
    String myId;
    long tribId;

    /**
     * @param context
     * @param share   分享内容
     */
    public ShareToChatPopWindow(Context context, Share share, MagappChatConversation magappChatConversation) {
        super(LayoutInflater.from(context).inflate(R.layout.share_pop_items, null),
                IUtil.getDisplayWidth() , ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.share = share;
        // Focusable lets the EditText take keyboard input. The background drawable together with
        // outside-touchable lets a tap outside the window dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        // All three preview layouts start hidden, and show() reveals the one that matches
        // shareType.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        // The preview is the screen width less 70dp, with a height of half that. For example, a
        // 1080px screen at density 3 gives 1080 - 210 = 870 by 435.
        int Width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 70);
        ViewGroup.LayoutParams params = picV.getLayoutParams();
        params.width = Width;
        params.height = Width / 2;
        picV.setLayoutParams(params);
        picV.setWidthAndHeight(Width, Width / 2);
        activity = (Activity) mContext;
        myname = Ioc.get(UserPreference.class).getName();
        head = Ioc.get(UserPreference.class).getHead();
        this.magappChatConversation = magappChatConversation;
        myId = "" + Ioc.get(UserPreference.class).getUserId();
        // 备注名
        Contact contact = MagappChatCore.getInstance().getContactManager().getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);
        // The note starts grey_light; the clear_text click switches it to grey_dark and empties
        // it.
        desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
        desV.setHint("发送给"+(contact!=null?contact.showName : magappChatConversation.getConversation().conversationId)+"...");
    }

    @OnClick(R.id.clear_text)
    public void onClick() {
        desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_dark));
        desV.setText("");
    }


    /**
     * 内容Spannable
     */
    public SpannableString getTitleSpannable(String html) {
        // Each call converts the HTML into a new SpannableString, with inline icons resolved by
        // IconImageGet, and keeps the latest result in the field.
        contentSpannable = null;
        if (contentSpannable == null) {
            Spanned spanned;
            spanned = StrUtil.htmlToSpan(html, IconImageGet.instance(), null);
            contentSpannable = new SpannableString(spanned);
        }
        return contentSpannable;
    }


    public void show(Activity root) {
        showAtLocation(root.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
        // shareType 2 shows view1: the title as the name, pic as the head, the description as the
        // title, and the cover picture in sexV. The head tag is shown only when certPicUrl is
        // non-empty.
        if (share.shareType == 2) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            if (share != null) {
                nameV.setText(getTitleSpannable(share.title));
                headV.loadView(share.pic, R.drawable.icon_default_link);
                titleV.setText(getTitleSpannable(share.description));
                FrescoResizeUtil.loadPic(sexV, share.coverPicUrl);
                if (TextUtils.isEmpty(certPicUrl)) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(certPicUrl, R.color.image_def);
                }
            }
        }
        // shareType 1 shows view2 with the HTML title, the plain-text description and pic as the
        // icon.
        if (share.shareType == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            if (share != null) {
                title1V.setText(getTitleSpannable(share.title));
                des2v.setText(share.description);
                iconV.loadView(share.pic, R.drawable.icon_default_link);
            }
        }
        // shareType 3 shows view3 with the wide picture sized in the constructor and the title.
        // Any other shareType leaves all three previews hidden.
        if (share.shareType == 3) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            if (share != null) {
                picV.loadView(share.pic, R.drawable.icon_default_link);
                title2V.setText(getTitleSpannable(share.title));
            }
        }
    }

    @OnClick(R.id.cancel)
    public void cancleClick(View v) {
        dismiss();
    }

    public interface SendShareCallback {
        public void sendSucess();
    }

    @OnClick(R.id.confirm)
    public void sendClick(View v) {
        if (share != null) {
            // A non-empty note goes out first as its own text message. Both sends use
            // onSendCallback, so a send with a note can produce two toasts.
            if (!TextUtils.isEmpty(desV.getText().toString())) {
                MagappTextMessage magappTextMessage = magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
                magappChatConversation.sendMessage(magappTextMessage,onSendCallback);
            }
            // shareType is sent as a string, and the other share fields are passed through
            // unchanged.
            MagappShareMessage magappShareMessage = magappChatConversation.getMessageCreater().createShareMessage("" + share.shareType, share.title, share.description, share.pic, share.coverPicUrl, share.typeText,share.toChatUrl);
            magappChatConversation.sendMessage(magappShareMessage,onSendCallback);
            // The event, the optional callback and the dismiss all run right after sendMessage is
            // called, before onSendCallback reports any result.
            Ioc.get(EventBus.class).fireEvent("shareChat");
            if (sendShareCallback != null) {
                sendShareCallback.sendSucess();
            }
            dismiss();
        }
    }

    public void showToast(String content) {
        Ioc.get(IDialog.class).showToastShort(mContext, content);
    }

    /**
     * Runs once per sent message; a dismiss on a window that is already closed does nothing.
     */
    MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
        @Override
        public void onSucess() {
            showToast("分享成功");
            dismiss();
        }

        @Override
        public void onFail() {
            showToast("分享失败");
            dismiss();
        }
    };

    public SendShareCallback sendShareCallback;

    /**
     * Optional. When set, sendSucess runs once per send click, whatever the later delivery result.
     */
    public void setmSendShareCallback(SendShareCallback sendShareCallback) {
        this.sendShareCallback = sendShareCallback;
    }
}
