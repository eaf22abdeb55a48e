/*
 * Binds ShowInterestedDataView's recommendation row and interested label from a source view tree,
 * and clears both references on unbind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowInterestedDataView_ViewBinding<T extends ShowInterestedDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowInterestedDataView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or holds another view type, so the layout
    // must contain both views.
    target.recommentsLine = Utils.findRequiredViewAsType(source, R.id.recomments, "field 'recommentsLine'", LinearLayout.class);
    target.textInterested = Utils.findRequiredViewAsType(source, R.id.text_interested, "field 'textInterested'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommentsLine = null;
    target.textInterested = null;

    this.target = null;
  }
}
