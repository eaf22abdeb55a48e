/*
 * Binds IndexSearchDataView's three parallel tile arrays and its fifth "more" box. The arrays are
 * filled in id order 1 to 4, so index i of picBoxV, imageView and textView always refers to the
 * same tile, which bindView relies on when it fills slot i from list entry i. unbind clears the
 * arrays and the more-box listener and may run only once.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
  protected T target;

  private View moreBoxV;

  @UiThread
  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // pic_box5 is kept outside the arrays and gets only a click handler, so bindView never hides
    // it.
    view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
    moreBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreViewClick();
      }
    });
    // The order of these lookups sets the slot order; reordering any one array breaks the pairing
    // of box, picture and name.
    target.picBoxV = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"), 
        Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"), 
        Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"), 
        Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
    target.imageView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
    target.textView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Any call after the first unbind throws here, because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picBoxV = null;
    target.imageView = null;
    target.textView = null;

    moreBoxV.setOnClickListener(null);
    moreBoxV = null;

    this.target = null;
  }
}
