/*
 * Provides a manual test screen for the chat core, where buttons bound with @OnClick call
 * MagappChatCore. They log in with the typed user id and token, log out, create a conversation
 * with the typed target id, delete all conversations, send a ping, or open the conversation list.
 * Each action reads its input from the EditTexts at click time, so the fields can be changed
 * between taps.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 聊天功能测试页
 */

public class ChatTestActivity extends MagBaseActivity{
    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }




    @OnClick(R.id.login)
    public void onLogin() {
        // The login outcome arrives through LoginStateCallback, and either outcome shows a long
        // toast through the IDialog looked up from Ioc.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(),"dengluchengong");
            }

            @Override
            public void onError(int reasonCode, final String reasonMessage) {
                // The error toast is posted with runOnUiThread, so it is shown on the UI thread
                // whichever thread calls onError.
                ChatTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(getActivity(),reasonMessage);
                    }
                });
            }
        });
    }




    @OnClick(R.id.loginout)
    public void onLogout() {
        MagappChatCore.getInstance().logout();

    }


    @OnClick(R.id.send)
    public void onSend() {

    }

    @OnClick(R.id.extablish)
    public void onExtablish() {
        // Passes 1 as the second argument, while extablishGroup passes 2 for the same target id;
        // that value is the only difference between the two buttons.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 1);
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup() {
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 2);
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation() {
        // Acts on every conversation at once and reads none of the text fields.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList() {
        startActivity(new Intent(getActivity(),ConversationListActivity.class));
    }


    @OnClick(R.id.reconnect)
    public void onReconnect(){
        // The reconnect button does nothing here but call sendPing on the chat core.
        MagappChatCore.getInstance().sendPing();
    }
}
