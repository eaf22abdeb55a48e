/*
 * Robolectric tests of the group detail screen for a master, a manager and a plain member. open
 * routes a groupchatdetail link through UrlScheme, builds the activity from the intent that
 * routing started, waits for the group info reply and checks what was posted. Each row then opens
 * its screen with either the chat id 1001 or the site's group id 55, depending on the screen.
 * Quitting and dissolving confirm in a dialog, call the site with id 55, toast the outcome, and
 * only on success finish and fire dissolveGroup on the EventBus. Mute and pin are stored on the
 * MagappChatConversation, so a later visit shows them.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    /**
     * Path prefix shared by every group endpoint the site rule answers.
     */
    static final String G = "/mag/easemob/ChatGroups/";

    @Rule
    public Site site = new Site();

    /**
     * The master and manager flags go straight into the group info reply, which sets the rows and
     * labels the screen shows.
     */
    GroupDetailActivity open(boolean master, boolean manager) throws Exception {
        site.reply(G + "getChatGroupInfo", "{\"success\":true,\"data\":{\"is_master\":" + master + ",\"is_manager\":" + manager
                + ",\"announcement\":\"Meet at 9\",\"members_number\":\"12\",\"group_id\":\"55\",\"need_audit\":\"1\","
                + "\"qrcode_url\":\"http://q/55\",\"apply_count\":3}}");
        Application app = RuntimeEnvironment.getApplication();
        // Opens the screen the way a link does; chatterid 1001 becomes the chat id, while the
        // reply's group_id 55 is the site's id for the same group.
        UrlScheme.toUrl(app, UrlScheme.appcode + "://groupchatdetail?chatterid=1001");
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        final TextView members = activity.findViewById(R.id.group_members);
        // The info arrives asynchronously, and the member count reading "12" shows the reply has
        // been applied.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "12".equals(members.getText().toString());
            }
        }));
        // Takes the info request from the queue, so the next take in a test returns that test's
        // own request.
        assertEquals("groupid=1001", site.take().getBody().readUtf8());
        return activity;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen it opened. */
    static Intent tap(Activity a, int id) {
        // Runs queued main-thread work first so the click meets a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // the master sees the manage rows and the pending requests; each row opens its screen with the
    // group's ids; a sent announcement comes back as the result
    @Test
    public void masterOpensTheGroupsScreens() throws Exception {
        // open(true, false) makes the user the master and not a manager.
        GroupDetailActivity activity = open(true, false);
        assertEquals("群聊详情", text(activity, R.id.navi_title));
        assertEquals("Meet at 9", text(activity, R.id.group_announcement));
        // The master's bottom button reads "解散该群" (dissolve the group); members and managers get
        // "退出群聊" instead.
        assertEquals("解散该群", text(activity, R.id.dissolution_group));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_manage).getVisibility());
        assertEquals("入群申请", text(activity, R.id.apply_text));
        // apply_count 3 from the reply is shown as a badge on the request row.
        assertEquals("3", text(activity, R.id.add_group_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_group_number).getVisibility());

        Intent members = tap(activity, R.id.group_member_layout);
        assertEquals(GroupListInfoActivity.class.getName(), members.getComponent().getClassName());
        // The member list gets the chat id as groupId and the site id as id.
        assertEquals("1001", members.getStringExtra("groupId"));
        assertEquals("55", members.getStringExtra("id"));
        assertTrue(members.getBooleanExtra("is_master", false));
        // The default of true makes the check fail if the extra is missing rather than passing on
        // the default.
        assertFalse(members.getBooleanExtra("isManager", true));
        Intent notice = tap(activity, R.id.group_announcement_layout);
        assertEquals(GroupAnnouncementActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("1001", notice.getStringExtra("group_id"));
        Intent qr = tap(activity, R.id.group_qr_code);
        assertEquals(GroupQRcodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("1001", qr.getStringExtra("groupid"));
        assertEquals("http://q/55", qr.getStringExtra("qrcode_url"));
        Intent manage = tap(activity, R.id.group_manage);
        assertEquals(GroupManageAcitivity.class.getName(), manage.getComponent().getClassName());
        // The manage screen uses the other naming: groupId holds 55 and longGroupId holds 1001.
        assertEquals("55", manage.getStringExtra("groupId"));
        assertEquals("1", manage.getStringExtra("need_audit"));
        assertEquals("1001", manage.getStringExtra("longGroupId"));
        Intent applies = tap(activity, R.id.group_dispose);
        assertEquals(JoinGroupApplysActivity.class.getName(), applies.getComponent().getClassName());
        assertEquals("55", applies.getStringExtra("groupId"));
        // Opening the requests hides the pending count badge.
        assertEquals(View.GONE, activity.findViewById(R.id.add_group_number).getVisibility());
        Intent report = tap(activity, R.id.group_report);
        assertEquals(SimpleEditActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("群聊举报", report.getStringExtra("title"));
        assertEquals("des", report.getStringExtra("contentKey"));
        assertEquals("http://app.example/mag/user/v1/User/userReport", report.getStringExtra("url"));
        JSONObject common = JSON.parseObject(report.getStringExtra("commonJsonStr"));
        // The report's common JSON names the group's site id 55 as toUserId, with type 10.
        assertEquals("55", common.getString("toUserId"));
        assertEquals(10, common.getIntValue("type"));

        // An announcementSend event finishes the screen with RESULT_OK and hands the new text back
        // under "announcement".
        Ioc.get(EventBus.class).fireEvent("announcementSend", "New time");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("New time", shadowOf(activity).getResultIntent().getStringExtra("announcement"));
    }

    // a member has no request row; quitting asks first, a refused quit stays, an accepted one
    // tells the chat lists and closes
    @Test
    public void memberQuitsTheGroup() throws Exception {
        final GroupDetailActivity activity = open(false, false);
        assertEquals("退出群聊", text(activity, R.id.dissolution_group));
        assertEquals(View.GONE, activity.findViewById(R.id.group_dispose).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.group_manage).getVisibility());
        // An array holds the count so the anonymous listener can change it.
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("dissolveGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return super.doInUI(event);
            }
        });
        // Runs a refusal first and then an acceptance on the same activity; a refused quit leaves
        // the screen open, which is what lets the second pass reuse it.
        for (final String reply : new String[]{"false", "true"}) {
            site.reply(G + "quitGroups", "{\"success\":" + reply + "}");
            tap(activity, R.id.dissolution_group);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Quitting uses the site id 55 in the query, not the chat id.
            assertEquals(G + "quitGroups?id=55", site.take().getPath());
            assertTrue(Site.waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    // Success toasts "退出成功" and failure "退出失败".
                    return (reply.equals("true") ? "退出成功" : "退出失败").equals(ShadowToast.getTextOfLatestToast());
                }
            }));
            assertEquals(reply.equals("true"), activity.isFinishing());
            // dissolveGroup fires only for the accepted quit, so the count is 0 after the refusal
            // and 1 after the acceptance.
            assertEquals(reply.equals("true") ? 1 : 0, fired[0]);
        }
    }

    // muting is sent to the site and kept once it agrees; pinning is kept at once; the next visit
    // shows both
    @Test
    public void muteAndPinStayWithTheConversation() throws Exception {
        // This id is sent as user_id with the mute request.
        Ioc.get(UserPreference.class).userId = 7;
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        site.reply(G + "noDisturbGroup", "{\"success\":true}");
        GroupDetailActivity activity = open(false, false);
        // Fetches or creates conversation 1001 of type 2, the one the detail screen reads its
        // toggles from.
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("1001", 2);
        ((ToggleButton) activity.findViewById(R.id.group_notify_tb)).setChecked(!conversation.isNotice());
        // The info request was already taken in open, so this is the mute request; open=1 means it
        // is being turned on.
        HttpUrl mute = site.take().getRequestUrl();
        assertEquals(G + "noDisturbGroup", mute.encodedPath());
        assertEquals("7", mute.queryParameter("user_id"));
        assertEquals("1001", mute.queryParameter("group_id"));
        assertEquals("1", mute.queryParameter("open"));
        // Notice is saved only after the site agrees, so the test polls for it.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return conversation.isNotice();
            }
        }));
        ((ToggleButton) activity.findViewById(R.id.group_top_chat)).setChecked(true);
        // Pinning sends nothing and is stored at once, so no wait is needed.
        assertTrue(conversation.isTop());

        // A second screen reads both toggles back from the stored conversation.
        GroupDetailActivity again = open(false, false);
        assertTrue(((ToggleButton) again.findViewById(R.id.group_notify_tb)).isChecked());
        assertTrue(((ToggleButton) again.findViewById(R.id.group_top_chat)).isChecked());
    }

    // a manager has the request row but not the manage row, and opens the requests
    @Test
    public void managerOpensJoinRequests() throws Exception {
        // open(false, true) makes the user a manager who is not the master.
        GroupDetailActivity activity = open(false, true);
        assertEquals("退出群聊", text(activity, R.id.dissolution_group));
        assertEquals(View.GONE, activity.findViewById(R.id.group_manage).getVisibility());
        assertEquals("入群申请", text(activity, R.id.apply_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_dispose).getVisibility());
        Intent applies = tap(activity, R.id.group_dispose);
        assertEquals(JoinGroupApplysActivity.class.getName(), applies.getComponent().getClassName());
        assertEquals("55", applies.getStringExtra("groupId"));
    }

    // the master dissolves the group after confirming: a refused dissolve stays, an accepted one
    // tells the chat lists and closes
    @Test
    public void masterDissolvesTheGroup() throws Exception {
        final GroupDetailActivity activity = open(true, false);
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("dissolveGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return super.doInUI(event);
            }
        });
        for (final String reply : new String[]{"false", "true"}) {
            // Same refusal-then-acceptance order as the quit test, against dismissGroups.
            site.reply(G + "dismissGroups", "{\"success\":" + reply + "}");
            tap(activity, R.id.dissolution_group);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The master is asked "确定解散该群？" before anything is sent.
            assertEquals("确定解散该群？", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(G + "dismissGroups?id=55", site.take().getPath());
            assertTrue(Site.waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    // Success toasts "解散成功" and failure "解散失败".
                    return (reply.equals("true") ? "解散成功" : "解散失败").equals(ShadowToast.getTextOfLatestToast());
                }
            }));
            assertEquals(reply.equals("true"), activity.isFinishing());
            assertEquals(reply.equals("true") ? 1 : 0, fired[0]);
        }
    }

    // a mute the site refuses is not kept with the conversation
    @Test
    public void refusedMuteIsNotKept() throws Exception {
        // Removes conversations stored by earlier tests, so a notice flag they set cannot make the
        // last check pass or fail.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        // A refusal carrying msg "busy"; the screen toasts that message.
        site.reply(G + "noDisturbGroup", "{\"success\":false,\"msg\":\"busy\"}");
        GroupDetailActivity activity = open(false, false);
        ((ToggleButton) activity.findViewById(R.id.group_notify_tb)).setChecked(true);
        assertEquals("1", site.take().getRequestUrl().queryParameter("open"));
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "busy".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // The refused mute leaves the conversation's notice flag off.
        assertFalse(MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("1001", 2).isNotice());
    }
}
