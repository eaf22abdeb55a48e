/*
 * Tests PayPopWindow against the Site rule's server. site.reply sets the answer for a path,
 * site.take reads requests in arrival order, and Site.waitUntil waits for answers that reach the
 * UI off the test thread. The cases are: wallet pay with a receipt page; the wxpay and alipay rows
 * ending unpaid; a balance below the price; a PayInfo with no pay way; a wallet pay that needs a
 * phone code through PayVerifyActivity; a failed balance query; and the order check that runs when
 * the activity resumes.
 */
package net.duohuo.magappx.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.user.PayVerifyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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
        // A balance of 50 covers 9.9. payOrder answers with the code c7, which walletPay must send
        // back, and walletPay answers with the receipt fields.
        site.reply("/mag/user/v1/userAsset/getUserAsset", "{\"success\":true,\"data\":{\"money\":\"50\"}}");
        site.reply("/core/pay/pay/payOrder", "{\"success\":true,\"data\":\"c7\"}");
        site.reply("/core/pay/pay/walletPay", "{\"success\":true,\"data\":{\"amount\":\"9.9\",\"type\":\"钱包\",\"code\":\"N1\",\"remark\":\"r\",\"time\":\"t\"}}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        PayInfo info = new PayInfo();
        info.title = "打赏";
        info.money = 9.9f;
        info.orderNum = "o1";
        info.type = "3";
        // Only the wallet way is enabled, so it is the row used by to_pay.
        info.payWay.wallet = 1;
        final PayPopWindow pop = new PayPopWindow(activity, info);
        // The flag is a one-element array so the anonymous callback can set it.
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
        // The balance, payOrder and walletPay requests are read in arrival order, whatever that
        // is; each body is kept by path prefix.
        for (int i = 0; i < 3; i++) {
            RecordedRequest r = site.take();
            String body = r.getBody().readUtf8();
            if (r.getPath().startsWith("/core/pay/pay/payOrder")) order = body;
            if (r.getPath().startsWith("/core/pay/pay/walletPay")) pay = body;
        }
        // The wallet order is placed with type=5 and info.orderNum. walletPay carries c7 from
        // payOrder and info.type 3.
        assertTrue(order, order.contains("orderNum=o1") && order.contains("type=5"));
        assertTrue(pay, pay.contains("code=c7") && pay.contains("type=3"));
        ViewFlipper flipper = (ViewFlipper) pop.viewFlipper;
        // On wallet success the flipper moves to child 1, the receipt page, which shows the amount
        // from the walletPay answer.
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals("9.9", ((TextView) flipper.getCurrentView().findViewById(R.id.pay_money)).getText().toString());
    }

    @Test
    public void wxAndAlipayOrderThenAnswerUnpaid() throws Exception {
        site.reply("/core/pay/pay/payOrder", "{\"success\":true,\"data\":{\"prepayid\":\"p1\"}}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        // Each pass picks one row: i=0 is wxpay, i=1 is alipay.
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
            // Tapping a row makes its child 2 visible, marking it as the chosen way.
            assertEquals(View.VISIBLE, row.getChildAt(2).getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            pop.getContentView().findViewById(R.id.to_pay).performClick();
            // heard keeps growing across passes, so pass i waits for i+1 entries.
            final int n = i + 1;
            assertTrue(Site.waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    return heard.size() == n;
                }
            }));
            String order = site.take().getBody().readUtf8();
            // Both type and alipay_version equal i+1: 1 for wxpay and 2 for alipay.
            assertTrue(order, order.contains("type=" + (i + 1)) && order.contains("alipay_version=" + (i + 1)));
            // After 300 ms of looper time the popup has closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertFalse(pop.isShowing());
        }
        // Neither app completes the payment here, so each pass ends in onFail with -1 and "支付未完成".
        assertEquals("[-1支付未完成, -1支付未完成]", heard.toString());
    }

    @Test
    public void aLowBalanceOrNoWayAndAPhoneCheckOfTheWallet() throws Exception {
        // A balance of 5 is below the price of 9.9.
        site.reply("/mag/user/v1/userAsset/getUserAsset", "{\"success\":true,\"data\":{\"money\":\"5\"}}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        PayInfo info = new PayInfo();
        info.money = 9.9f;
        info.payWay.wallet = 1;
        info.payWay.weixin = 1;
        // The balance is requested when the popup is constructed; this popup is never shown.
        final PayPopWindow low = new PayPopWindow(activity, info);
        final ViewGroup wallet = low.getContentView().findViewById(R.id.mag_wallet);
        // The wallet row stops being clickable once the low balance arrives.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !wallet.isClickable();
            }
        }));
        // the wallet can't pay 9.9 from 5: wechat is chosen instead
        assertEquals("余额5.0元", ((TextView) low.getContentView().findViewById(R.id.money_left)).getText().toString());
        assertEquals(View.INVISIBLE, wallet.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) low.getContentView().findViewById(R.id.wxpay)).getChildAt(2).getVisibility());
        // Consumes the balance request so the later takes start with the next popup's traffic.
        site.take();

        // An empty PayInfo enables no way, so to_pay only shows the toast below.
        PayPopWindow none = new PayPopWindow(activity, new PayInfo());
        none.show(activity);
        none.getContentView().findViewById(R.id.to_pay).performClick();
        assertEquals("请先开通支付功能", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // a wallet payment the server wants confirmed by phone opens the check, then goes again with its code
        site.reply("/mag/user/v1/userAsset/getUserAsset", "{\"success\":true,\"data\":{\"money\":\"50\"}}");
        // walletPay first fails with code 1011, which the popup answers by starting the phone
        // check.
        site.reply("/core/pay/pay/payOrder", "{\"success\":true,\"data\":\"c7\"}");
        site.reply("/core/pay/pay/walletPay", "{\"success\":false,\"code\":\"1011\"}");
        // info is reused with wallet still 1 and money 9.9; turning weixin off leaves the wallet
        // as the only way.
        info.payWay.weixin = 0;
        final PayPopWindow pop = new PayPopWindow(activity, info);
        pop.show(activity);
        pop.getContentView().findViewById(R.id.to_pay).performClick();
        final ShadowActivity shadow = shadowOf(activity);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shadow.peekNextStartedActivityForResult() != null;
            }
        }));
        ShadowActivity.IntentForResult verify = shadow.getNextStartedActivityForResult();
        assertEquals(PayVerifyActivity.class.getName(), verify.intent.getComponent().getClassName());
        // The check is started for a result with code_magwallet_verify_phonecode.
        assertEquals(IntentUtils.code_magwallet_verify_phonecode, verify.requestCode);
        // The second walletPay call succeeds.
        site.reply("/core/pay/pay/walletPay", "{\"success\":true,\"data\":{\"amount\":\"9.9\"}}");
        // The verify activity is built from the intent the popup started; the code typed there is
        // sent with the retried payment.
        PayVerifyActivity check = Robolectric.buildActivity(PayVerifyActivity.class, verify.intent).setup().get();
        ((TextView) check.findViewById(R.id.code)).setText("2468");
        check.findViewById(R.id.submit).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return pop.viewFlipper.getDisplayedChild() == 1;
            }
        }));
        String last = null;
        // Reads every request left: the first with take, then more until none arrives within 200
        // ms. last keeps the latest walletPay body, which is the retry.
        for (RecordedRequest r = site.take(); r != null; r = site.server.takeRequest(200, TimeUnit.MILLISECONDS)) {
            if (r.getPath().startsWith("/core/pay/pay/walletPay")) last = r.getBody().readUtf8();
        }
        // The retry sends the same payOrder code c7 together with the typed phone_code.
        assertTrue(last, last.contains("code=c7") && last.contains("phone_code=2468"));
    }

    @Test
    public void aFailedBalanceLeavesTheWalletChoosable() throws Exception {
        // when the balance can't be had, its message shows and the wallet stays as it was
        site.reply("/mag/user/v1/userAsset/getUserAsset", "{\"success\":false,\"msg\":\"余额不可用\"}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        PayInfo info = new PayInfo();
        info.money = 9.9f;
        info.payWay.wallet = 1;
        PayPopWindow pop = new PayPopWindow(activity, info);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "余额不可用".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        ViewGroup wallet = pop.getContentView().findViewById(R.id.mag_wallet);
        // The failed balance query leaves the wallet row clickable and its check mark visible.
        assertTrue(wallet.isClickable());
        assertEquals(View.VISIBLE, wallet.getChildAt(2).getVisibility());
    }

    @Test
    public void backFromWechatTheOrderIsCheckedUntilPaid() throws Exception {
        site.reply("/core/pay/pay/payOrder", "{\"success\":true,\"data\":{\"prepayid\":\"p1\"}}");
        // A check answer with paycode 2 shows paymsg in a dialog instead of finishing.
        site.reply("/core/pay/pay/checkOrderPaySuccess", "{\"success\":true,\"paycode\":\"2\",\"paymsg\":\"尚未确认\"}");
        ActivityController<MagBaseActivity> controller = Robolectric.buildActivity(MagBaseActivity.class).setup();
        MagBaseActivity activity = controller.get();
        PayInfo info = new PayInfo();
        // unionOrderNum is the value the check request sends as its query parameter.
        info.unionOrderNum = "u1";
        info.payWay.weixin = 1;
        final PayPopWindow pop = new PayPopWindow(activity, info);
        pop.show(activity);
        pop.getContentView().findViewById(R.id.to_pay).performClick();
        // Consumes the payOrder request so the next take returns the check.
        site.take();
        shadowOf(Looper.getMainLooper()).idle();
        // the callback comes after wechat was left (the stand-in would answer at once)
        final List<String> heard = new ArrayList<>();
        pop.setPayCallBack(new MagPayer.PayCallBack() {
            public void onSuccess() {
                heard.add("paid");
            }

            public void onWalletSuccess() {
            }

            public void onFail(int code, String msg) {
                heard.add(code + msg);
            }
        });
        // Pausing and resuming the activity triggers the order check.
        controller.pause().resume();
        assertEquals("/core/pay/pay/checkOrderPaySuccess?unionOrderNum=u1", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the latest dialog is the question rather than the progress dialog
                // shown while checking.
                return ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            }
        }));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("尚未确认", shadowOf(ask).getMessage().toString());
        site.reply("/core/pay/pay/checkOrderPaySuccess", "{\"success\":true,\"paycode\":\"1\"}");
        // The positive button checks again; this time the answer is paycode 1, which calls
        // onSuccess.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return heard.size() == 1;
            }
        }));
        assertEquals("[paid]", heard.toString());
        // After 300 ms of looper time the popup has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(pop.isShowing());
    }
}
