package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupQRcodeActivityTest {
    static final String INFO = "/mag/easemob/ChatGroups/getChatGroupInfo";
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void showsTheCodeAndTheGroupThenOffersSharing() throws Exception {
        site = new ChatSite().put(INFO, "{\"success\":true,\"data\":{\"groupname\":\"Hikers\",\"groupdes\":\"walks\",\"group_pic_url\":\"\"}}");
        Intent intent = new Intent().putExtra("groupid", "1001").putExtra("qrcode_url", "http://join/1001");
        GroupQRcodeActivity activity = Robolectric.buildActivity(GroupQRcodeActivity.class, intent).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.pic)).getDrawable()).getBitmap());
        View share = activity.findViewById(R.id.navi_action);
        assertEquals(View.GONE, share.getVisibility());
        assertEquals("1001", site.await(INFO, 1).get(0).params.get("groupid"));
        assertEquals("Hikers", ((TextView) activity.findViewById(R.id.group_name)).getText().toString());
        assertEquals("walks", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        assertEquals(View.VISIBLE, share.getVisibility());
    }
}
