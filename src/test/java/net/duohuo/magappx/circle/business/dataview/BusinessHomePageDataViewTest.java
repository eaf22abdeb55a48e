package net.duohuo.magappx.circle.business.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BusinessHomePageDataViewTest {

    @Rule
    public Site site = new Site();

    // a visitor follows the merchant, unfollows after asking, and opens the merchant's one circle
    // or the list of its circles
    @Test
    public void followsTheMerchantAndOpensItsCircle() throws Exception {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}")
                .reply("/mag/user/v1/UserRelation/removeRelation", "{\"success\":true}");
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        BusinessHomePageDataView page = new BusinessHomePageDataView(activity, "1", new BusinessShopInfoBean(), "21", true, "");
        activity.setContentView(page.getRootView());
        page.setData(JSON.parseObject("{\"merchantId\":\"21\",\"relationStatus\":-1,\"businessCircleNumber\":1,\"fid\":\"7\",\"circleId\":\"5\"}",
                BusinessHomeBean.class));
        site.take();
        final TextView attention = (TextView) activity.findViewById(R.id.attention_text);
        assertEquals("关注", attention.getText().toString());

        activity.findViewById(R.id.guanzhu_layout).performClick();
        assertEquals("/mag/user/v1/UserRelation/fansAdd?user_id=21", site.take().getPath());
        Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已关注".equals(attention.getText().toString());
            }
        });
        assertEquals("已关注", attention.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.guanzhu_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mag/user/v1/UserRelation/removeRelation?remove_his=0&user_id=21", site.take().getPath());
        Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "关注".equals(attention.getText().toString());
            }
        });
        assertEquals("关注", attention.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.shop_circle).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("fid"));
        assertEquals("5", opened.getStringExtra("circleId"));

        // a merchant with several circles opens the list of them
        page.getData().setBusinessCircleNumber(3);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.shop_circle).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCircleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));
    }

    /** The page of merchant 21 (home shown or not) seen by user 8, once bound; its feed page 1 requested. */
    MagBaseActivity page(boolean isHomeShow) throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        BusinessHomePageDataView page = new BusinessHomePageDataView(activity, "1", new BusinessShopInfoBean(), "21", isHomeShow, "仅粉丝可见");
        activity.setContentView(page.getRootView());
        page.setData(JSON.parseObject("{\"merchantId\":\"21\",\"relationStatus\":-1,\"phone\":\"02712345\",\"content\":\"<p>店</p>\"}", BusinessHomeBean.class));
        Uri sent = Uri.parse(site.take().getPath());
        assertEquals("/mag/user/v1/User/userActivityPage", sent.getPath());
        assertEquals("21", sent.getQueryParameter("user_id"));
        assertEquals("1", sent.getQueryParameter("type"));
        return activity;
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    // the activity tab swaps the details for the merchant's feed; the details tab brings them back
    @Test
    public void activityTabShowsTheMerchantsFeed() throws Exception {
        site.reply("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[{\"title\":\"新品上架\",\"type\":\"show\"}]}");
        MagBaseActivity activity = page(true);
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        activity.findViewById(R.id.tab_second).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shows(list, "新品上架");
            }
        }));
        assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
        assertTrue(!shows(list, "还没有商家动态哦~"));

        activity.findViewById(R.id.tab_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webView).getVisibility());
        assertTrue(!shows(list, "新品上架"));
    }

    // a hidden feed shows the lock and the merchant's notice; an empty one says so
    @Test
    public void hiddenOrEmptyFeedSaysSo() throws Exception {
        site.reply("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[]}");
        MagBaseActivity hidden = page(false);
        hidden.findViewById(R.id.tab_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(hidden.findViewById(R.id.listview), "仅粉丝可见"));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.list_empty_image).getVisibility());

        final MagBaseActivity activity = page(true);
        activity.findViewById(R.id.tab_second).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shows(activity.findViewById(R.id.listview), "还没有商家动态哦~");
            }
        }));
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty_image).getVisibility());
    }

    // consult shows the shop's phone; tapping it dials
    @Test
    public void consultationOffersToCallTheShop() throws Exception {
        MagBaseActivity activity = page(true);
        activity.findViewById(R.id.consultation).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof ShopPopuView && popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02712345", dial.getDataString());
    }
}
