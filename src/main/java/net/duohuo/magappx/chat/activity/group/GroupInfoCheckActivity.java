/*
 * Shows a group chat that is still under audit and lets the user edit it or cancel its creation.
 * onCreate adds an edit action that opens the edit screen for the id extra. It then loads the
 * audit record to fill the head image, name, description and title. Cancel asks for confirmation,
 * fires "removeGroup" on the bus, asks the server to remove the group and closes the page on
 * success. While the page is started, an "updateGroup" event also closes it.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupInfoCheck")
public class GroupInfoCheckActivity extends MagBaseActivity {
    @Extra
    String id;
    @BindView(R.id.group_head)
    FrescoImageView groupHeadV;
    @BindView(R.id.group_name)
    TextView groupNameV;
    @BindView(R.id.group_des)
    TextView groupDesV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        getNavigator().setActionText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no id extra the edit action does nothing.
                if (!TextUtils.isEmpty(id)){
                    UrlSchemeProxy.groupchatedit(getActivity())
                            .id(id)
                            .go();
                }
            }
        });
        Net net = Net.url(API.Chat.getGroupAudit);
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // The head view is sized to 60 dp in pixels only after the audit record has
                    // arrived.
                    groupHeadV.setWidthAndHeight(IUtil.dip2px(GroupInfoCheckActivity.this, 60),IUtil.dip2px(GroupInfoCheckActivity.this, 60));
                    String pic_url = result.getData().getString("pic_url");
                    String pic = result.getData().getString("pic");
                    String name = result.getData().getString("name");
                    String des = result.getData().getString("des");
                    groupHeadV.loadView(pic_url,R.color.image_def);
                    groupNameV.setText(name);
                    groupDesV.setText(des);
                    // The title is set to the group name from the response, so it stays unchanged
                    // until then.
                    setTitle(name);
                }
            }
        });
    }

    @OnClick(R.id.cancel)
    public void cancelClick(){
        // Only the positive button acts. Any other choice closes the dialog without a request.
        Ioc.get(IDialog.class).showDialog(this,"提示","确认取消创建该群聊？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if(which == DialogInterface.BUTTON_POSITIVE){
                    // The "removeGroup" event is fired before the removal request is sent.
                    // Listeners are therefore notified regardless of the server's answer.
                    Ioc.get(EventBus.class).fireEvent("removeGroup");
                    cancelForNet();
                }
            }
        });
    }

    public void cancelForNet(){
        Net net = Net.url(API.Chat.removeChatGroup);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed removal leaves the page open.
                if (result.success() ){
                   finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the simple class name, which onStop uses to unregister it, so
        // each resume adds exactly one listener back.
        Ioc.get(EventBus.class).registerListener("updateGroup", getClass().getSimpleName(), new OnEventListener() {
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
        Ioc.get(EventBus.class).unregisterListener("updateGroup", getClass().getSimpleName());
    }
}
