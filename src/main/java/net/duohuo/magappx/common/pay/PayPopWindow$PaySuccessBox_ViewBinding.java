/*
 * Binds the text views of the payment-success box into PaySuccessBox's fields and clears them in
 * unbind. Each lookup is required, so a layout missing one of these ids fails at bind time, not
 * later.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayPopWindow$PaySuccessBox_ViewBinding<T extends PayPopWindow.PaySuccessBox> implements Unbinder {
  protected T target;

  @UiThread
  public PayPopWindow$PaySuccessBox_ViewBinding(T target, View source) {
    this.target = target;

    target.paySuccess = Utils.findRequiredViewAsType(source, R.id.pay_success, "field 'paySuccess'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // The time id comes from the core library's R, not the app's, so the layout's view must carry
    // that id.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding is spent after one unbind; calling it again throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paySuccess = null;
    target.payMoney = null;
    target.type = null;
    target.orderNum = null;
    target.des = null;
    target.time = null;

    this.target = null;
  }
}
