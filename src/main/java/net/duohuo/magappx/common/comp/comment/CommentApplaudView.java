/*
 * Shows the bar under a piece of content, with the comment hint, the applaud icon and count, the
 * comment count and a red-packet badge on the share icon. bindView copies a CommentInfo into the
 * bound views and passes itself to that data's addView. An applaud tap needs a login, then posts
 * to the add or cancel URL. If the server accepts it, the data's count and flag change locally and
 * notifyChange is called. Share taps go to a listener set with setShareListen, and accepted
 * applauds go to one set with setApplaudCallback.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo>{

    @BindView(R.id.comment)
    @ClickAlpha
    TextView commentV;
    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;
    @BindView(R.id.applauds_icon)
    @ClickAlpha  //点赞
    ImageView applaudsIconV;
    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.zan_number)
    TextView applaudCount;
    @BindView(R.id.comment_number)
    TextView commentCount;
    @BindString(R.string.content_bottom_comment)
    String contentHint;
    private boolean isApplaudComment;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;

    /**
     * Optional. It is called with true after every applaud change the server accepts, whether that
     * change added or cancelled the applaud.
     */
    ApplaudCallBck applaudCallback;
    CommentActivity.CommentCallBack commentCallBack;
    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    /**
     * Inflates include_comment_bar with no parent, so layout params from the layout's root are not
     * applied until the caller attaches the view somewhere.
     */
    public CommentApplaudView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null));
    }

    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view) {
        // Rapid repeat taps are dropped so that one gesture cannot post twice.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // The request is sent only after the user is logged in. The context must be an Activity,
        // or this cast throws.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The URL follows the current state: cancel when the content is already applauded,
                // add otherwise. The data's key/value pair is sent as the only parameter.
                Net request = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl);
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, so the bar keeps its previous state.
                        if (result.success()) {
                            // The count is adjusted before the flag flips, because the direction
                            // depends on the old flag. For example, applauded with 5 becomes 4 and
                            // not applauded; not applauded with 5 becomes 6 and applauded.
                            getData().setApplaudCount(getData().isApplaud() ? (getData().getApplaudCount() - 1) : (getData().getApplaudCount() + 1));

                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            if (applaudCallback != null) {
                                applaudCallback.onApplaudCallBck(true);
                            }
                        }
                    }

                });
            }
        });
    }
    @Override
    public void bindView(CommentInfo data) {

        // With null data the views keep whatever the previous bind put in them, and the view does
        // not register with any data.
        if(data == null){//没数据直接返回

            return ;
        }
        data.addView(this);
        if(!TextUtils.isEmpty(data.getCommentText())){//评论是否有内容

        }
        // The field always shows the content_bottom_comment string with a "C " prefix, run through
        // TextFaceUtil.parseCommentHint, not the data's comment text.
        commentV.setText(TextFaceUtil.parseCommentHint("C " + contentHint));

        pageIcon.setVisibility(data.showPage ? View.VISIBLE : View.GONE);//说说页面是否显示

        iconShareV.setVisibility((data.isShowShare() && false) ? View.VISIBLE : View.GONE);//转发按钮始终隐藏

        isApplaudComment = data.isApplaud();
        applaudsIconV.setVisibility(data.isShowApplaud() ? View.VISIBLE : View.GONE);//点赞按钮是否显示

        // The icon is icon_detail_praise_h when not applauded and share_list_praise_f when
        // applauded.
        applaudsIconV.setImageResource(!data.isApplaud() ? R.drawable.icon_detail_praise_h : R.drawable.share_list_praise_f);
        // A count of 0 hides the number; 3 shows "3".
        applaudCount.setVisibility(data.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);//点赞数量是否显示
        applaudCount.setText(data.getApplaudCount() + "");
        commentCount.setVisibility(data.getCommentCount() == 0 ? View.GONE : View.VISIBLE);//评论数量是否显示
        commentCount.setText(data.getCommentCount() + "");
        // The badge shows only when the redPacket JSON has has_red_packet set to true.
        boolean hasRedPacket = SafeJsonUtil.getBoolean(data.redPacket,"has_red_packet");
        shareIconRedV.setVisibility(hasRedPacket?View.VISIBLE:View.GONE);//分享红包
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {
        view.getId();
    }

    @OnClick(R.id.share_icon)
    public void onShare(){
        // A share tap is ignored while no listener has been set.
        if (shareListenClick != null){
            shareListenClick.shareClick();
        }
    }
    public interface ApplaudCallBck {
        void onApplaudCallBck(Boolean applaud);
    }
    /**
     * Set through setShareListen; null until then.
     */
    private shareListenClick shareListenClick;

    public interface shareListenClick{
        void shareClick();
    }
    public  void setShareListen(shareListenClick shareListenClick){
        this.shareListenClick = shareListenClick;
    }
}
