package net.duohuo.magappx.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/**
 * Pays an order through WeChat Pay or Alipay. Stands in for those billing services, which this
 * build can't reach: every payment answers unpaid, through onFail.
 */
public class MagPayer {

    public static final int CODE_UNPAID = -1;

    public interface PayCallBack {
        void onSuccess();

        void onWalletSuccess();

        void onFail(int code, String msg);
    }

    /** data: the order as the server signed it for WeChat Pay. */
    public static void wxpay(Activity activity, JSONObject data, PayCallBack callBack) {
        unpaid(callBack);
    }

    /** orderInfo: the order string the server signed for Alipay. */
    public static void alipay(Activity activity, String orderInfo, PayCallBack callBack) {
        unpaid(callBack);
    }

    static void unpaid(PayCallBack callBack) {
        if (callBack != null) {
            callBack.onFail(CODE_UNPAID, "支付未完成");
        }
    }
}
