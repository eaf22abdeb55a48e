/*
 * Butter Knife binding for ConcernedUsersDataView: the constructor finds the section, head and
 * name views in source and stores them in the target's fields, and unbind sets them back to null.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds one contact row.
 */
public class ConcernedUsersDataView_ViewBinding<T extends ConcernedUsersDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ConcernedUsersDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type.
    target.sectionV = Utils.findRequiredViewAsType(source, R.id.section, "field 'sectionV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sectionV = null;
    target.headV = null;
    target.nameV = null;

    this.target = null;
  }
}
