/*
 * Connects ClockInContentHeadDetailDataview to its layout through ButterKnife. Each bound field is
 * looked up under source and cast. location_box, attention and circle_line get debouncing
 * listeners that call locationBoxClick, attionV and circleClick. It also reads the link and white
 * colors from the source's resources and theme into the target. unbind clears the view fields and
 * the three listeners, then drops the target, so it can run only once.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ClockInContentHeadDetailDataview_ViewBinding<T extends ClockInContentHeadDetailDataview> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  private View locationBoxView;

  private View attentionView;

  /**
   * circle_line has no field on the target; circleLineView is kept only to detach its listener.
   */
  private View circleLineView;

  @UiThread
  public ClockInContentHeadDetailDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.circleIconV = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIconV'", FrescoImageView.class);
    target.circleNameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleNameV'", TextView.class);
    // time and content use net.duohuo.core.R ids; the rest use net.duohuo.magapp.R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    locationBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the attention view itself; attionV receives it but decides only from the target's
        // own state.
        target.attionV(p0);
      }
    });
    // smallTopV is bound as a plain View with no type check.
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    view = Utils.findRequiredView(source, R.id.circle_line, "method 'circleClick'");
    circleLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });

    // Colors resolve against the source's theme, so themed color values follow the context the
    // layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The color ints are left in place; only view references are cleared.
    target.circleIconV = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;

    locationBoxView.setOnClickListener(null);
    locationBoxView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    circleLineView.setOnClickListener(null);
    circleLineView = null;

    this.target = null;
  }
}
