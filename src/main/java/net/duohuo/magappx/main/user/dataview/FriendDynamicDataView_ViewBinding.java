/*
 * Connects a FriendDynamicDataView to the views inside its layout. The constructor looks up each
 * required id under the source view and stores the view on the target's fields. It also attaches
 * debounced click listeners that call the target's onApplaud, friendDynamicBoxClick, onDigest and
 * headBoxClick. The four clickable views are kept in private fields so unbind can detach their
 * listeners later. unbind works once per binding: it nulls the target's view fields, removes the
 * listeners and drops the target.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in
   * target.applaudboxV.
   */
  private View applaudboxView;

  private View friendDynamicBoxView;

  private View digestView;

  /**
   * The head box has no field on the target, so this reference is the only handle unbind has for
   * clearing its listener.
   */
  private View headBoxView;

  @UiThread
  public FriendDynamicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source and puts the description string
    // in the message, so a layout missing any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.applaudicon, "field 'applaudiconV'");
    target.applaudiconV = Utils.castView(view, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    applaudboxView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // The time and title ids come from the core module's R, while the other ids come from the
    // app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    friendDynamicBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    digestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.nameV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.typeinforV = null;
    target.friendDynamicBoxV = null;
    target.headV = null;
    target.headTag = null;
    target.digestV = null;

    // Removing the listeners breaks the view's reference to the anonymous listener classes, which
    // capture target.
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;

    friendDynamicBoxView.setOnClickListener(null);
    friendDynamicBoxView = null;

    digestView.setOnClickListener(null);
    digestView = null;

    headBoxView.setOnClickListener(null);
    headBoxView = null;

    this.target = null;
  }
}
