/*
 * Binds one comment's JSON object into a row and handles the row's actions. bindView reads every
 * value through SafeJsonUtil paths and builds coloured text with append. onZan and replyClick both
 * wait for login through UserApi.afterLogin, then take their urls from the CommentInfo stored
 * under "commenttag". onZan edits the bound JSON in place and redraws with notifyChange.
 * replyClick sets the static CommentActivity.commentCallBack before it starts the comment screen,
 * so a posted reply can refresh the list.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A comment row ("comment"): its text, time, applauds, the comment it answers and its first two
 * replies. The list's CommentInfo (adapter value "commenttag") gives the urls to applaud a
 * comment and to post a reply. Applaud toggles; a tap on the row or on reply answers it (the
 * comment screen posts to the CommentInfo's comment url with the row's id as comment_id);
 * "more" offers to copy the text.
 */
public class CommentDataView extends DataView<JSONObject> {

    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View replyMoreV;
    ImageView iconDivineV;
    View itemV;
    TextView certDesV;
    /**
     * The length of this array sets how many replies are shown, and it is also the limit above
     * which the "more" link appears.
     */
    TextView[] replyLzLs;
    /**
     * These are ForegroundColorSpan colours: link colours user names, grey colours the reply text
     * under the row.
     */
    int link;
    int grey;

    public CommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comment_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        String name = SafeJsonUtil.getString(data, "user.name");
        SpannableStringBuilder content = new SpannableStringBuilder();
        // Only the name and its full-width colon take the link colour, because append's span ends
        // where the name ends. The content appended next stays in the default colour.
        append(content, name + "：", link);
        content.append(SafeJsonUtil.getString(data, "content"));
        contentV.setText(content);
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        String certDes = SafeJsonUtil.getString(data, "user.cert_des");
        certDesV.setText(certDes);
        // The certification line collapses when there is no text, so it takes no space.
        certDesV.setVisibility(TextUtils.isEmpty(certDes) ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divine") ? View.VISIBLE : View.GONE);

        int applauds = SafeJsonUtil.getInteger(data, "applaud_count");
        applaudsCountV.setText(applauds + "");
        // A count of zero hides the number, but the praise icon stays visible.
        applaudsCountV.setVisibility(applauds == 0 ? View.GONE : View.VISIBLE);
        applaudsIconV.setImageResource(SafeJsonUtil.getBoolean(data, "is_applaud") ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);

        // the comment this one answers
        JSONObject reply = SafeJsonUtil.getJSONObject(data, "reply");
        // The box shows only when the answered comment object has fields, and its text is set only
        // in that case.
        replyBoxV.setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
        if (!reply.isEmpty()) {
            replyInfoV.setText("回复 " + SafeJsonUtil.getString(reply, "user.name"));
            replyContentV.setText(SafeJsonUtil.getString(reply, "content"));
        }

        // its first replies
        JSONArray replies = SafeJsonUtil.getJSONArray(data, "reply_list");
        replyLzlBox.setVisibility(replies.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            JSONObject one = SafeJsonUtil.getJSONObjectFromArray(replies, i);
            // Slot i shows reply i, and a slot whose object is empty is hidden. With one reply and
            // two slots, the second slot collapses.
            replyLzLs[i].setVisibility(one.isEmpty() ? View.GONE : View.VISIBLE);
            if (!one.isEmpty()) {
                SpannableStringBuilder line = new SpannableStringBuilder();
                append(line, SafeJsonUtil.getString(one, "user.name") + "：", link);
                append(line, SafeJsonUtil.getString(one, "content"), grey);
                replyLzLs[i].setText(line);
            }
        }
        // "More" appears only when the server reports more replies than there are slots. For
        // example, with a reply_count of 3 and 2 slots it is shown; with a count of 2 it is
        // hidden.
        replyMoreV.setVisibility(SafeJsonUtil.getInteger(data, "reply_count") > replyLzLs.length ? View.VISIBLE : View.GONE);
    }

    /**
     * The span runs from the old length to the new length, so it covers only this part.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the colour.
     */
    static void append(SpannableStringBuilder text, String part, int color) {
        int start = text.length();
        text.append(part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    CommentInfo commentInfo() {
        // Reads the value set on this data view under "commenttag" and casts it to CommentInfo.
        return (CommentInfo) get("commenttag");
    }

    public void onZan() {
        final CommentInfo info = commentInfo();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject data = getData();
                // The state is read once, so that the url chosen (add or cancel) and the local
                // update after success agree with each other.
                final boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
                Net net = Net.url(applauded ? info.commentApplaudCancelUrl : info.commentApplaudAddUrl);
                net.param("comment_id", SafeJsonUtil.getString(data, "id"));
                // The request runs without a progress dialog.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The local state changes only on success. For example, a comment that
                            // is applauded with a count of 5 becomes not applauded with a count of
                            // 4, and notifyChange then redraws the row.
                            data.put("is_applaud", !applauded);
                            data.put("applaud_count", SafeJsonUtil.getInteger(data, "applaud_count") + (applauded ? -1 : 1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void onClick(View view) {
        ActionSheet sheet = new ActionSheet(context);
        // There is a single item, so the handler ignores the index it gets, and any choice copies
        // the content.
        sheet.setItems(new String[]{"复制"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, SafeJsonUtil.getString(getData(), "content")));
                Ioc.get(IDialog.class).showToastShort(context, "已复制");
            }
        });
        sheet.show((Activity) context);
    }

    public void itemClick() {
        // A tap on the row behaves exactly like the reply button.
        replyClick();
    }

    public void replyClick() {
        final CommentInfo info = commentInfo();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The url is the CommentInfo's comment url with every extra added as a query
                // parameter, followed by this row's id as comment_id.
                Uri.Builder url = Uri.parse(info.commentUrl).buildUpon();
                for (Map.Entry<String, String> extra : info.commentExtras.entrySet()) {
                    url.appendQueryParameter(extra.getKey(), extra.getValue());
                }
                url.appendQueryParameter("comment_id", SafeJsonUtil.getString(getData(), "id"));
                // The callback is static and is replaced on each reply. A success refreshes the
                // list only when the adapter is a DataPageAdapter.
                CommentActivity.commentCallBack = new CommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String comment, String item_id) {
                        if (getAdapter() instanceof DataPageAdapter) {
                            ((DataPageAdapter) getAdapter()).refresh();
                        }
                    }
                };
                // The hint names the user being answered, in the same form as the quoted reply
                // line.
                context.startActivity(new Intent(context, CommentActivity.class)
                        .putExtra("postUrl", url.build().toString())
                        .putExtra("hint", "回复 " + SafeJsonUtil.getString(getData(), "user.name")));
            }
        });
    }
}
