/*
 * Binds one punch-card JSONObject to a list row and handles taps on it. bindView sets the text,
 * which starts folded to five lines, along with the place, time, like count and up to five comment
 * lines. It then shows or hides the like box, comment box, divider and "see all" link from the
 * counts. onClick flips the fold, opens the detail, or starts a report. itemClick and
 * locationBoxClick open the content page and a map at the stored lat and lng.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A punch-card content in its circle's list: text (folded past 100 characters), place, time,
 * likes and its first five comments (id, content, location, lat, lng, create_time_str,
 * applaud_count, comment_count, comment_list [{user_name, content}], user {id}). A tap opens the
 * content; "more" reports it.
 */
public class ClockInContentDataView extends DataView<JSONObject> {

    /**
     * Character count past which the fold toggle appears, alongside the five-line test in
     * bindView.
     */
    static final int FOLD = 100;

    TextView content;
    TextView contentMore;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    ImageView commentboxtop;
    TextView applaudsCount;
    LinearLayout applaudbox;
    View commentLine;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    LinearLayout llBox;

    public ClockInContentDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.clockin_content_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        String text = SafeJsonUtil.getString(data, "content");
        content.setText(TextFaceUtil.parseFaceLink(text));
        // Resets to folded on every bind, so a reused row that was unfolded for earlier data
        // starts folded again.
        content.setMaxLines(5);
        contentMore.setText("全文");
        // The toggle shows when the text is over 100 characters or has more than five lines. The
        // -1 limit keeps trailing empty parts, so six newline-split lines show it. For example,
        // "a\nb\nc\nd\ne\n" splits into 6 parts and shows the toggle, while an 80-character single
        // line hides it.
        contentMore.setVisibility(text.length() > FOLD || text.split("\n", -1).length > 5 ? View.VISIBLE : View.GONE);
        time.setText(SafeJsonUtil.getString(data, "create_time_str"));
        locationName.setText(SafeJsonUtil.getString(data, "location"));
        // The place row is hidden when the location text came back empty.
        locationBox.setVisibility(TextUtils.isEmpty(locationName.getText()) ? View.GONE : View.VISIBLE);

        int applauds = SafeJsonUtil.getInteger(data, "applaud_count");
        applaudsCount.setText(applauds + "人赞");
        applaudbox.setVisibility(applauds > 0 ? View.VISIBLE : View.GONE);
        JSONArray comments = SafeJsonUtil.getJSONArray(data, "comment_list");
        // A missing comment_list counts as zero comments, so every line below is hidden.
        int commentCount = comments == null ? 0 : comments.size();
        TextView[] lines = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < lines.length; i++) {
            // Only the first five entries fill lines; more entries in comment_list are ignored,
            // and unused lines are hidden.
            JSONObject comment = i < commentCount ? comments.getJSONObject(i) : null;
            lines[i].setVisibility(comment == null ? View.GONE : View.VISIBLE);
            if (comment != null) {
                lines[i].setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(comment, "user_name") + "：" + SafeJsonUtil.getString(comment, "content")));
            }
        }
        int total = SafeJsonUtil.getInteger(data, "comment_count");
        commentMore.setText("查看全部" + total + "条评论");
        // Uses the server's comment_count rather than the list size. For example, comment_count 7
        // shows "查看全部7条评论", while 5 or fewer hides it.
        commentMore.setVisibility(total > lines.length ? View.VISIBLE : View.GONE);
        commentBox.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        // The divider only appears when both the like box and the comment box are shown.
        commentLine.setVisibility(applauds > 0 && commentCount > 0 ? View.VISIBLE : View.GONE);
        // With no likes and no comments, the whole bottom area and its top arrow are hidden.
        boolean any = applauds > 0 || commentCount > 0;
        commentboxtop.setVisibility(any ? View.VISIBLE : View.GONE);
        llBox.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    public void itemClick() {
        UrlSchemeProxy.punchCardContentView(context).id(SafeJsonUtil.getString(getData(), "id")).go();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_more:
                // unfolds the text, or folds it again
                boolean folded = content.getMaxLines() != Integer.MAX_VALUE;
                content.setMaxLines(folded ? Integer.MAX_VALUE : 5);
                contentMore.setText(folded ? "收起" : "全文");
                break;
            case R.id.comment_more:
                itemClick();
                break;
            case R.id.more:
                // Passes the value read under "user.id" as the author and the content id as what
                // is reported.
                new ReportComp((Activity) context, SafeJsonUtil.getString(getData(), "user.id")).Clokin(SafeJsonUtil.getString(getData(), "id"));
                break;
        }
    }

    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Coordinates come from the row's lat and lng fields as doubles. isWatching opens the map
        // only to view the place.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().get("lat")));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().get("lng")));
        intent.putExtra("title", SafeJsonUtil.getString(getData(), "location"));
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}
