/*
 * Binds a voice course screen. Four list-related views become fields of the activity, and two
 * comment views get debounced click listeners that call commentLocation and commentClick on it.
 * unbind reverses both steps and may run once; a second call throws IllegalStateException because
 * target is already null.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VoiceCourseDetailActivity_ViewBinding<T extends VoiceCourseDetailActivity> implements Unbinder {
  protected T target;

  private View view2131231214;

  private View view2131231196;

  /**
   * Each findRequiredView call throws if source lacks the ID, naming the quoted field or method,
   * so the layout must contain all six views.
   */
  @UiThread
  public VoiceCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    // The two comment views have no field on target, so these private fields are the only
    // references unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the four list fields are nulled on target; the comment views were never stored there.
    target.listV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;

    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;

    this.target = null;
  }
}
