/*
 * Checks under Robolectric that the active-user strip fills its label slots from the JSON given to
 * setData, and that tapping its root starts the members screen that matches the circle's type. One
 * strip and one activity are reused for both cases. The second setData must therefore replace the
 * first data completely, and the tap after it must carry the new type, circle_id and fid.
 */
package net.duohuo.magappx.circle.circle.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveUserDataViewTest {

    /**
     * Each slot in the box is a ViewGroup whose second child (index 1) is the TextView holding the
     * role label. This helper casts both levels, so it fails if the slot layout changes.
     */
    String label(ViewGroup box, int slot) {
        return ((TextView) ((ViewGroup) box.getChildAt(slot)).getChildAt(1)).getText().toString();
    }

    // moderators first with their labels, fans after them, six at most; a tap opens the members
    // of a show circle, or of a forum with its fid
    @Test
    public void showsModeratorsAndFansAndOpensTheMembers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActiveUserDataView strip = new ActiveUserDataView(activity);
        activity.setContentView(strip.getRootView());
        ViewGroup box = (ViewGroup) strip.getRootView().findViewById(R.id.active_user);
        strip.setData(JSON.parseObject("{\"type\":\"show\",\"circle_id\":\"3\",\"moderators\":[{\"type\":1},{\"type\":2}],"
                + "\"fans_list\":[{},{},{},{},{},{},{}]}"));
        // Moderators take the leading slots: type 1 shows 圈主 and type 2 shows 管理.
        assertEquals("圈主", label(box, 0));
        assertEquals("管理", label(box, 1));
        // Slot 2 is the first fan, placed after the two moderators, and a fan's label view is
        // hidden.
        assertEquals(View.GONE, ((ViewGroup) box.getChildAt(2)).getChildAt(1).getVisibility());
        strip.getRootView().performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("circle_id"));

        // Here there are two moderators with no type and one fan, so slots 0 to 2 are filled.
        strip.setData(JSON.parseObject("{\"type\":\"forum\",\"circle_id\":\"4\",\"fid\":\"9\",\"moderators\":[{},{}],\"fans_list\":[{}]}"));
        // A moderator without a type in a forum circle is labelled 版主.
        assertEquals("版主", label(box, 0));
        // With three entries, the unused slot 3 stays in the layout but is made INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, box.getChildAt(3).getVisibility());
        // Drains tasks queued on the main looper before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        strip.getRootView().performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("circle_id"));
        assertEquals("9", opened.getStringExtra("fid"));
    }
}
