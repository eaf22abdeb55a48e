/*
 * Exercises the user search screen against a ChatSite stub for the search endpoint. A blank
 * keyword sends nothing, a typed keyword is sent as keywords and fills the list, and the clear
 * button empties the box and hides itself.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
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
public class SearchPeopleActivityTest {
    static final String SEARCH = "/mag/user/v1/UserNotify/searchUser";
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void searchesOnlyForATypedKeyword() throws Exception {
        site = new ChatSite().put(SEARCH, "{\"success\":true,\"list\":[{\"user_id\":\"3\",\"name\":\"Ann\"},{\"user_id\":\"4\",\"name\":\"Annie\"}]}");
        SearchPeopleActivity activity = Robolectric.buildActivity(SearchPeopleActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.friend_search_edit);
        View clear = activity.findViewById(R.id.search_clear);
        edit.setText("  ");
        // Whitespace alone already shows the clear button, even though it is not searched for.
        assertEquals(View.VISIBLE, clear.getVisibility());
        // On this screen the cancel button is what starts the search.
        activity.findViewById(R.id.friend_search_cancel).performClick();
        ChatSite.settle();
        // After settling, no request has reached the path, so a blank keyword is not searched.
        assertEquals(0, site.requests(SEARCH).size());

        edit.setText("ann");
        activity.findViewById(R.id.friend_search_cancel).performClick();
        assertEquals("ann", site.await(SEARCH, 1).get(0).params.get("keywords"));
        ListView list = activity.findViewById(R.id.search_listView);
        // Position headers plus 1 is the second result, Annie.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("Annie", ((TextView) row.findViewById(R.id.name)).getText().toString());

        clear.performClick();
        ChatSite.settle();
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
