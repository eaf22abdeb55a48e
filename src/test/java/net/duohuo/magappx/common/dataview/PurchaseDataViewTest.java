package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.PurchaseItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.fragment.OnPurchaseClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDataViewTest {

    @Rule
    public Site site = new Site();

    MagBaseActivity activity;
    PurchaseDataView overlay;
    View box;
    final List<Integer> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        box = LayoutInflater.from(activity).inflate(R.layout.include_purchase, null);
        overlay = new PurchaseDataView(activity, box);
        overlay.setOnPurchaseClickListener(new OnPurchaseClickListener() {
            public void onPurchaseClick(int viewId) {
                heard.add(viewId);
            }
        });
    }

    @After
    public void tearDown() {
        Ioc.get(UserPreference.class).token = null;
    }

    String text(int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }

    @Test
    public void purchaseAsksThenOrdersAndOpensTheWork() throws Exception {
        Ioc.get(UserPreference.class).token = "t";
        site.reply("/mag/video/v1/video/order", "{\"success\":true}");
        overlay.setData(JSON.parseObject("{\"isOpenTrySee\":true,\"hasTry\":true,\"needOrder\":true,\"orderStr\":\"购买 ¥3\","
                + "\"orderLink\":\"http://app.example/mag/video/v1/video/order?id=4\"}", PurchaseItem.class));
        assertEquals("试看结束，本片需购买观看", text(R.id.vip_toast_text));
        assertEquals("购买 ¥3", text(R.id.purchase));
        assertEquals(View.GONE, box.findViewById(R.id.try_see).getVisibility());
        box.findViewById(R.id.purchase).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定购买?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mag/video/v1/video/order?id=4", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return box.getVisibility() == View.GONE;
            }
        }));
        assertEquals("[" + R.id.purchase + "]", heard.toString());
    }

    @Test
    public void viewerOrTrialGetsPlayButtonsAndVipOpensItsPage() {
        overlay.setData(JSON.parseObject("{\"canView\":true,\"join\":true,\"needOrder\":true}", PurchaseItem.class));
        assertEquals("已是VIP会员，可免费观看此图集", text(R.id.vip_toast_text));
        assertEquals(View.VISIBLE, box.findViewById(R.id.vip_play).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.purchase).getVisibility());

        overlay.setData(JSON.parseObject("{\"isOpenTrySee\":true,\"openJoin\":true,\"joinStr\":\"开通VIP\","
                + "\"orderJoinLink\":\"magapp://sendApply?title=vip\"}", PurchaseItem.class));
        assertEquals("VIP会员可免费观看，点击试看", text(R.id.vip_toast_text));
        assertEquals(View.VISIBLE, box.findViewById(R.id.try_see).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.vip_play).getVisibility());
        box.findViewById(R.id.vip_opening).performClick();
        assertEquals("vip", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        assertEquals("[" + R.id.vip_opening + "]", heard.toString());
    }
}
