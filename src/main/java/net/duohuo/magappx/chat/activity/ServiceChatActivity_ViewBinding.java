/*
 * Connects ServiceChatActivity's message list, input box, bottom bar, face panel and three buttons
 * to its fields. Clicks on the face, send and more buttons go through debounced listeners to
 * onFaceClick, onSendClick and onChatMoreClick. The three clickable views are also kept here so
 * unbind can remove their listeners after nulling the target's fields. unbind clears target last,
 * which makes a second call throw IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;

public class ServiceChatActivity_ViewBinding<T extends ServiceChatActivity> implements Unbinder {
  /**
   * The bound activity; it stays non-null from construction until unbind.
   */
  protected T target;

  private View view2131231048;

  private View view2131231043;

  private View view2131231070;

  @UiThread
  public ServiceChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if source lacks the view, so the layout must
    // contain every view bound here.
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
    // A view that has both a field and a handler is found once, cast for the field, and then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onFaceClick'");
    target.chatFace = Utils.castView(view, R.id.chat_face, "field 'chatFace'", ImageView.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatMoreClick();
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatLlBottom = null;
    target.chatFace = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.facelayout = null;

    // Listeners are cleared through the views held here, since the target's references were
    // already nulled above.
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}
