package net.duohuo.magappx.circle.business.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessListActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BusinessHomePageDataViewTest {

    @Rule
    public Site site = new Site();

    // a visitor follows the merchant, unfollows after asking, and opens the merchant's one circle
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
    }
}
