/*
 * Shows the details of one assistant, identified by the assistantId extra. onCreate sets the
 * layout and title, then sends a GET request to API.Chat.assistantDetailInfo with that id and no
 * progress indicator. If the result reports success, bindView fills the head image, name,
 * description and go button label from the data. On failure the views keep their layout content.
 * The history item opens CommunityHistoryActivity with the same id, and the go button only
 * finishes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {
    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;
    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net net = Net.url(API.Chat.assistantDetailInfo);
        net.param("id", assistantId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bindView(result.getData());
                }
            }
        });
    }

    @OnClick(R.id.history)
    public void toHistory(View view) {
        Intent intent = new Intent(getActivity(), CommunityHistoryActivity.class);
        intent.putExtra("assistantId", assistantId);
        startActivity(intent);
    }

    private void bindView(JSONObject data) {
        // pic_url is loaded with R.color.image_def passed as the placeholder color.
        assistantHeadV.loadView(data.getString("pic_url"), R.color.image_def, true);
        titleV.setText(data.getString("name"));
        desV.setText(data.getString("des"));
        // The go button label is a fixed prefix followed by the assistant's name.
        goV.setText("进入" + data.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick() {
        finish();
    }
}
