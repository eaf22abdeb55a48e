/*
 * Tests the group QR code page. The page draws a bitmap from qrcode_url, requests the group info
 * by groupid, and shows the name, the description and a share action. Sharing writes
 * share_qrcode.png to the cache directory, switches the hint text to the long-press line and opens
 * a share window. Dismissing the window restores the share prompt.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // This endpoint's reply uses groupname, groupdes and group_pic_url.
        site = new ChatSite().put(INFO, "{\"success\":true,\"data\":{\"groupname\":\"Hikers\",\"groupdes\":\"walks\",\"group_pic_url\":\"\"}}");
        Intent intent = new Intent().putExtra("groupid", "1001").putExtra("qrcode_url", "http://join/1001");
        GroupQRcodeActivity activity = Robolectric.buildActivity(GroupQRcodeActivity.class, intent).setup().get();
        // The code bitmap is present before the info request is awaited, so it does not depend on
        // the reply.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.pic)).getDrawable()).getBitmap());
        // The intent's groupid is sent under the same key.
        assertEquals("1001", site.await(INFO, 1).get(0).params.get("groupid"));
        assertEquals("Hikers", ((TextView) activity.findViewById(R.id.group_name)).getText().toString());
        assertEquals("walks", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        View share = activity.findViewById(R.id.navi_action);
        assertEquals(View.VISIBLE, share.getVisibility());

        // sharing draws the card, with the long-press hint, into a picture first
        share.performClick();
        // Lets the drawing and the file write finish before they are checked.
        ChatSite.settle();
        // A non-empty file shows the card was saved as a picture.
        assertTrue(new File(FileUtil.getCacheDir(), "share_qrcode.png").length() > 0);
        assertEquals("长按二维码加入群聊", ((TextView) activity.findViewById(R.id.text_toast)).getText().toString());
        // the share window offers the platforms; closing it brings the share prompt back
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.share_plats).getVisibility());
        popup.dismiss();
        // After dismissal the hint reads the share prompt again.
        assertEquals("点击右上角分享群聊二维码", ((TextView) activity.findViewById(R.id.text_toast)).getText().toString());
    }
}
