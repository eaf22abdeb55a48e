/*
 * Shows and edits the settings of one group chat. initView reads the chat id from the launching
 * intent and wires the mute and pin toggles to the local conversation. initData then fetches the
 * group's details and fills in the member count, the announcement and the controls that depend on
 * the user's role. The role flags and the server-side group id arrive asynchronously, so handlers
 * that need maggroupId return early until the response has been applied. An event-bus listener
 * registered in onCreate and removed in onDestroy closes the screen and returns the new
 * announcement as its result.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Opened under the groupchatdetail scheme name; it expects the chat id in the chatterid intent
 * extra.
 */
@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {

    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;

    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;

    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    boolean isTopChat = false;

    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    @BindView(R.id.group_manage)
    LinearLayout groupManageView;
    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    private EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        appPreference = Ioc.get(AppPreference.class);
        // If initView throws, a toast is shown and finish() is requested. finish() does not leave
        // onCreate, so initData and the bus registration below still run.
        try {
            initView();
        }catch (Exception e){
            e.printStackTrace();
            showToast("参数有误");
            finish();
        }
        initData();

        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        // The listener is keyed by this class's name, which is the same key onDestroy uses to
        // unregister it.
        bus.registerListener("announcementSend", this.getClass().getName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                // The first event parameter is added to the launching intent as the announcement
                // extra, and that intent is returned with RESULT_OK before the screen closes.
                Intent intent= getIntent();
                intent.putExtra("announcement", event.getParams()[0].toString());
                setResult(Activity.RESULT_OK,intent);
                finish();
                return false;
            }
        });

    }

    @BindView(R.id.group_members)
    TextView groupMembers;
    String maggroupId;
    String qrcodeUrl;
    String need_audit;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    AppPreference appPreference;
    private void initData() {
        // Fetches group details by the chat id that initView set; group_id must already be
        // assigned, which is why initData runs after initView.
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid",group_id);
        net.cache();
        net.showProgress(false);
        net.post(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                // On a failed result nothing is updated: labels keep their layout defaults and
                // maggroupId stays null, which keeps the manage and join-request handlers inert.
                if(result.success()){
                    JSONObject jsonObject = result.getData();
                    is_master = jsonObject.getBoolean("is_master");
                    isManager = jsonObject.getBoolean("is_manager");

                    // A missing or empty announcement is replaced by placeholder text.
                    if(TextUtils.isEmpty(jsonObject.getString("announcement"))){
                        groupAnnouncement.setText("暂无公告");
                    }else{
                        groupAnnouncement.setText(jsonObject.getString("announcement"));
                    }

                    groupMembers.setText(jsonObject.getString("members_number"));
                    // The server's group_id is a different identifier from the chat id held in
                    // group_id; screens opened later receive one or both, depending on the screen.
                    maggroupId = jsonObject.getString("group_id");
                    need_audit = jsonObject.getString("need_audit");
                    qrcodeUrl = jsonObject.getString("qrcode_url");
                    dissolutionGroup.setText(is_master?"解散该群":"退出群聊");
                    groupManageView.setVisibility(is_master?View.VISIBLE: View.GONE);
                    // Masters and managers see the join-request row with a count badge. Three
                    // pending requests show "3", and zero or fewer hide the badge. Every other
                    // member loses the whole row.
                    if(is_master || isManager){
                        applyText.setText("入群申请");
                        if(jsonObject.getInteger("apply_count")<=0){
                            addGroupNumber.setVisibility(View.GONE);
                        }else{
                            addGroupNumber.setVisibility(View.VISIBLE);
                        }
                        addGroupNumber.setText(jsonObject.getInteger("apply_count")+"");

                    }else {
                        findViewById(R.id.group_dispose).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    String group_id;
    boolean is_master;
    boolean isManager;

    /**
     * Passes both ids and both role flags; the flags are still false if the details response has
     * not yet arrived.
     */
    @OnClick(R.id.group_member_layout)
    void onclick(){
        Intent intent = new Intent();
        intent.setClass(this, GroupListInfoActivity.class);
        intent.putExtra("groupId",group_id);
        intent.putExtra("isManager", isManager);
        intent.putExtra("is_master",is_master);
        intent.putExtra("id",maggroupId);
        startActivity(intent);
    }

    @OnClick(R.id.group_announcement_layout)
    void click(){
        UrlSchemeProxy.groupAnnouncement(this)
                .group_id(group_id)
                .go();
    }

    @OnClick(R.id.group_QRcode)
    public void groupQRcodeClick(){
        UrlSchemeProxy.groupQRcode(getActivity())
                .groupid(group_id)
                .qrcode_url(qrcodeUrl)
                .go();
    }

    @OnClick(R.id.group_dispose)
    public void groupRisposeClick(){
        // The badge is hidden on every tap, even when the method then returns without opening
        // anything.
        addGroupNumber.setVisibility(View.GONE);
        if(TextUtils.isEmpty(maggroupId)){
            return;
        }
        if(is_master || isManager){
            Intent intent = new Intent(this, net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
            intent.putExtra("groupId",maggroupId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.group_report)
    public void groupReportClick(){
        JSONObject jsonObject = new JSONObject();
        // type_value holds a JSON string built by concatenation, giving {"id":10}, while type
        // holds the number 10. The reported target is the server group id, which is null if the
        // details were never loaded.
        jsonObject.put("type_value", "{\"id\":"+10+"}");
        jsonObject.put("toUserId",maggroupId);
        jsonObject.put("type",10);
        UrlSchemeProxy.simple_edit(this)
        .contentKey("des")
        .title("群聊举报")
        .url("http://app.example/mag/user/v1/User/userReport")
        .commonJsonStr(jsonObject.toString())
        .go();
    }

    @OnClick(R.id.group_manage)
    public void groupManageClick(){
        if(TextUtils.isEmpty(maggroupId)){
            return;
        }
        Intent intent = new Intent(this, net.duohuo.magappx.chat.activity.group.GroupManageAcitivity.class);
        intent.putExtra("groupId",maggroupId);
        intent.putExtra("need_audit",need_audit);
        intent.putExtra("longGroupId", group_id);
        startActivity(intent);
    }

    @OnClick(R.id.dissolution_group)
    public void dissolutionGroupClick(){
        // is_master chooses between dissolving and quitting. The two paths call different
        // endpoints, but both fire the same dissolveGroup event on success and close the screen.
        if(is_master){
            Ioc.get(IDialog.class).showDialog(GroupDetailActivity.this, "提示", "确定解散该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    // The request is sent only when which is -1; any other button value closes the
                    // dialog without a request.
                    if(which!=-1)
                        return;
                    Net net = Net.url(API.Chat.dismissGroups);
                    net.param("id", maggroupId);
                    net.get(new Task<Result> () {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                               showToast("解散成功");
                               Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                               finish();
                            }else{
                                showToast("解散失败");
                            }
                        }
                    });

                }
            });

        }else{
            Ioc.get(IDialog.class).showDialog(GroupDetailActivity.this, "提示", "确定退出该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which!=-1)
                        return;
                    Net net = Net.url(API.Chat.quitGroups);
                    net.param("id", maggroupId);
                    net.get(new Task<Result> () {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                showToast("退出成功");
                                Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                finish();
                            }else{
                                showToast("退出失败");
                            }
                        }
                    });

                }
            });
        }
    }

    private void initView(){
        // The chat id from the chatterid extra keys both the local conversation and every server
        // call that sends group_id.
        group_id = this.getIntent().getStringExtra("chatterid");
        getNavigator().setTitle("群聊详情");
        // 2 = group conversation type
        final MagappChatConversation conversation =  MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(group_id, 2);

        // The mute toggle receives its initial state before its listener is attached, so restoring
        // the state sends no request.
        groupNotifyTb.setChecked(conversation.isNotice());
        groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

                Net net = Net.url(API.Chat.noDisturbGroup);
                net.param("user_id",Ioc.get(UserPreference.class).userId);
                net.param("group_id", group_id);
                // open is 1 when checked and -1 when not. The conversation's notice flag changes
                // only on a successful result; on failure the toggle keeps its new position while
                // the stored flag is left as it was.
                net.param("open", isChecked ? 1 : -1);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if(result.success()){
                            if(isChecked){
                                MagappChatCore.getInstance().getConversationService().setNotice(conversation);
                            }else{
                                MagappChatCore.getInstance().getConversationService().clearNotice(conversation);
                            }
                        }
                    }
                });
            }
        });
        // Pinning changes only the local conversation service; no server call is made.
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    MagappChatCore.getInstance().getConversationService().addTop(conversation);
                }else{
                    MagappChatCore.getInstance().getConversationService().removeTop(conversation);
                }
            }
        });

        // Here the listener is attached first. Whenever the stored pinned state differs from the
        // toggle's current position, this setChecked fires the listener and calls addTop or
        // removeTop once more.
        topChat.setChecked(conversation.isTop());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same event name and key used when it was registered in
        // onCreate.
        bus.unregisterListener("announcementSend",this.getClass().getName());
    }
}
