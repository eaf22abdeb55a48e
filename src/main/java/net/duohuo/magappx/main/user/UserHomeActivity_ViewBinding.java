/*
 * Binds UserHomeActivity's views, click handlers and one colour resource from a source view. Four
 * views get click listeners: edit_layout, gift_layout, chat_layout and attention. Of these,
 * edit_layout is also stored in a field on the activity. unbind clears the bound fields and
 * removes those four listeners, and it may be called only once.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  protected T target;

  private View editLayoutView;

  private View giftLayoutView;

  private View chatLayoutView;

  private View attentionView;

  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // attention_chat_layout is looked up as a plain View, so any view type is accepted for it.
    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    View view;
    // edit_layout both fills editlayoutV and calls onEdit, so the same view is stored on the
    // target and here for unbinding.
    view = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view;
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    giftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    chatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chatLayoutClick and attentionClick receive the clicked view, while onEdit and
        // giftLayoutClick take no argument.
        target.chatLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // grey_bg is resolved once at bind time through the source view's context and theme, so it is
    // a fixed int afterwards.
    Context context = source.getContext();
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.editlayoutV = null;
    target.framelayoutV = null;

    // Each stored view has its listener removed before being dropped, so clicks after unbind no
    // longer reach the activity.
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
    chatLayoutView.setOnClickListener(null);
    chatLayoutView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;

    this.target = null;
  }
}
