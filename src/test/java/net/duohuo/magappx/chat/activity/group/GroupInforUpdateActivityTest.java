/*
 * Tests the screen that edits a group's details and sends them for review. It uses a ChatSite
 * created inside each test and stopped in tearDown, with put for replies, await for requests and
 * settle for pending work. The tests cover four cases. Submit refuses an unchanged form and an
 * empty name; a changed name sends editOrCreateChatGroup with the intent's id and the loaded
 * picture id. A submit before the group loads sends nothing. An album picture is uploaded and its
 * aid is then sent. A denied camera permission leads to the app settings.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;
import net.duohuo.magappx.chat.activity.SendApplyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class GroupInforUpdateActivityTest {
    static final String G = "/mag/easemob/ChatGroups/";
    ChatSite site;

    /**
     * Every test assigns site, so tearDown stops it without a null check.
     */
    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void sendsOnlyAChangedNamedGroupForReview() throws Exception {
        // pic is the stored picture id that an unchanged picture must send back; pic_url is empty.
        site = new ChatSite().put(G + "getGroupAudit", "{\"success\":true,\"data\":{\"name\":\"Hikers\",\"des\":\"walks\",\"pic\":\"p1\",\"pic_url\":\"\"}}")
                .put(G + "editOrCreateChatGroup", "{\"success\":true}");
        final int[] updated = {0};
        Ioc.get(EventBus.class).registerListener("updateGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                updated[0]++;
                return super.doInUI(event);
            }
        });
        // The id arrives as a plain intent extra here, not through a scheme link.
        GroupInforUpdateActivity activity = Robolectric.buildActivity(GroupInforUpdateActivity.class, new Intent().putExtra("id", "55")).setup().get();
        // Waits for the single audit request so the form is filled before it is read.
        site.await(G + "getGroupAudit", 1);
        EditText name = activity.findViewById(R.id.group_name);
        assertEquals("Hikers", name.getText().toString());

        // An unchanged form is refused with a toast, and no request is sent.
        activity.findViewById(R.id.submit).performClick();
        ChatSite.settle();
        assertEquals("内容无变化", ShadowToast.getTextOfLatestToast());
        // Clearing the name counts as a change, yet the empty name is still refused.
        name.setText("");
        activity.findViewById(R.id.submit).performClick();
        ChatSite.settle();
        assertEquals("群名称不可为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the site.
        assertEquals(0, site.requests(G + "editOrCreateChatGroup").size());

        name.setText("Hikers 2");
        activity.findViewById(R.id.submit).performClick();
        // The edit carries id 55 from the intent and pic p1 from the audit reply, since no new
        // picture was chosen.
        SiteServer.Request edit = site.await(G + "editOrCreateChatGroup", 1).get(0);
        assertEquals("55", edit.params.get("id"));
        assertEquals("Hikers 2", edit.params.get("name"));
        assertEquals("p1", edit.params.get("pic"));
        // The successful edit fired updateGroup once.
        assertEquals(1, updated[0]);
        // The page then opens the sent-notice screen with its message and finishes.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendApplyActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("修改群资料申请已发送", sent.getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSubmitBeforeTheGroupHasLoadedSendsNothing() throws Exception {
        // the group's data never came, so a typed name is not sent
        site = new ChatSite();
        // No audit reply is queued, so the form never gets the group's data.
        GroupInforUpdateActivity activity = Robolectric.buildActivity(GroupInforUpdateActivity.class, new Intent().putExtra("id", "55")).setup().get();
        ((EditText) activity.findViewById(R.id.group_name)).setText("Hikers");
        activity.findViewById(R.id.submit).performClick();
        ChatSite.settle();
        assertEquals(0, site.requests(G + "editOrCreateChatGroup").size());
        // Without loaded data the submit neither sends nor closes the page.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndSent() throws Exception {
        site = new ChatSite().put(G + "getGroupAudit", "{\"success\":true,\"data\":{\"name\":\"Hikers\",\"des\":\"walks\",\"pic\":\"p1\",\"pic_url\":\"\"}}")
                .put("/mag/common/v1/attachment/uploadPic", "{\"success\":true,\"data\":{\"aid\":\"p2\"}}");
        GroupInforUpdateActivity activity = Robolectric.buildActivity(GroupInforUpdateActivity.class, new Intent().putExtra("id", "55")).setup().get();
        site.await(G + "getGroupAudit", 1);
        // Tapping the head picture opens the choice sheet.
        activity.findViewById(R.id.group_head).performClick();
        ChatSite.settle();
        // the sheet's rows: camera, a line, album
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items)).getChildAt(2).performClick();
        // The album row starts a picker; its result is handed back below as a picker would return
        // it.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A real temporary file gives the result a path that exists on disk.
        File picture = File.createTempFile("pic", ".jpg");
        // The picker result is a JSON array of paths under the result extra.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture.getAbsolutePath() + "\"]"));
        // The chosen picture is uploaded at once, before any submit.
        site.await("/mag/common/v1/attachment/uploadPic", 1);
        activity.findViewById(R.id.submit).performClick();
        // The uploaded aid p2 replaces p1 as the pic sent with the edit.
        assertEquals("p2", site.await(G + "editOrCreateChatGroup", 1).get(0).params.get("pic"));
    }

    @Test
    public void aRefusedCameraPointsToTheAppSettings() throws Exception {
        // No replies are needed; the test never gets past the permission step.
        site = new ChatSite();
        GroupInforUpdateActivity activity = Robolectric.buildActivity(GroupInforUpdateActivity.class, new Intent().putExtra("id", "55")).setup().get();
        activity.findViewById(R.id.group_head).performClick();
        ChatSite.settle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items)).getChildAt(0).performClick();
        // The camera row asks for a permission with request code 100.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // Clears this recorded intent so the final read returns the settings intent.
        shadowOf(activity).getNextStartedActivity(); // the permission request itself
        // Feeds a denial back with the same code and permissions.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The denial shows a dialog whose positive button leads to the settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChatSite.settle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
