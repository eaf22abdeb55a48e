/*
 * Tests the group management page, opened with the extras the group chat settings pass. The
 * approval toggle starts checked from need_audit=1. Each click sends updateGroupsAuditStatus with
 * the group id and the new status, and a refused reply puts the toggle back. The edit row passes
 * groupId on as id. The managers row passes groupId and longGroupId.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GroupManageAcitivityTest {

    @Rule
    public Site site = new Site();

    // extras as the group chat settings set them: the approval switch shows and sends its state;
    // the rows open the group edit and the manager screens
    @Test
    public void switchesApprovalAndOpensEditAndManagers() throws Exception {
        // groupId is the id used in requests; longGroupId is only passed on to the manager screen.
        Intent intent = new Intent().putExtra("groupId", "55").putExtra("need_audit", "1").putExtra("longGroupId", "1001");
        GroupManageAcitivity activity = Robolectric.buildActivity(GroupManageAcitivity.class, intent).setup().get();
        assertEquals("群管理", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        ToggleButton toggle = activity.findViewById(R.id.apply_toggle);
        assertTrue(toggle.isChecked());
        // a refused change puts the switch back
        site.reply("/mag/easemob/ChatGroups/updateGroupsAuditStatus", "{\"success\":false}");
        toggle.performClick();
        // The switch flips as soon as it is clicked, before the reply arrives.
        assertFalse(toggle.isChecked());
        RecordedRequest off = site.take();
        assertEquals("/mag/easemob/ChatGroups/updateGroupsAuditStatus", off.getPath());
        // Unchecking sends status -1, in a form body.
        assertEquals("id=55&status=-1", off.getBody().readUtf8());
        // The refusal is applied asynchronously, so the test waits for the switch to be checked
        // again.
        assertTrue(Site.waitUntil(toggle::isChecked));
        site.reply("/mag/easemob/ChatGroups/updateGroupsAuditStatus", "{\"success\":true}");
        toggle.performClick();
        // With the switch back on, the accepted click turns approval off with the same -1.
        assertEquals("id=55&status=-1", site.take().getBody().readUtf8());
        // Lets the reply be applied before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        toggle.performClick();
        // Turning approval back on sends status 1.
        assertEquals("id=55&status=1", site.take().getBody().readUtf8());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.update).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupInforUpdateActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen takes groupId under the key id.
        assertEquals("55", edit.getStringExtra("id"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.manage).performClick();
        Intent managers = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetManagerActivity.class.getName(), managers.getComponent().getClassName());
        assertEquals("55", managers.getStringExtra("groupId"));
        assertEquals("1001", managers.getStringExtra("longGroupId"));
    }
}
