/*
 * Assigns the four header views of FriendSearchHeaderDataView from its layout and sends taps on
 * the search entry to onclick through a debouncing listener. The fans text, fans panel and option
 * container are only stored. unbind clears all four fields, removes the search listener and throws
 * on a second call.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendSearchHeaderDataView_ViewBinding<T extends FriendSearchHeaderDataView> implements Unbinder {
  protected T target;

  private View viewFriendSearch;

  @UiThread
  public FriendSearchHeaderDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This lookup runs before the others, so a missing search view is reported first.
    view = Utils.findRequiredView(source, R.id.friend_search, "field 'friendSearch' and method 'onclick'");
    target.friendSearch = Utils.castView(view, R.id.friend_search, "field 'friendSearch'", LinearLayout.class);
    viewFriendSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    // These three views carry no listener, so unbind only needs to null them.
    target.friendFansTv = Utils.findRequiredViewAsType(source, R.id.friend_fans_tv, "field 'friendFansTv'", TextView.class);
    target.friendFans = Utils.findRequiredViewAsType(source, R.id.friend_fans, "field 'friendFans'", LinearLayout.class);
    target.dataViewOption = Utils.findRequiredViewAsType(source, R.id.data_view_option, "field 'dataViewOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendSearch = null;
    target.friendFansTv = null;
    target.friendFans = null;
    target.dataViewOption = null;

    viewFriendSearch.setOnClickListener(null);
    viewFriendSearch = null;

    this.target = null;
  }
}
