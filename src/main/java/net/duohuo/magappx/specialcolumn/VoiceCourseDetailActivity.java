package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;
import net.duohuo.magappx.specialcolumn.floatingview.FloatViewService;
import net.duohuo.magappx.video.dataview.ContentCommentDataView;

/**
 * An audio course: loads the content, and when it may be heard (bought or free) plays it in the
 * floating mini-player (FloatViewService, started with the content as "data"); its head (cover,
 * author, buy, previous/next track) and its column's card are over its comments. An unbought
 * course shows its price instead and plays nothing; bought, it is loaded again.
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends CourseDetailActivity {

    /** The intent that started the mini-player service; the mini-player stops it on close. */
    public static Intent intent;

    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;

    JSONObject content;
    SpecialColumVoiceHeadDataView headDataView;
    SpecialColumnInforDataView columnDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_course_detail_activity);
        setTitle("音频详情");
        adapter = new DataPageAdapter(this, commentList, JSONObject.class, ContentCommentDataView.class);
        adapter.param("id", contentId);
        headDataView = new SpecialColumVoiceHeadDataView(this);
        // the head reads column_link from the page's adapter
        headDataView.setAdapter(adapter);
        headDataView.setBuySucessCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        headDataView.setOnchangeMusicListener(new SpecialColumVoiceHeadDataView.OnchangeMusicListener() {
            @Override
            public void onchangeMusicListener(String nextId) {
                contentId = nextId;
                adapter.param("id", contentId);
                adapter.refresh();
                load();
            }
        });
        listV.addHeaderView(headDataView.getRootView());
        columnDataView = new SpecialColumnInforDataView(this);
        listV.addHeaderView(columnDataView.getRootView());
        emptyUnderHeads(emptyLayout);
        listV.setAdapter(adapter);
        emptyTextV.setText("暂无评论");
        adapter.next();
        load();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                content = result.getData();
                setTitle(SafeJsonUtil.getString(content, "title"));
                adapter.set("column_link", SafeJsonUtil.getString(content, "column_link"));
                headDataView.setData(content);
                showColumn(columnDataView, content);
                emptyTextV.setText("暂无评论");
                if (SafeJsonUtil.getInteger(content, "has_buy") == -1) {
                    emptyTextV.setText(SafeJsonUtil.getString(content, "price_str") + " 购买后收听");
                    return;
                }
                intent = new Intent(getActivity(), FloatViewService.class);
                intent.putExtra("data", content.toJSONString());
                startService(intent);
            }
        });
    }
}
