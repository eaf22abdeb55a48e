/*
 * Tests the list of requests to join a group. The groupId extra is sent as id to
 * listApplyJoinMember, and each request becomes a row. Status 0 shows an agree button, status 2
 * shows an agreed label that cannot be clicked, and a non-empty certPicUrl shows the head tag.
 * Agreeing or deleting sends the row's id; agreeing updates the label and deleting drops the row.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupApplysActivityTest {
    static final String G = "/mag/easemob/ChatGroups/";
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    /** The row as the list shows it (a click only counts on a shown view). */
    View row(ListView list, int position) {
        // Children are numbered from the first visible position and after the headers, so position
        // 0 gives the first request's row.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsRequestsThatAreAgreedOrDeletedInTheirRows() throws Exception {
        site = new ChatSite().put(G + "listApplyJoinMember", "{\"success\":true,\"list\":["
                + "{\"id\":\"7\",\"name\":\"Ann\",\"reason\":\"let me in\",\"status\":0,\"certPicUrl\":\"\"},"
                + "{\"id\":\"8\",\"name\":\"Bob\",\"reason\":\"me too\",\"status\":2,\"certPicUrl\":\"http://pic/c.png\"}]}");
        JoinGroupApplysActivity activity = Robolectric.buildActivity(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "55")).setup().get();
        assertEquals("55", site.await(G + "listApplyJoinMember", 1).get(0).params.get("id"));
        ListView list = activity.findViewById(R.id.listview);
        // Headers and footers are subtracted, leaving the two requests.
        assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View ann = row(list, 0);
        assertEquals("Ann", text(ann, R.id.name));
        assertEquals("let me in", text(ann, net.duohuo.core.R.id.content));
        assertEquals("同意", text(ann, R.id.tv_agree));
        // Ann's empty certPicUrl hides the tag, while Bob's url shows it.
        assertEquals(View.GONE, ann.findViewById(R.id.head_tag).getVisibility());
        View bob = row(list, 1);
        assertEquals("已同意", text(bob, R.id.tv_agree));
        // Status 2 shows the agreed label, and the label cannot be clicked.
        assertFalse(bob.findViewById(R.id.tv_agree).isClickable());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.head_tag).getVisibility());

        ann.findViewById(R.id.tv_agree).performClick();
        // The agree request sends the row's id 7, not the group id.
        assertEquals("7", site.await(G + "agreedApplyJoinMember", 1).get(0).params.get("id"));
        // After the agree request, the same row shows the agreed label.
        assertEquals("已同意", text(ann, R.id.tv_agree));

        bob.findViewById(R.id.tvDelete).performClick();
        assertEquals("8", site.await(G + "deleteApplyJoinMember", 1).get(0).params.get("id"));
        // The adapter holds one request after Bob's row is deleted.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
