package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.floatingview.FloatViewService;
import net.duohuo.magappx.video.dataview.ContentCommentDataView;

/**
 * An audio course: loads the content, and when it may be heard (bought or free) plays it in the
 * floating mini-player (FloatViewService, started with the content as "data"); its comments are
 * listed below. An unbought course shows its price instead and plays nothing.
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends MagBaseActivity {

    static final String commentList = "http://app.example/mag/column/v1/column/commentList";
    static final String commentAdd = "http://app.example/mag/column/v1/column/commentAdd";

    /** The intent that started the mini-player service; the mini-player stops it on close. */
    public static Intent intent;

    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;

    @Extra
    String contentId;
    @Extra
    String comment_id;

    JSONObject content;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_course_detail_activity);
        setTitle("音频详情");
        adapter = new DataPageAdapter(this, commentList, JSONObject.class, ContentCommentDataView.class);
        adapter.param("id", contentId);
        listV.setAdapter(adapter);
        emptyTextV.setText("暂无评论");
        listV.setEmptyView(emptyLayout);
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

    /** Shows the comments: the list scrolls to its first row. */
    public void commentLocation() {
        listV.setSelection(listV.getHeaderViewsCount());
    }

    /** Writes a comment (after login); the list shows it on return. */
    public void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent it = new Intent(getActivity(), CommentActivity.class);
                it.putExtra("postUrl", commentAdd + "?id=" + contentId);
                startActivityForResult(it, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            adapter.refresh();
            commentLocation();
        }
    }
}
