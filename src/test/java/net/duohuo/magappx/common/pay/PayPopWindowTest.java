package net.duohuo.magappx.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PayPopWindowTest {

    @Rule
    public Site site = new Site();

    @Before
    public void setUp() {
        // animations another test left running would keep this popup's from ever ending
        ValueAnimator.clearAllAnimations();
    }

    @Test
    public void walletPayOrdersPaysAndShowsReceipt() throws Exception {
        site.reply("/mag/user/v1/userAsset/getUserAsset", "{\"success\":true,\"data\":{\"money\":\"50\"}}");
        site.reply("/core/pay/pay/payOrder", "{\"success\":true,\"data\":\"c7\"}");
        site.reply("/core/pay/pay/walletPay", "{\"success\":true,\"data\":{\"amount\":\"9.9\",\"type\":\"钱包\",\"code\":\"N1\",\"remark\":\"r\",\"time\":\"t\"}}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        PayInfo info = new PayInfo();
        info.title = "打赏";
        info.money = 9.9f;
        info.orderNum = "o1";
        info.type = "3";
        info.payWay.wallet = 1;
        final PayPopWindow pop = new PayPopWindow(activity, info);
        final boolean[] walletOk = {false};
        pop.setPayCallBack(new MagPayer.PayCallBack() {
            public void onSuccess() {
            }

            public void onWalletSuccess() {
                walletOk[0] = true;
            }

            public void onFail(int code, String msg) {
            }
        });
        pop.show(activity);
        pop.getContentView().findViewById(R.id.to_pay).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return walletOk[0];
            }
        }));
        String order = null, pay = null;
        for (int i = 0; i < 3; i++) {
            RecordedRequest r = site.take();
            String body = r.getBody().readUtf8();
            if (r.getPath().startsWith("/core/pay/pay/payOrder")) order = body;
            if (r.getPath().startsWith("/core/pay/pay/walletPay")) pay = body;
        }
        assertTrue(order, order.contains("orderNum=o1") && order.contains("type=5"));
        assertTrue(pay, pay.contains("code=c7") && pay.contains("type=3"));
        ViewFlipper flipper = (ViewFlipper) pop.viewFlipper;
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals("9.9", ((TextView) flipper.getCurrentView().findViewById(R.id.pay_money)).getText().toString());
    }

    @Test
    public void wxAndAlipayOrderThenAnswerUnpaid() throws Exception {
        site.reply("/core/pay/pay/payOrder", "{\"success\":true,\"data\":{\"prepayid\":\"p1\"}}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        int[] rows = {R.id.wxpay, R.id.alipay};
        for (int i = 0; i < rows.length; i++) {
            PayInfo info = new PayInfo();
            info.money = 9.9f;
            info.orderNum = "o1";
            info.payWay.weixin = 1;
            info.payWay.alipay = 1;
            PayPopWindow pop = new PayPopWindow(activity, info);
            pop.setPayCallBack(new MagPayer.PayCallBack() {
                public void onSuccess() {
                    heard.add("paid");
                }

                public void onWalletSuccess() {
                    heard.add("wallet");
                }

                public void onFail(int code, String msg) {
                    heard.add(code + msg);
                }
            });
            pop.show(activity);
            ViewGroup row = pop.getContentView().findViewById(rows[i]);
            row.performClick();
            assertEquals(View.VISIBLE, row.getChildAt(2).getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            pop.getContentView().findViewById(R.id.to_pay).performClick();
            final int n = i + 1;
            assertTrue(Site.waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    return heard.size() == n;
                }
            }));
            String order = site.take().getBody().readUtf8();
            assertTrue(order, order.contains("type=" + (i + 1)) && order.contains("alipay_version=" + (i + 1)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertFalse(pop.isShowing());
        }
        assertEquals("[-1支付未完成, -1支付未完成]", heard.toString());
    }
}
