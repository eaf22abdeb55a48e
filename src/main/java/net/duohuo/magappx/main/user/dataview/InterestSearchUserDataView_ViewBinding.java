/*
 * Binds an InterestSearchUserDataView to its layout. Views go into the target's fields, and each
 * of the three labels gets a debounced listener calling label1Click, label2Click or label3Click.
 * The same label views are also gathered into the labels array, and the link text colour is
 * resolved from resources. unbind clears all of it once, and a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class InterestSearchUserDataView_ViewBinding<T extends InterestSearchUserDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind; the label views are also reached through target.labels.
   */
  private View label1View;

  private View label2View;

  private View label3View;

  @UiThread
  public InterestSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // R here is the core module's, so text and line1 resolve there, while the other ids are
    // qualified with the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item, "field 'itemV'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.line2, "field 'line2'");
    target.paddingView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.padding_view, "field 'paddingView'");
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_1, "method 'label1Click'");
    label1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label1Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_2, "method 'label2Click'");
    label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label2Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_3, "method 'label3Click'");
    label3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label3Click();
      }
    });
    // Looking up label_1 to label_3 a second time gives the same views that already have click
    // listeners, now placed at indexes 0 to 2 for bindView.
    target.labels = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_1, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_2, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_3, "field 'labels'", TextView.class));
    Context context = source.getContext();
    // The colour is resolved through the context's resources and theme, and the field receives a
    // packed ARGB int, not a resource id.
    target.text_color = Utils.getColor(context.getResources(), context.getTheme(), net.duohuo.magapp.R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target becomes null at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemV = null;
    target.line1 = null;
    target.line2 = null;
    target.paddingView = null;
    target.labels = null;

    // Detaching the listeners removes the views' references to the anonymous classes that capture
    // target.
    label1View.setOnClickListener(null);
    label1View = null;

    label2View.setOnClickListener(null);
    label2View = null;

    label3View.setOnClickListener(null);
    label3View = null;

    this.target = null;
  }
}
