/*
 * Drives SetManagerActivity under Robolectric against a ChatSite stub that answers the
 * manager-list and member-page endpoints, then checks both the requests the screen sends and the
 * rows it shows. The test first opens the managers screen. It then builds a second instance from
 * the intent that the add action starts, and that instance acts as the member picker. Both
 * instances talk to the same site, so recorded requests pile up across them: the final
 * listGroupsManager count of 2 includes the first screen's initial load. tearDown stops the site
 * that the test itself created.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SetManagerActivityTest {
    /**
     * Prefix shared by every stubbed and awaited endpoint; each path is this string followed by
     * the endpoint name.
     */
    static final String G = "/mag/easemob/ChatGroups/";
    /**
     * Created inside the test rather than in a setup method, and stopped by tearDown.
     */
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    /**
     * Turns adapter position i into a visible child view: getChildAt counts only on-screen
     * children, headers included, so the header count is added and the first visible position
     * subtracted; with one header and nothing scrolled, i = 1 gives child 2.
     */
    static View row(ListView list, int i) {
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    // The group's managers (as the group's manage screen opens them): a row opens the manager's
    // home, "取消管理" drops the manager; "添加" lists every member, a tapped one becomes manager,
    // the picker closes and the managers are asked for again.
    @Test
    public void managersAreCancelledOrAddedFromTheMembers() throws Exception {
        // Ann's member record has an empty certPicUrl and Bob's has a URL; the picker's badge
        // checks below depend on that difference.
        site = new ChatSite().put(G + "listGroupsManager", "{\"success\":true,\"list\":["
                + "{\"userId\":\"3\",\"name\":\"Ann\"},{\"userId\":\"4\",\"name\":\"Bob\"}]}")
                .put(G + "pageChatGroupUserv2", "{\"success\":true,\"list\":["
                + "{\"userId\":\"3\",\"name\":\"Ann\",\"certPicUrl\":\"\"},"
                + "{\"userId\":\"4\",\"name\":\"Bob\",\"certPicUrl\":\"http://pic/c.png\"}]}");
        // As the assertions show, groupId "55" travels as the id parameter of the list, remove and
        // add calls, while longGroupId "1001" travels as groupid of the member-page call.
        Intent intent = new Intent().putExtra("groupId", "55").putExtra("longGroupId", "1001");
        SetManagerActivity managers = Robolectric.buildActivity(SetManagerActivity.class, intent).setup().get();
        // await(path, n) hands back the recorded requests for that path once n of them have
        // arrived; the first manager-list request is made during setup().
        assertEquals("55", site.await(G + "listGroupsManager", 1).get(0).params.get("id"));
        ListView list = managers.findViewById(R.id.listview);
        View bob = row(list, 1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.name)).getText().toString());
        bob.findViewById(R.id.memberlayout).performClick();
        assertEquals("4", shadowOf(managers).getNextStartedActivity().getStringExtra("userId"));
        // Runs the work queued by the first click before the cancel click is made on the same row.
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel sends removeGroupsManager with the group id and Bob's user id, and the screen
        // then drops Bob locally, leaving only Ann.
        bob.findViewById(R.id.cancel).performClick();
        SiteServer.Request cancel = site.await(G + "removeGroupsManager", 1).get(0);
        assertEquals("55", cancel.params.get("id"));
        assertEquals("4", cancel.params.get("user_id"));
        // The list has header views, so its adapter is a HeaderViewListAdapter; the counts are
        // read from the wrapped data adapter, which excludes the headers.
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        assertEquals(1, adapter.getWrappedAdapter().getCount());
        assertEquals("Ann", ((GroupMemberBean) adapter.getWrappedAdapter().getItem(0)).getName());

        // The action text starts the picker rather than switching this screen, so the started
        // intent is captured and built into a new activity.
        managers.findViewById(R.id.navi_action_text).performClick();
        Intent pick = shadowOf(managers).getNextStartedActivity();
        SetManagerActivity picker = Robolectric.buildActivity(SetManagerActivity.class, pick).setup().get();
        assertEquals("1001", site.await(G + "pageChatGroupUserv2", 1).get(0).params.get("groupid"));
        list = picker.findViewById(R.id.listview);
        View ann = row(list, 0);
        // Ann's empty certPicUrl leaves the badge hidden, and the picker hides each row's remove
        // control.
        assertEquals(View.GONE, ann.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.GONE, ann.findViewById(R.id.remove).getVisibility());
        // the same row shown again for a member with a cert shows the badge again
        bob = list.getAdapter().getView(list.getHeaderViewsCount() + 1, ann, list);
        // Ann's view was passed as convertView for Bob's position, so this checks that binding a
        // cert-holding member turns the badge back on instead of keeping the GONE left on the
        // recycled row.
        assertEquals(View.VISIBLE, bob.findViewById(R.id.head_tag).getVisibility());

        // Tapping a member in the picker posts addGroupsManager with that member and the group id,
        // then finishes the picker.
        bob.findViewById(R.id.item).performClick();
        SiteServer.Request add = site.await(G + "addGroupsManager", 1).get(0);
        assertEquals("4", add.params.get("user_id"));
        assertEquals("55", add.params.get("id"));
        assertTrue(picker.isFinishing());
        // A second manager-list request shows the managers were fetched again after the add.
        assertEquals(2, site.await(G + "listGroupsManager", 2).size());
    }
}
