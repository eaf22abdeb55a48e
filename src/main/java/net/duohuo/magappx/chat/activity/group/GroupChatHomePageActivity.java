/*
 * Shows the landing page for one group chat, chosen by the id extra, and either sends a member
 * straight into the chat or lets a non-member apply to join. onCreate requests the group info. If
 * the response says the user has joined, it opens ChatView and closes this page; otherwise it
 * stores the poster, audit and join-limit values in fields and fills the header views. The apply
 * button first runs checkUserApply and then passes those stored values to the apply screen.
 * Between onResume and onStop, an "apply_add_group" bus event closes this page.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

@SchemeName("groupchatindex")
public class GroupChatHomePageActivity extends MagBaseActivity {
    @Extra
    String name;
    @Extra
    String picUrl;
    @Extra
    String des;
    @Extra
    String id;

    @Inject
    EventBus bus;
    @BindView(R.id.group_head)
    FrescoImageView groupHeadV;
    @BindView(R.id.group_name)
    TextView groupNameV;
    @BindView(R.id.group_des)
    TextView groupDesV;
    @BindView(R.id.apply_add_group)
    TextView applyAddGroupV;
    /**
     * These seven values are set only in the not-joined branch of the info response. Until it
     * arrives they stay null, and onClick passes nulls on.
     */
    private String isPoster;
    private String needAudit;
    private String posterIsDefault;
    private String posterPicUrl;
    private String groupid;
    private String userCanJoinMax;
    private String joinGroupCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_chat_home_page);
        setTitle("群聊主页");
        // The head view is sized to 69 dp, converted to pixels for the display density, before any
        // image is loaded into it.
        groupHeadV.setWidthAndHeight(IUtil.dip2px(this, 69), IUtil.dip2px(this, 69));

        Net net = Net.url(API.Chat.getChatGroupInfo);
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // is_join is read from the top level of the response JSON, while the group
                    // fields below come from its data object.
                    boolean isJoin = SafeJsonUtil.getBoolean(result.json().getString("is_join"));
                    // 已是群成员则直接进入群聊,否则展示群信息
                    if (isJoin) {
                        applyAddGroupV.setText("进入群聊");
                        // The chat opens with the server's groupid rather than the id extra, is
                        // flagged as a group chat and uses the name extra. finishWithoutAnim then
                        // removes this page, so Back skips it.
                        Intent intent = new Intent(GroupChatHomePageActivity.this, ChatView.class);

                        intent.putExtra("id", result.getData().getString("groupid"));
                        intent.putExtra("group", true);
                        intent.putExtra("name", name);
                        startActivity(intent);
                        finishWithoutAnim();
                    } else {
                        // needAudit comes from the "sh" key and both poster values from the
                        // poster_muban keys. All are kept as raw strings for the apply screen.
                        isPoster = result.getData().getString("is_poster");
                        needAudit = result.getData().getString("sh");
                        posterIsDefault = result.getData().getString("poster_muban_is_default");
                        posterPicUrl = result.getData().getString("poster_muban_pic_url");
                        groupid = result.getData().getString("groupid");
                        groupHeadV.loadView(result.getData().getString("pic_url"), R.color.image_def);
                        String groupname = result.getData().getString("groupname");
                        groupNameV.setText(groupname);
                        groupDesV.setText(result.getData().getString("desc"));
                        // Like is_join, the join limit and the user's current group count are
                        // top-level fields rather than part of data.
                        userCanJoinMax = result.json().getString("user_can_join_max");
                        joinGroupCount = result.json().getString("join_group_count");
                    }
                }
            }
        });
    }

    /**
     * With no id extra the click does nothing. Otherwise the apply screen opens only when
     * checkUserApply succeeds, and a failed check leaves the page as it is.
     */
    @OnClick(R.id.apply_add_group)
    public void onClick() {
        if(TextUtils.isEmpty(id)){
            return;
        }

        Net net = Net.url(API.Chat.checkUserApply);
        net.showProgress(false);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    UrlSchemeProxy.groupAddApply(getActivity())
                            .id(id)
                            .groupid(groupid)
                            .joinGroupCount(joinGroupCount)
                            .userCanJoinMax(userCanJoinMax)
                            .isPoster(isPoster)
                            .posterIsDefault(posterIsDefault)
                            .posterPicUrl(posterPicUrl)
                            .needAudit(needAudit)
                            .name(name)
                            .go();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the simple class name, the same key onStop uses, so each
        // resume/stop pair adds and removes one listener.
        bus.registerListener("apply_add_group", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("apply_add_group", getClass().getSimpleName());
    }
}
