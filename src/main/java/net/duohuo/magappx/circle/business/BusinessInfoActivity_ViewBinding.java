/*
 * Butter Knife binding for BusinessInfoActivity: the thread and show boxes are found with
 * findRequiredView, which throws when they are missing. The child title, child list and show top
 * are looked up with plain findViewById instead, so the same binding works with layouts that lack
 * them. unbind clears all five fields and then the target.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Binds the forum box and the show box of BusinessInfoActivity; the child title, the child list
 * and the show top are optional (@Nullable).
 */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    // castView on a null view gives null rather than throwing, so childTitle, childsV and showTopV
    // can be null after binding and their users must check.
    view = source.findViewById(R.id.child_title);
    target.childTitle = Utils.castView(view, R.id.child_title, "field 'childTitle'", TextView.class);
    view = source.findViewById(R.id.childs);
    target.childsV = Utils.castView(view, R.id.childs, "field 'childsV'", LinearListView.class);
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    view = source.findViewById(R.id.show_top);
    target.showTopV = Utils.castView(view, R.id.show_top, "field 'showTopV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.threadBoxV = null;
    target.childTitle = null;
    target.childsV = null;
    target.showBoxV = null;
    target.showTopV = null;

    this.target = null;
  }
}
