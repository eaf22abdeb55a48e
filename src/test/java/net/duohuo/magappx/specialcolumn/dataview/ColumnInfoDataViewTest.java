package net.duohuo.magappx.specialcolumn.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColumnInfoDataViewTest {

    static final String ITEMS = "[{\"type\":1,\"title\":\"第一讲\",\"clickStr\":\"30阅读\",\"needBuy\":false,\"userName\":\"甲\",\"link\":\"http://app.example/c/1\"},"
            + "{\"type\":2,\"title\":\"第二讲\",\"durationStr\":\"03:20\",\"needBuy\":true,\"canView\":false,\"userName\":\"乙\",\"link\":\"http://app.example/c/2\"}]";

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    BeanAdapter adapter() {
        BeanAdapter adapter = new BeanAdapter(activity, ColumnInfoDataView.class);
        adapter.getValues().addAll(JSON.parseArray(ITEMS, ColumnInfoItem.class));
        return adapter;
    }

    static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapRecordsTheItemLeavesTheListAndOpensIt() {
        View row = adapter().getView(1, null, null);
        activity.setContentView(row);
        assertEquals("第二讲", text(row, net.duohuo.core.R.id.title));
        row.findViewById(R.id.box).performClick();
        assertEquals("第二讲", BrowseRecords.list().getJSONObject(0).getString("title"));
        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://app.example/c/2", opened.getStringExtra("url"));
    }

    @Test
    public void typeAndPurchaseChooseTheBadgesAndTheBoughtPageShowsTheAuthor() {
        BeanAdapter adapter = adapter();
        View article = adapter.getView(0, null, null);
        View video = adapter.getView(1, null, null);
        assertEquals(View.GONE, shown(article, R.id.duration_box));
        assertEquals(View.VISIBLE, shown(article, R.id.free_tag));
        assertEquals(View.GONE, shown(article, R.id.pay_tag));
        assertEquals("30阅读", text(article, R.id.click));
        assertEquals(View.VISIBLE, shown(video, R.id.duration_box));
        assertEquals("03:20", text(video, R.id.duration));
        assertEquals(View.VISIBLE, shown(video, R.id.pay_tag));
        assertEquals(View.GONE, shown(video, R.id.free_tag));

        adapter.set("pageBuyContent", "1");
        adapter.getView(1, video, null);
        assertEquals(View.GONE, shown(video, R.id.pay_tag));
        assertEquals("乙", text(video, R.id.click));
    }
}
