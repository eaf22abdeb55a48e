package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllVideoAlbumDataViewTest {

    @Test
    public void showsTheAlbumAndOpensItOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllVideoAlbumDataView dv = new AllVideoAlbumDataView(activity);
        activity.setContentView(dv.getRootView());
        dv.setData(JSON.parseObject("{\"albumId\":42,\"title\":\"旅行\",\"desc\":\"一路向西\",\"coverPicTburl\":\"http://x/c.jpg\"}",
                AllVideoAlbumItem.class));
        assertEquals("旅行", ((TextView) dv.getRootView().findViewById(R.id.name)).getText().toString());
        assertEquals("一路向西", ((TextView) dv.getRootView().findViewById(R.id.des)).getText().toString());

        dv.getRootView().findViewById(R.id.item).performClick();
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoAlbumListActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("旅行", it.getStringExtra("title"));
        assertEquals("42", it.getStringExtra("albumId"));
    }
}
