package net.duohuo.magappx.circle.business.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllMerchantDataViewTest {

    // a merchant row shows its tags and likes; it opens the merchant's home only with the open flag
    @Test
    public void aMerchantOpensItsHomeWhenItHasOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllMerchantDataView row = new AllMerchantDataView(activity);
        activity.setContentView(row.getRootView());
        row.setData(JSON.parseObject("{\"userId\":\"21\",\"name\":\"面馆\",\"click\":\"12\",\"tags\":[{\"name\":\"外卖\",\"color\":\"#00ff00\"},{\"name\":\"堂食\"}]}",
                AllMerchantBean.class));
        ViewGroup tags = (ViewGroup) activity.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals(0xff00ff00, ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        assertEquals("12喜欢", ((TextView) activity.findViewById(R.id.like)).getText().toString());
        activity.findViewById(R.id.merchantLayout).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        row.setData(JSON.parseObject("{\"userId\":\"21\",\"name\":\"面馆\",\"openBusinessHome\":1}", AllMerchantBean.class));
        activity.findViewById(R.id.merchantLayout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));
        assertEquals("1", opened.getStringExtra("openBusinessHome"));
    }
}
