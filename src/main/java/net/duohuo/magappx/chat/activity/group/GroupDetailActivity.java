/*
 * Shows a group's announcement and member count, and opens the announcement screen on tap.
 * initData posts the group_id extra to the group-info endpoint and fills the two text views from
 * the response data. A bus listener on "announcementSend" is added in onCreate and removed in
 * onDestroy. It sets RESULT_OK with the launching intent and closes the page, so the caller gets
 * that result.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity {

    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    /**
     * Read from the extra named "group_id". It serves both as the request parameter and as the
     * value handed to the announcement screen.
     */
    @Extra(name = "group_id")
    String group_id;
    Boolean isManager;
    int count;

    private EventBus bus;
    private long groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        initView();
        initData();
        // isManager defaults to false when the launching intent carries no such extra.
        isManager = getIntent().getBooleanExtra("isManager", false);
        bus = Ioc.get(EventBus.class);
        // Pending "announcementSend" events are cleared before the listener is added. The listener
        // is keyed by the full class name, the same key used to unregister it in onDestroy.
        bus.clearEvents("announcementSend");
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }

    private void initData() {
        Net net = Net.url("http://app.chathost.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", group_id);
        net.cache();
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject jsonObject = result.getData();
                    // TextUtils.isEmpty covers both a missing and an empty announcement. In either
                    // case the placeholder "暂无公告" is shown instead of a blank line.
                    if (TextUtils.isEmpty(jsonObject.getString("announcement"))) {
                        groupAnnouncement.setText("暂无公告");
                    } else {
                        groupAnnouncement.setText(jsonObject.getString("announcement"));
                    }
                    // members_number is shown as the raw string from the response data.
                    groupMembers.setText(jsonObject.getString("members_number"));
                }
            }
        });
    }

    /**
     * Opens the announcement screen for the same group_id that was used to load this page.
     */
    @OnClick(R.id.group_announcement_layout)
    void click() {
        UrlSchemeProxy.groupAnnouncement(this)
                .group_id(group_id)
                .go();
    }

    @OnClick(R.id.group_member_layout)
    void onclick() {

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        bus.unregisterListener("announcementSend", getClass().getName());
    }


    private void initView() {
    }

}
