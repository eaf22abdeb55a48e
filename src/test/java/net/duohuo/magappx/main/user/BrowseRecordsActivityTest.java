/*
 * Checks that entries added with BrowseRecords.browseRecords appear in BrowseRecordsActivity once
 * per link, newest first, and that the navigator's action text empties the list.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseRecordsActivityTest {

    @Test
    public void listsOpenedItemsNewestFirstOnce() {
        BrowseRecords.browseRecords("A", "magapp://showView?id=1");
        BrowseRecords.browseRecords("B", "magapp://showView?id=2");
        // The same link as "A" replaces the earlier record: three calls give two rows, and the top
        // row is titled "A again".
        BrowseRecords.browseRecords("A again", "magapp://showView?id=1");
        BrowseRecordsActivity activity = Robolectric.buildActivity(BrowseRecordsActivity.class).setup().get();
        ListView listView = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, listView.getAdapter().getCount());
        android.view.View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("A again", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // The navigator action clears all records, and the adapter count drops to 0 straight after
        // the click.
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals(0, listView.getAdapter().getCount());
    }
}
