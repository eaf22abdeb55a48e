/*
 * Connects UserPostHeadDataView to its layout: finds the avatar, post box, icon and spacer by id
 * and routes post-box clicks to post(). unbind clears all of them and can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the post box's click listener.
   */
  private View view2131233109;

  @UiThread
  public UserPostHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // The post box serves as both a field and a click source, so it is found once as a View and
    // then cast to LinearLayout; a wrong type throws, naming the field.
    view = Utils.findRequiredView(source, R.id.user_post_box, "field 'userPostBoxV' and method 'post'");
    target.userPostBoxV = Utils.castView(view, R.id.user_post_box, "field 'userPostBoxV'", LinearLayout.class);
    view2131233109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    target.postIconV = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'postIconV'", ImageView.class);
    target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.userPostBoxV = null;
    target.postIconV = null;
    target.blankV = null;

    // The listener is removed before the stored reference is dropped.
    view2131233109.setOnClickListener(null);
    view2131233109 = null;

    this.target = null;
  }
}
