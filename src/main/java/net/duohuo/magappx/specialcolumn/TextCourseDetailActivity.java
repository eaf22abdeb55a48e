/*
 * onCreate wires the whole list before any data arrives. It makes the comment adapter, adds the
 * head and the column card as headers, then the empty box, and only then calls setAdapter. It then
 * starts the first comment page and load together. load fetches the content by id and fills the
 * title, the head, the column card and the adapter's column_link. The head's buy callback calls
 * load again, so a purchase refreshes everything except the comments.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;
import net.duohuo.magappx.video.dataview.ContentCommentDataView;

/**
 * Answers the route "columnArticleView": a text course. Its head (title, author, the text, buy)
 * and its column's card are over its comments; bought (or logged in to buy), it is loaded again.
 * Opened for a comment (comment_id), it shows the comments.
 */
@SchemeName("columnArticleView")
public class TextCourseDetailActivity extends CourseDetailActivity {

    SpecialColumnTextHeadDataView headDataView;
    SpecialColumnInforDataView columnDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_course_detail_activity);
        setTitle("图文详情");
        listV = (MagListView) findViewById(R.id.listview);
        // The adapter is made first because the head is handed it just after.
        adapter = new DataPageAdapter(this, commentList, JSONObject.class, ContentCommentDataView.class);
        adapter.param("id", contentId);
        headDataView = new SpecialColumnTextHeadDataView(this);
        // the head reads column_link from the page's adapter
        headDataView.setAdapter(adapter);
        headDataView.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        listV.addHeaderView(headDataView.getRootView());
        columnDataView = new SpecialColumnInforDataView(this);
        listV.addHeaderView(columnDataView.getRootView());
        // Runs after the two headers are added, so the empty box sits below them.
        emptyUnderHeads(findViewById(R.id.listview_empty));
        listV.setAdapter(adapter);
        ((TextView) findViewById(R.id.list_empty_text)).setText("暂无评论");
        findViewById(R.id.comment_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentLocation();
            }
        });
        findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick();
            }
        });
        // The comment page and the content are requested at once; neither waits for the other.
        adapter.next();
        load();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the page keeps what it already showed.
                if (!result.success()) {
                    return;
                }
                JSONObject content = result.getData();
                setTitle(SafeJsonUtil.getString(content, "title"));
                // column_link is stored on the adapter before the head gets its data.
                adapter.set("column_link", SafeJsonUtil.getString(content, "column_link"));
                headDataView.setData(content);
                showColumn(columnDataView, content);
                // When a comment_id came in, every successful load, reloads after buying included,
                // scrolls to the first comment row once the heads are filled.
                if (!TextUtils.isEmpty(comment_id)) {
                    commentLocation();
                }
            }
        });
    }
}
