/*
 * Shows the pair-success screen for one matched user. It loads that user's picture from the
 * launching intent and lets the viewer send a first text message or close the screen. Sending
 * looks up or creates a chat conversation keyed by the user id and closes the screen on either
 * result. Every exit goes through finish, which applies a custom close transition.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {

  @BindView(R.id.pair_box)
  View pairBoxV;
  @BindView(R.id.pair_pic)
  FrescoImageView pairPicV;
  @BindView(R.id.pair_edit_text)
  EditText pairEditTextV;

  String userId = "";
  String picurl = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pair_success_popwindow);

    // The bound fields must already be set once setContentView returns, or this line throws
    // NullPointerException.
    pairBoxV.setVisibility(View.VISIBLE);
    if (getIntent() != null) {
      // getStringExtra returns null for a missing extra, which replaces the "" default.
      userId = getIntent().getStringExtra("userId");
      picurl = getIntent().getStringExtra("picUrl");
    }
    pairPicV.loadView(picurl, R.color.image_def);


  }



  @OnClick(R.id.pair_send_msg)
  public void pairSendMsgClick() {
    String content = pairEditTextV.getText().toString();
    // Empty input shows a toast and sends nothing.
    if (TextUtils.isEmpty(content)) {
      showToast("消息不可为空");
      return;
    }
    // The conversation key is "user" followed by the id; userId "42" gives "user42".
    MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);

    conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {

      @Override
      public void onSucess() {
        pairEditTextV.setText("");
        finish();

      }

      @Override
      public void onFail() {
        pairEditTextV.setText("");
        finish();
        showToast("消息方发送失败，请重试");

      }

    });
  }

  @OnClick(R.id.ontinue_pair)
  public void ontinuePairClick() {
    finish();
  }

  @Override
  public void finish() {
    super.finish();
    // Called right after super.finish so that the alpha_in and zoomout animations replace the
    // default close transition.
    overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);

  }


}
