/*
 * Fills the view fields of a SharePopWindow from its content view and clears them again on unbind.
 * Every lookup goes through findRequiredView or findRequiredViewAsType, so a missing id or a view
 * of the wrong class fails when the binding is built, not at first use. No click handlers are
 * attached, so unbind only nulls fields. A second unbind throws IllegalStateException because
 * target is already null.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class SharePopWindow_ViewBinding<T extends SharePopWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SharePopWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Here the bare R is the core module's, used for top and title. Every other id is qualified
    // with the app's R, and swapping the two would look up a different id.
    target.topV = Utils.findRequiredView(source, R.id.top, "field 'topV'");
    target.topBoxv = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.top_box, "field 'topBoxv'", ViewGroup.class);
    target.topViewv = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.top_view, "field 'topViewv'", ViewGroup.class);
    target.pic1V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    target.pic2V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    target.pic3V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.QRCodeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.QR_code, "field 'QRCodeV'", ImageView.class);
    // picNumBoxV is kept as a plain View with no cast, unlike picNumV on the next line.
    target.picNumBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_num_box, "field 'picNumBoxV'");
    target.picNumV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_num, "field 'picNumV'", TextView.class);
    target.picBoxV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topV = null;
    target.topBoxv = null;
    target.topViewv = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.titleV = null;
    target.QRCodeV = null;
    target.picNumBoxV = null;
    target.picNumV = null;
    target.picBoxV = null;

    // Clearing target marks the binding as spent; the null check at the start of unbind depends on
    // it.
    this.target = null;
  }
}
