/*
 * Binds FansShowDataView's avatar, badge and item container from its layout, and routes taps on
 * the container to onClick through a debouncing listener. The nested user name view is not handled
 * here. unbind nulls the three fields, removes the listener and rejects a second call.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FansShowDataView_ViewBinding<T extends FansShowDataView> implements Unbinder {
  protected T target;

  private View viewFansItem;

  @UiThread
  public FansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The container is found once as a plain view for the click. castView then checks that it is a
    // LinearLayout before it is stored in fansItem.
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    viewFansItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.headTag = null;
    target.fansItem = null;

    // Detaching the listener drops its reference to the target, so the data view is no longer
    // reachable through this view after unbind.
    viewFansItem.setOnClickListener(null);
    viewFansItem = null;

    this.target = null;
  }
}
