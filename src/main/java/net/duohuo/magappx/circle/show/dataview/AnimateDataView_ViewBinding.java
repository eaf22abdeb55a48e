/*
 * Fills an AnimateDataView's annotated view and color fields from a source view, and routes two
 * clicks to its methods: the attention button to attentionClick and item_view to headClick. unbind
 * clears those fields and listeners and can run only once. Both listeners are Butterknife
 * DebouncingOnClickListener, which ignores further clicks until the main thread re-enables them,
 * so a quick double tap runs a handler only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AnimateDataView_ViewBinding<T extends AnimateDataView> implements Unbinder {
  protected T target;

  /**
   * Both views are kept so unbind can remove their listeners. item_view has no field in the target
   * and is held only here.
   */
  private View attentionView;

  private View itemView;

  @UiThread
  public AnimateDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tagv, "field 'headTag'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.randkingV = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'randkingV'", TextView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", ImageView.class);
    // The attention view is both a field and a click source, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", Button.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_view, "method 'headClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });

    // Colors are read with the source context's theme, so a color resource that depends on the
    // theme resolves as it does for that view.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.rankFirst = Utils.getColor(res, theme, R.color.rank_first);
    target.rankSecond = Utils.getColor(res, theme, R.color.rank_second);
    target.rankThird = Utils.getColor(res, theme, R.color.rank_third);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.desV = null;
    target.randkingV = null;
    target.headTagV = null;
    target.attentionV = null;

    // Clearing the listeners stops these views from keeping the target reachable through the
    // anonymous listeners.
    attentionView.setOnClickListener(null);
    attentionView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
