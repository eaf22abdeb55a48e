/*
 * Connects UserInfoHeadView to its layout. The constructor finds each widget by id and stores it
 * in the view's fields, attaches listeners that forward taps to the view's handler methods, and
 * resolves the white color. unbind reverses all of this and can run only once. Every view that
 * carries a listener is also kept in a private field so its listener can be detached later.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
  /**
   * The view being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Holds a view that has a listener attached; it is kept only so that unbind can remove that
   * listener.
   */
  private View view2131231185;

  private View view2131231867;

  private View view2131231421;

  private View view2131230882;

  private View view2131233113;

  private View view2131230908;

  @UiThread
  public UserInfoHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is of
    // another type.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    // box1 is used only as a plain View, so no cast is needed.
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
    target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
    target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
    target.fansCountV = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCountV'", TextView.class);
    target.attentionCountV = Utils.findRequiredViewAsType(source, R.id.attention_count, "field 'attentionCountV'", TextView.class);
    // The description names the handler method, so a missing view is reported against the method
    // it was meant for.
    view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
    view2131231185 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too quickly one after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
    view2131231867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_layout, "method 'signLayoutClick'");
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_layout, "method 'attentionLayout'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
    view2131233113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onHeadLongClick'");
    view2131230908 = view;
    // The long press uses a plain OnLongClickListener, and the handler's boolean becomes the
    // consumed flag.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onHeadLongClick();
      }
    });

    // The color is resolved through the source view's own context and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the target keeps no references to the views after unbinding.
    target.headV = null;
    target.tagV = null;
    target.sexV = null;
    target.signatureV = null;
    target.box1V = null;
    target.coinNameV = null;
    target.coinNumberV = null;
    target.levelNameV = null;
    target.fansCountV = null;
    target.attentionCountV = null;

    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231867.setOnClickListener(null);
    view2131231867 = null;
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131233113.setOnClickListener(null);
    view2131233113 = null;
    // This listener is removed through setOnLongClickListener, matching how it was attached.
    view2131230908.setOnLongClickListener(null);
    view2131230908 = null;

    this.target = null;
  }
}
