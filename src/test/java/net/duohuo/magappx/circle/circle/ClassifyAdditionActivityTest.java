/*
 * Checks ClassifyAdditionActivity, which loads circleGroup categories into a paged list. A
 * category row opens CircleSortActivity with that category's type, name and id, and the search
 * control opens SearchActivity.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClassifyAdditionActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void aCategoryOpensItsCirclesAndTheHeaderOpensSearch() throws Exception {
        // Position 1 is 美食, so the extras below must come from id 4 and type forum, not from the
        // first entry.
        site.reply("/mag/circle/v1/circle/circleGroup", "{\"success\":true,\"list\":["
                + "{\"id\":3,\"name\":\"运动\",\"des\":\"跑步\",\"type\":\"show\"},"
                + "{\"id\":4,\"name\":\"美食\",\"des\":\"早餐\",\"type\":\"forum\"}]}");
        ClassifyAdditionActivity activity = Robolectric.buildActivity(ClassifyAdditionActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The list wraps the data adapter in a HeaderViewListAdapter; counting on the unwrapped
        // one leaves out headers and footers.
        final DataPageAdapter rows = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getCount() == 2;
            }
        }));
        assertTrue(site.take().getPath().startsWith("/mag/circle/v1/circle/circleGroup"));

        // getView builds a fresh row for position 1, and the click goes to its circle_classify
        // view.
        rows.getView(1, null, list).findViewById(R.id.circle_classify).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleSortActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("forum", opened.getStringExtra("type"));
        assertEquals("美食", opened.getStringExtra("title"));
        // The numeric id 4 arrives as the string extra "4".
        assertEquals("4", opened.getStringExtra("cateId"));

        // Re-arms the click guard before tapping search.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
