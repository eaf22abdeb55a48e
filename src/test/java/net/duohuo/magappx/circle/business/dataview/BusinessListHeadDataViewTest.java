package net.duohuo.magappx.circle.business.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BusinessListHeadDataViewTest {

    @Rule
    public Site site = new Site();

    BusinessListActivity activity;

    void start(String business) throws Exception {
        site.reply("/mag/circle/v1/business/businessCircleView", "{\"success\":true,\"data\":{\"name\":\"新街\",\"isjoined\":false,"
                + "\"business\":" + business + ",\"sharedata\":{\"title\":\"新街\"}}}");
        activity = Robolectric.buildActivity(BusinessListActivity.class,
                new Intent().putExtra("circleId", "5").putExtra("fid", "7")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "新街".equals(((TextView) activity.findViewById(R.id.merchantTitle)).getText().toString());
            }
        }));
    }

    @Test
    public void joinsTheBusinessCircle() throws Exception {
        final List<String> events = new ArrayList<String>();
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        start("[]");
        final TextView join = (TextView) activity.findViewById(R.id.join);
        assertEquals("加入", join.getText().toString());
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        site.take();
        site.take();
        join.performClick();
        RecordedRequest request = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", request.getPath());
        assertEquals("circle_id=5", request.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已加入".equals(join.getText().toString()) && events.size() == 1;
            }
        }));
    }

    // one merchant shows as a card opening its home; the coupon and merchant titles open their lists
    @Test
    public void opensTheMerchantAndTheCircleLists() throws Exception {
        start("[{\"userId\":\"21\",\"name\":\"面馆\",\"shop_address\":\"东街\",\"distance\":\"1km\"}]");
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("1km | 东街", ((TextView) activity.findViewById(R.id.merchant_address)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pic_scroll_item).getVisibility());
        activity.findViewById(R.id.bussiness_layout).performClick();
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.all_coupon).performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(AllCouponActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("circleId"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.all_merchant).performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(AllBusinessActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("circleId"));
    }
}
