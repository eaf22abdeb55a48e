/*
 * Binds the pay box's rows and text views from the inflated layout into the PayBox fields, and
 * drops them again in unbind. The constructor must run on the UI thread with the box's own layout
 * as source. unbind may run only once per binding, and afterwards the box holds no views.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayPopWindow$PayBox_ViewBinding<T extends PayPopWindow.PayBox> implements Unbinder {
  protected T target;

  @UiThread
  public PayPopWindow$PayBox_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the source, naming the quoted field, so
    // every id listed here must exist in the layout.
    target.magWallet = Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'magWallet'", LinearLayout.class);
    target.magWalletBottom = Utils.findRequiredView(source, R.id.mag_wallet_bottom, "field 'magWalletBottom'");
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", LinearLayout.class);
    target.wxpayBottom = Utils.findRequiredView(source, R.id.wxpay_bottom, "field 'wxpayBottom'");
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.moneyLeft = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'moneyLeft'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    // payTypes holds the same three row views as magWallet, wxpay and alipay, in that order, so
    // index 0 is the wallet row, 1 the wxpay row and 2 the alipay row; code indexing the array
    // depends on this order.
    target.payTypes = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.alipay, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magWallet = null;
    target.magWalletBottom = null;
    target.wxpay = null;
    target.wxpayBottom = null;
    target.alipay = null;
    target.money = null;
    target.moneyLeft = null;
    target.toPay = null;
    // Clearing every field, the array included, keeps the box from holding views of a layout it no
    // longer shows.
    target.payTypes = null;

    this.target = null;
  }
}
