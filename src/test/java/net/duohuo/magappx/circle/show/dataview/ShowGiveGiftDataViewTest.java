package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShowGiveGiftDataViewTest {

    @Rule
    public Site site = new Site();

    boolean given;

    @Test
    public void giversAreListedAndTheIconGivesAGiftToTheAuthor() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        ShowGiveGiftDataView gifts = new ShowGiveGiftDataView(activity);
        View root = gifts.getRootView();
        activity.setContentView(root);
        gifts.setOnGiftViewListener(new ShowGiveGiftDataView.OnGiftViewListener() {
            public void onGiftViewListener() {
                given = true;
            }
        });
        String data = "{\"gift_giving_num\":\"2\",\"link\":\"http://site.example/gifts\",\"to_user_id\":\"5\",\"id\":\"11\","
                + "\"gift_info\":[{\"from_user_name\":\"阿跑\",\"name\":\"花\",\"sum_num\":\"3\"},{\"from_user_name\":\"阿走\",\"name\":\"车\",\"sum_num\":\"1\"}]}";
        gifts.setData(JSON.parseObject(data));
        gifts.setData(JSON.parseObject(data));
        assertEquals("2人送礼物", ShowCircleVideoDataViewTest.text(root, net.duohuo.core.R.id.text));
        ViewFlipper flipper = (ViewFlipper) root.findViewById(R.id.flipper);
        // a second bind replaces the lines
        assertEquals(2, flipper.getChildCount());
        assertEquals("阿走送出 车 x1", ((TextView) flipper.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.gift_head2).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.gift_head3).getVisibility());

        root.findViewById(R.id.gift_head_all).performClick();
        assertEquals("http://site.example/gifts", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        site.reply("/mag/gift/v1/gift/giftList", "{\"success\":true,\"list\":[{\"id\":\"1\",\"name\":\"花\",\"price\":\"1\"}]}");
        site.reply("/mag/gift/v1/gift/giving", "{\"success\":true,\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(net.duohuo.core.R.id.icon).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof GiftPopWindow && popup.isShowing());
        final ViewGroup list = (ViewGroup) popup.getContentView().findViewById(R.id.gift_list);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        }));
        site.take();
        list.getChildAt(0).performClick();
        popup.getContentView().findViewById(R.id.give).performClick();
        RecordedRequest give = site.take();
        assertEquals("to_user_id=5&content_id=11&type=3&gift_id=1", give.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return given;
            }
        }));

        // no givers yet: the empty line shows
        gifts.setData(JSON.parseObject("{\"gift_info\":[]}"));
        assertEquals(View.GONE, root.findViewById(R.id.gift_view).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.gift_empty).getVisibility());
    }
}
