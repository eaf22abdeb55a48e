/*
 * Binds the four views of a GiftBoxDataView.ReViewHolder from the item view passed as source: the
 * container, the picture, the number text and the item view itself. Every lookup is required, so a
 * layout missing any of these ids fails at construction. unbind() nulls all four fields and the
 * target, and a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GiftBoxDataView$ReViewHolder_ViewBinding<T extends GiftBoxDataView.ReViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftBoxDataView$ReViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewV = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.numberV = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberV'", TextView.class);
    // item is bound as a plain View, with no type check.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewV = null;
    target.picV = null;
    target.numberV = null;
    target.item = null;

    this.target = null;
  }
}
