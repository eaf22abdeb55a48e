/*
 * Assigns PraiseDataView's head, head tag, name, sex and row views by id. Taps on the row go to
 * memberClick through ButterKnife's DebouncingOnClickListener, which drops a click that arrives
 * while an earlier one is still pending. unbind nulls the fields and detaches the listener, and it
 * throws if called a second time.
 */
package net.duohuo.magappx.circle.circle.dataview;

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

/**
 * Binds the avatar, badge, name and sex of PraiseDataView and sends clicks on the row to
 * memberClick.
 */
public class PraiseDataView_ViewBinding<T extends PraiseDataView> implements Unbinder {
  protected T target;

  /**
   * unbind nulls target.itemV before it removes the listener, so this second reference is what the
   * listener is removed from.
   */
  private View itemMemberClickView;

  @UiThread
  public PraiseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // One view serves as both itemV and the click source. The description names both, so a missing
    // id reports each of them.
    view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view;
    itemMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final, so the listener calls memberClick on the view this binding was made
        // for, passing the clicked view.
        target.memberClick(p0);
      }
    });
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.itemV = null;
    target.sexV = null;

    // Without this step, the row view would keep a listener that still calls into the target after
    // unbind.
    itemMemberClickView.setOnClickListener(null);
    itemMemberClickView = null;

    this.target = null;
  }
}
