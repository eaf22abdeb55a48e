/*
 * Binds an XygListHeadDataView to its inflated layout with ButterKnife. The constructor finds each
 * required view by id, casts it to the field's type and assigns it to the target, including two
 * arrays of avatar views. Only the join button gets a debounced click listener, which calls
 * isAddClick. unbind nulls every field, removes that listener and drops the target; a second call
 * throws IllegalStateException.
 */
package net.duohuo.magappx.circle.xinyuegou.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.core.fresco.FrescoImageView;

public class XygListHeadDataView_ViewBinding<T extends XygListHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the join button's listener without another lookup.
   */
  private View view2131231755;

  @UiThread
  public XygListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // The icon id comes from the core module's R class, not the app's, so the layout must use that
    // id.
    target.icon = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'icon'", FrescoImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'title'", TextView.class);
    target.leav = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leav'", FrescoImageView.class);
    target.inforV = Utils.findRequiredViewAsType(source, R.id.infor, "field 'inforV'", TextView.class);
    View view;
    // The is_add view is looked up once and serves both as the isAdd field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.is_add, "field 'isAdd' and method 'isAddClick'");
    target.isAdd = Utils.castView(view, R.id.is_add, "field 'isAdd'", TextView.class);
    view2131231755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isAddClick();
      }
    });
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.moderatorsView = Utils.findRequiredView(source, R.id.moderators_view, "field 'moderatorsView'");
    target.activeUserView = Utils.findRequiredView(source, R.id.active_user, "field 'activeUserView'");
    target.moderatorsCount = Utils.findRequiredViewAsType(source, R.id.moderators_count, "field 'moderatorsCount'", TextView.class);
    // Array order follows the ids, so userHead[0] is user_head1. bindView relies on this order and
    // on the array holding three slots.
    target.userHead = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_head1, "field 'userHead'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head2, "field 'userHead'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_head3, "field 'userHead'", FrescoImageView.class));
    // Four fan avatar slots, head1 to head4, match bindView's cap of four.
    target.head = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head1, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head2, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head3, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head4, "field 'head'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.title = null;
    target.leav = null;
    target.inforV = null;
    target.isAdd = null;
    target.des = null;
    target.moderatorsView = null;
    target.activeUserView = null;
    target.moderatorsCount = null;
    target.userHead = null;
    target.head = null;

    // Detaching the listener stops a late click from calling isAddClick on a target whose fields
    // are now null.
    view2131231755.setOnClickListener(null);
    view2131231755 = null;

    this.target = null;
  }
}
