/*
 * Drives the privacy settings screen from a JSON "info" extra, flips one switch, and checks both
 * the save request and the result handed back on finish. The switches start from the extra's
 * "1"/"-1" flags. A click posts all five flags to the save endpoint. finish() returns RESULT_OK
 * with the current flags as JSON in "data". The Site rule supplies the HTTP replies and records
 * each request for take().
 */
package net.duohuo.magappx.membermakefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FriendPrivacySettingActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void aSwitchSavesAllFiveAsShownAndTheScreenHandsThemBack() throws Exception {
        site.reply("/mag/dating/v1/dating/savePrivacySet", "{\"success\":true}");
        // Online time and meeting are "-1", the other three are mixed, so a single flip can be
        // told apart from the untouched values.
        Intent intent = new Intent().putExtra("info", "{\"is_have_privacy_set\":\"1\",\"is_hide_online_time\":\"-1\","
                + "\"is_hide_distance\":\"1\",\"is_meet_hide\":\"-1\",\"is_list_hide\":\"1\",\"is_hide_dynamic\":\"-1\"}");
        FriendPrivacySettingActivity activity = Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
        assertEquals("隐私设置", activity.getTitle().toString());
        assertTrue(((CompoundButton) activity.findViewById(R.id.distance)).isChecked());
        // This switch shows as checked while its flag is "-1", the opposite of the distance switch
        // at "1", so the screen reads this flag the other way round.
        assertTrue(((CompoundButton) activity.findViewById(R.id.is_hide_dynamic)).isChecked());

        // protect_eye is the online-time switch: its "-1" becomes "1" in the body below, while the
        // other four keep their starting values.
        activity.findViewById(R.id.protect_eye).performClick();
        RecordedRequest save = site.take();
        assertEquals("POST", save.getMethod());
        String body = save.getBody().readUtf8();
        // Each pair is searched as a substring of the form body, so field order does not matter;
        // the body is the failure message.
        for (String pair : new String[]{"is_hide_online_time=1", "is_hide_distance=1", "is_meet_hide=-1", "is_list_hide=1", "is_hide_dynamic=-1"}) {
            assertTrue(body, body.contains(pair));
        }

        activity.finish();
        // The result is read only after finish(), which is where the screen sets RESULT_OK and the
        // "data" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject data = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("data"));
        assertEquals("1", data.getString("is_hide_online_time"));
        assertEquals("1", data.getString("is_hide_distance"));
        assertEquals("-1", data.getString("is_hide_dynamic"));
    }
}
