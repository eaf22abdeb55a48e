/*
 * Robolectric tests of the group member list for a manager and for a plain member. open replies
 * with MEMBERS, builds the activity with the extras a group settings screen passes, checks that
 * the request named group 1001, and waits until the expected number of rows is both in the adapter
 * and laid out. The row, name and confirm helpers rely on the list field that open or the test
 * sets. Mute and remove go through a confirm dialog and call the site with either the chat id 1001
 * or the site id 55. Search refetches with keywords, and the adapter's getView is checked to clear
 * a recycled row's VIP marks.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GroupListInfoActivityTest {
    static final String G = "/mag/easemob/ChatGroups/";
    /**
     * Three members: Ann is the master, Bob a manager and Cid a plain member with no role flags.
     */
    static final String MEMBERS = "{\"success\":true,\"members_number\":3,\"list\":["
            + "{\"userId\":\"1\",\"name\":\"Ann\",\"is_master\":true},{\"userId\":\"2\",\"name\":\"Bob\",\"is_manager\":true},"
            + "{\"userId\":\"3\",\"name\":\"Cid\"}]}";

    @Rule
    public Site site = new Site();

    /**
     * Set by open, or directly by a test, before row or name is used.
     */
    ListView list;

    /** Opened with the extras the group chat settings set, for a manager. */
    GroupListInfoActivity open(final int rows) throws Exception {
        site.reply(G + "pageChatGroupUserv2", MEMBERS);
        Intent intent = new Intent().putExtra("groupId", "1001").putExtra("isManager", true).putExtra("is_master", false).putExtra("id", "55");
        GroupListInfoActivity activity = Robolectric.buildActivity(GroupListInfoActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.listview);
        assertEquals("1001", site.take().getRequestUrl().queryParameter("groupid"));
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Counts only data rows by taking headers and footers off the adapter count, and
                // also waits for the last row's view, since row returns null until it is laid out.
                return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows
                        && row(rows - 1) != null;
            }
        }));
        return activity;
    }

    View row(int position) {
        // Maps a data position to a child view; with one header and nothing scrolled, position 2
        // is child 3.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    String name(int position) {
        return ((TextView) row(position).findViewById(R.id.user_name)).getText().toString();
    }

    void confirm() {
        // Lets the dialog show before its positive button is pressed, then runs the work the press
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // members are named with their role; a manager may mute or remove plain members only; a tap
    // opens a member's home
    @Test
    public void managerMutesAndRemovesPlainMembers() throws Exception {
        GroupListInfoActivity activity = open(3);
        assertEquals("成员(3)", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // Role names get a suffix: "群主" for the master and "管理员" for a manager.
        assertEquals("Ann (群主)", name(0));
        assertEquals("Bob (管理员)", name(1));
        assertEquals("Cid", name(2));
        // A manager cannot remove the master, and cannot mute another manager.
        assertEquals(View.GONE, row(0).findViewById(R.id.remove).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.panel_addBlack).getVisibility());
        View cid = row(2);
        assertEquals(View.VISIBLE, cid.findViewById(R.id.remove).getVisibility());

        cid.findViewById(R.id.item).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // Tapping a row opens that member's home page with their userId.
        assertEquals("3", home.getStringExtra("userId"));
        shadowOf(Looper.getMainLooper()).idle();

        site.reply(G + "addBlocksUser", "{\"success\":true}");
        cid.findViewById(R.id.panel_addBlack).performClick();
        confirm();
        RecordedRequest mute = site.take();
        assertEquals(G + "addBlocksUser", mute.getPath());
        // Muting posts a form body with the chat id 1001 and the member's id 3, and succeeds with
        // the toast "禁言成功".
        assertEquals("groupid=1001&user_id=3", mute.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "禁言成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));

        site.reply(G + "removeGroupsUser", "{\"success\":true}");
        cid.findViewById(R.id.remove).performClick();
        confirm();
        // Removing passes the site id 55 in the query, not the chat id.
        assertEquals(G + "removeGroupsUser?id=55&user_id=3", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The removed member's row is dropped, leaving 2 data rows.
                return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2;
            }
        }));
        assertEquals("移出群聊成功", ShadowToast.getTextOfLatestToast());
    }

    // a search hides the blacklist row and asks for the keywords; no match shows the hint; an
    // emptied box lists everyone again; the blacklist row opens the group's blacklist
    @Test
    public void searchesMembersAndOpensTheBlacklist() throws Exception {
        GroupListInfoActivity activity = open(3);
        View black = activity.findViewById(R.id.black_list_layout);
        black.performClick();
        Intent blacklist = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupBlackListActivity.class.getName(), blacklist.getComponent().getClassName());
        // The blacklist screen gets both the chat id and the site id, and keeps the manager flag.
        assertEquals("1001", blacklist.getStringExtra("groupId"));
        assertEquals("55", blacklist.getStringExtra("id"));
        assertTrue(blacklist.getBooleanExtra("isManager", false));

        // An empty result for the search, so the no-match hint should appear.
        site.reply(G + "pageChatGroupUserv2", "{\"success\":true,\"members_number\":3,\"list\":[]}");
        EditText search = activity.findViewById(R.id.short_search_edit);
        search.setText("Zed");
        // The search starts from the keyboard's search action, which also hides the blacklist row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, black.getVisibility());
        assertEquals("Zed", site.take().getRequestUrl().queryParameter("keywords"));
        final View hint = activity.findViewById(R.id.toast);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return hint.getVisibility() == View.VISIBLE;
            }
        }));

        site.reply(G + "pageChatGroupUserv2", MEMBERS);
        // Emptying the box alone refetches without keywords, shows the blacklist row again and
        // hides the hint once the full list returns.
        search.setText("");
        assertEquals(View.VISIBLE, black.getVisibility());
        HttpUrl all = site.take().getRequestUrl();
        assertNull(all.queryParameter("keywords"));
        assertEquals("1001", all.queryParameter("groupid"));
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return hint.getVisibility() == View.GONE;
            }
        }));
    }

    // a plain member may neither mute nor remove; VIP names are coloured and bold with their group
    // icons, and a row shown again for another member keeps none of the former one's marks
    @Test
    public void plainMemberSeesVipMarksOnly() throws Exception {
        // Ann is VIP with a colour, two group icons, a level and a medal; Bob is VIP with one icon
        // and no colour; Cid is neither.
        site.reply(G + "pageChatGroupUserv2", "{\"success\":true,\"members_number\":3,\"list\":["
                + "{\"userId\":\"1\",\"name\":\"Ann\",\"isVip\":true,\"vipNameColor\":\"ff0000\",\"memberGroupIco\":[\"http://p/a.png\",\"http://p/b.png\"],"
                + "\"level\":\"http://p/l.png\",\"medalPicUrl\":\"http://p/m.png\"},"
                + "{\"userId\":\"2\",\"name\":\"Bob\",\"isVip\":true,\"memberGroupIco\":[\"http://p/a.png\"]},{\"userId\":\"3\",\"name\":\"Cid\"}]}");
        // isManager false makes the user a plain member, so neither mute nor remove is shown on
        // any row.
        Intent intent = new Intent().putExtra("groupId", "1001").putExtra("isManager", false).putExtra("is_master", false).putExtra("id", "55");
        GroupListInfoActivity activity = Robolectric.buildActivity(GroupListInfoActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3;
            }
        }));
        int h = list.getHeaderViewsCount();
        // Calls getView directly with no convertView to get a fresh row, then hands that row back
        // for the next members to check recycling.
        View row = list.getAdapter().getView(h, null, list);
        TextView name = row.findViewById(R.id.user_name);
        ViewGroup icons = row.findViewById(R.id.ll_member_group);
        assertEquals(View.GONE, row.findViewById(R.id.remove).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.panel_addBlack).getVisibility());
        // vipNameColor "ff0000" has no alpha, and the name is drawn in fully opaque red.
        assertEquals(0xffff0000, name.getCurrentTextColor());
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), name.getTypeface());
        assertEquals(2, icons.getChildCount());
        assertEquals(View.VISIBLE, icons.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.level).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.medal).getVisibility());

        // The row is reused for Bob, who has one icon and no level or medal, so the second icon
        // and both images must be hidden again.
        assertSame(row, list.getAdapter().getView(h + 1, row, list));
        assertEquals("Bob", name.getText().toString());
        assertEquals(View.GONE, icons.getChildAt(1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.level).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.medal).getVisibility());
        // Cid is not VIP, so the reused row drops the icon strip, the bold style and the red
        // colour for the grey_dark default.
        list.getAdapter().getView(h + 2, row, list);
        assertEquals(View.GONE, icons.getVisibility());
        assertSame(Typeface.defaultFromStyle(Typeface.NORMAL), name.getTypeface());
        assertEquals(ContextCompat.getColor(activity, R.color.grey_dark), name.getCurrentTextColor());
    }
}
