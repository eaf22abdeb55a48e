package net.duohuo.magappx.specialcolumn.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SpecialColumVoiceHeadDataViewTest {

    @Rule
    public Site site = new Site();

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        Ioc.get(UserPreference.class).token = null;
    }

    SpecialColumVoiceHeadDataView head(int hasBuy) {
        SpecialColumVoiceHeadDataView dv = new SpecialColumVoiceHeadDataView(activity);
        // on screen, as in its page (a tap's debounce is released through the view)
        activity.setContentView(dv.getRootView());
        dv.setData(JSON.parseObject("{\"id\":\"4\",\"title\":\"第四课\",\"has_buy\":" + hasBuy + ",\"price_str\":\"￥9.9\",\"buy_type\":\"content\","
                + "\"user\":{\"name\":\"戊\",\"user_id\":\"11\"},\"audio_around\":{\"pre_id\":\"3\",\"suf_id\":\"\"}}"));
        return dv;
    }

    @Test
    public void aBoughtTrackStepsToTheTrackBeforeAndNamesItsAuthor() {
        final List<String> asked = new ArrayList<>();
        SpecialColumVoiceHeadDataView dv = head(1);
        dv.setOnchangeMusicListener(new SpecialColumVoiceHeadDataView.OnchangeMusicListener() {
            @Override
            public void onchangeMusicListener(String nextId) {
                asked.add(nextId);
            }
        });
        View root = dv.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.play_layout).getVisibility());
        assertEquals("第四课", ((TextView) root.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        root.findViewById(net.duohuo.core.R.id.up).performClick();
        assertEquals("[3]", asked.toString());
        // the last track: next is off
        View next = root.findViewById(R.id.next_icon);
        assertFalse(next.isClickable());
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        assertEquals(1, asked.size());

        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.name).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("11", home.getStringExtra("userId"));
    }

    @Test
    public void anUnboughtTrackShowsThePriceAndBuysAfterLogin() throws Exception {
        site.reply("/mag/column/v1/column/buyContent", "{\"success\":true}");
        final boolean[] refreshed = {false};
        SpecialColumVoiceHeadDataView dv = head(-1);
        dv.setBuySucessCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                refreshed[0] = true;
            }
        });
        View root = dv.getRootView();
        assertEquals(View.GONE, root.findViewById(R.id.play_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.buy_layout).getVisibility());
        TextView buy = root.findViewById(R.id.buy);
        assertEquals("￥9.9", buy.getText().toString());
        buy.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Ioc.get(UserPreference.class).token = "t";
        shadowOf(Looper.getMainLooper()).idle();
        buy.performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return refreshed[0];
            }
        }));
        assertEquals("/mag/column/v1/column/buyContent?id=4", site.take().getPath());
    }
}
