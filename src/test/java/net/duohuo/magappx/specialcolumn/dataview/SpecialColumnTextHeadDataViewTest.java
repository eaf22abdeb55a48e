package net.duohuo.magappx.specialcolumn.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SpecialColumnTextHeadDataViewTest {

    static final String BUY = "/mag/column/v1/column/buyContent";

    @Rule
    public Site site = new Site();

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final boolean[] refreshed = {false};

    @After
    public void tearDown() {
        Ioc.get(UserPreference.class).token = null;
    }

    SpecialColumnTextHeadDataView head(int hasBuy, String buyType) {
        SpecialColumnTextHeadDataView dv = new SpecialColumnTextHeadDataView(activity);
        dv.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                refreshed[0] = true;
            }
        });
        // on screen, as in its page (a tap's debounce is released through the view)
        activity.setContentView(dv.getRootView());
        dv.setData(JSON.parseObject("{\"id\":\"12\",\"title\":\"第一课\",\"has_buy\":" + hasBuy + ",\"price_str\":\"￥5\",\"buy_type\":\"" + buyType
                + "\",\"richtext_url\":\"http://app.example/rich/12\",\"user\":{\"name\":\"丁\",\"user_id\":\"9\",\"head\":\"\"}}"));
        return dv;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnboughtTextShowsItsPriceAndIsBought() throws Exception {
        site.reply(BUY, "{\"success\":true}");
        Ioc.get(UserPreference.class).token = "t";
        SpecialColumnTextHeadDataView dv = head(-1, "content");
        View root = dv.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.buy_layout).getVisibility());
        assertEquals("￥5", ((TextView) root.findViewById(R.id.buy_des)).getText().toString());
        assertEquals("http://app.example/rich/12", shadowOf(dv.webView).getLastLoadedUrl());

        root.findViewById(R.id.name).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("9", home.getStringExtra("userId"));

        idle();
        root.findViewById(R.id.buy).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return refreshed[0];
            }
        }));
        assertEquals(BUY + "?id=12", site.take().getPath());
    }

    @Test
    public void buyGoesToLoginTheColumnOrTheRechargeOffer() throws Exception {
        SpecialColumnTextHeadDataView bought = head(1, "content");
        assertEquals(View.GONE, bought.getRootView().findViewById(R.id.buy_layout).getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, bought.webView.getLayoutParams().height);

        // a guest logs in first
        SpecialColumnTextHeadDataView dv = head(-1, "column");
        dv.getRootView().findViewById(R.id.buy).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a column is bought on its own page
        Ioc.get(UserPreference.class).token = "t";
        BeanAdapter adapter = new BeanAdapter(activity, SpecialColumnTextHeadDataView.class);
        adapter.set("column_link", "magapp://columnHome?columnId=6");
        dv.setAdapter(adapter);
        idle();
        dv.getRootView().findViewById(R.id.buy).performClick();
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("columnId"));

        // too little balance offers the recharge page
        site.reply(BUY, "{\"success\":false,\"code\":\"200001\"}");
        dv = head(-1, "content");
        idle();
        dv.getRootView().findViewById(R.id.buy).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the request's progress dialog first, then the offer
                return !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog().isShowing();
            }
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://app.example/mag/user/v1/wallet/recharge", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertTrue(!refreshed[0]);
    }
}
