package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
public class ShowAllCircleActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void listsTheUsersCirclesUnderTheirCount() throws Exception {
        site.reply("/mag/user/v1/user/userCircle", "{\"success\":true,\"circleNumber\":\"5\",\"list\":["
                + "{\"id\":1,\"name\":\"跑步圈\",\"simpledes\":\"晨跑\"},"
                + "{\"id\":2,\"name\":\"美食圈\",\"simpledes\":\"早餐\"}]}");
        ShowAllCircleActivity activity = Robolectric.buildActivity(ShowAllCircleActivity.class,
                new Intent().putExtra("user_id", "4")).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        final DataPageAdapter rows = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getCount() == 2;
            }
        }));
        assertTrue(site.take().getPath().startsWith("/mag/user/v1/user/userCircle?user_id=4"));
        assertEquals("共加入了5个圈子", ((TextView) activity.titleDataView.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("美食圈", ((TextView) rows.getView(1, null, list).findViewById(R.id.name)).getText().toString());
    }
}
