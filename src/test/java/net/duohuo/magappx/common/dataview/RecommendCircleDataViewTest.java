/*
 * Builds a recommend_circle block through DataViewUtil.addView from a JSON array whose type field
 * selects the data view. Each entry of items becomes one row in circle_box, with simple_des shown
 * in des. Tapping a row starts the intent for that row's link.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendCircleDataViewTest {

    @Test
    public void rowTapOpensThatCircle() {
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        DataViewUtil.addView(page, JSON.parseArray("[{\"type\":\"recommend_circle\",\"title\":\"推荐圈子\",\"items\":["
                + "{\"name\":\"摄影\",\"simple_des\":\"拍\",\"link\":\"magapp://sendApply?title=a\"},"
                + "{\"name\":\"美食\",\"simple_des\":\"吃\",\"link\":\"magapp://sendApply?title=b\"}]}]"));
        ViewGroup box = page.findViewById(R.id.circle_box);
        // Two items give two rows, in the order of the JSON array.
        assertEquals(2, box.getChildCount());
        assertEquals("吃", ((TextView) box.getChildAt(1).findViewById(R.id.des)).getText().toString());
        box.getChildAt(1).performClick();
        // Row 1 holds 美食, so its link gives SendApplyActivity with title b.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendApplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b", started.getStringExtra("title"));
    }
}
