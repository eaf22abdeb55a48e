/*
 * Binds one comment JSON object to the comment_detail_item layout and handles its taps. bindView
 * fills the views from the JSON keys, and onZan, onClick and itemClick act on the same object that
 * getData() returns. The applause and delete actions change state on the server and then update
 * the screen locally on success: onZan edits the JSON and calls notifyChange to rebind, and delete
 * hides the item. itemClick opens CommonCommentActivity with a static callback that posts the
 * reply. The constructor assigns only headV and userNameDataView, so the other view fields and the
 * colours link and grey must be set before bindView runs.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A comment under a show post: author, text, the comment it answers, its first two replies and
 * its applause. Tapping it answers it.
 * Data keys: id, content_id, user, content, create_time_str, cert_des, is_divine, applaud_count,
 * is_applaud, reply {user_name, content}, lzl [{user_name, content}].
 */
public class CommentDetailDataView extends DataView<JSONObject> {
    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View itemV;
    TextView certDesV;
    ImageView iconDivineV;
    /**
     * Rows for the replies under the comment; the array's length caps how many replies are shown.
     */
    TextView[] replyLzLs;
    /**
     * Colour of the applause count when the comment is applauded; grey is used otherwise.
     */
    int link;
    int grey;

    FrescoImageView headV;
    UserNameDataView userNameDataView;

    public CommentDetailDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.comment_detail_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        // Parsed from the nested user object. When this gives null, the avatar and name are not
        // touched and keep whatever they showed before.
        User user = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(data, "user"), User.class);
        if (user != null) {
            headV.loadView(user.getHead(), R.drawable.default_avatar, true);
            userNameDataView.setData(user);
        }
        contentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(data, "content")));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        String cert = SafeJsonUtil.getString(data, "cert_des");
        // Hidden when cert_des is null or empty, so an empty label takes no space.
        certDesV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        certDesV.setText(cert);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divine") ? View.VISIBLE : View.GONE);
        int count = SafeJsonUtil.getInteger(data, "applaud_count");
        boolean applaud = SafeJsonUtil.getBoolean(data, "is_applaud");
        // Zero shows the label 赞 instead of a number, and 12 shows "12". The colour and icon below
        // follow is_applaud, not the count.
        applaudsCountV.setText(count == 0 ? "赞" : "" + count);
        applaudsCountV.setTextColor(applaud ? link : grey);
        applaudsIconV.setImageResource(applaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        JSONObject reply = SafeJsonUtil.getJSONObject(data, "reply");
        // The quoted-comment box is shown only when reply has at least one key.
        replyBoxV.setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
        if (!reply.isEmpty()) {
            replyInfoV.setText("回复 @" + SafeJsonUtil.getString(reply, "user_name"));
            replyContentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(reply, "content")));
        }
        JSONArray lzl = SafeJsonUtil.getJSONArray(data, "lzl");
        // A missing lzl array counts as zero replies, which hides the whole box.
        int replies = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(replies > 0 ? View.VISIBLE : View.GONE);
        // Rows past the number of replies are hidden, and replies past the number of rows are
        // dropped. For example, with two rows and five replies, rows 0 and 1 show replies 0 and 1;
        // with one reply, only row 0 shows.
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < replies ? View.VISIBLE : View.GONE);
            if (i < replies) {
                JSONObject one = lzl.getJSONObject(i);
                // Each row is user_name, a full-width colon and content, run through
                // TextFaceUtil.parseFaceLink as one string.
                replyLzLs[i].setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(one, "user_name") + "：" + SafeJsonUtil.getString(one, "content")));
            }
        }
    }

    /** Applauds the comment, or takes the applause back, after login. */
    public void onZan() {
        // Captured at tap time, so the request still targets this comment even if the view is
        // rebound before login finishes.
        final JSONObject data = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read inside the callback, after login. True picks the cancel endpoint, false the
                // applaud endpoint.
                final boolean cancel = SafeJsonUtil.getBoolean(data, "is_applaud");
                Net net = Net.url(cancel ? "http://app.example/mag/circle/v1/show/cancelApplaudComment" : "http://app.example/mag/circle/v1/show/applaudComment");
                net.param("comment_id", data.getString("id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Runs only on success: the flag flips and the count moves by one. For
                            // example, applauded with 4 becomes not applauded with 3, and
                            // notifyChange then redraws from the edited object. On failure nothing
                            // changes.
                            data.put("is_applaud", !cancel);
                            data.put("applaud_count", SafeJsonUtil.getInteger(data, "applaud_count") + (cancel ? -1 : 1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /** The comment's menu: copy its text, and delete it when it is one's own. */
    public void onClick(View view) {
        final JSONObject data = getData();
        // True only when logged in and the stored user id equals the integer read for user.id from
        // the comment. It decides whether the delete entry exists.
        final boolean own = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == SafeJsonUtil.getInteger(data, "user.id");
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(own ? new String[]{"复制", "删除"} : new String[]{"复制"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // Index 0 is always copy. The second entry exists only for one's own comment, and
                // own is checked again before deleting.
                if (index == 0) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the raw content string, not the face-parsed text shown on screen.
                    clipboard.setPrimaryClip(ClipData.newPlainText("comment", data.getString("content")));
                    Ioc.get(IDialog.class).showToastShort(context, "复制成功");
                } else if (own) {
                    Net net = Net.url("http://app.example/mag/circle/v1/show/delComment");
                    net.param("comment_id", data.getString("id"));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                // Success only hides the item view; this code does not remove the
                                // comment from the list's data.
                                itemV.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
        sheet.show((Activity) context);
    }

    /** Hands the comment to the host's listener, or else answers it. */
    public void itemClick(View view) {
        // A host listener takes precedence and skips the reply flow entirely.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
            return;
        }
        final JSONObject data = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is a static field, so it holds only the most recently set callback.
                // It is set before the comment screen starts so that it is in place when a reply
                // is submitted.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String comment, String itemId, String desc, int commentType, RichContent.Pic cropPic) {
                        Net net = Net.url("http://app.example/mag/circle/v1/show/contentAddComment");
                        net.param("content", comment);
                        // The reply is attached to the post (content_id) and names this comment
                        // (id) as the one answered.
                        net.param("content_id", data.getString("content_id"));
                        net.param("comment_id", data.getString("id"));
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // Success only shows a toast; nothing here reloads the comment
                                // list.
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(context, "回复成功");
                                }
                            }
                        });
                    }
                };
                Intent intent = new Intent(context, CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                context.startActivity(intent);
            }
        });
    }
}
