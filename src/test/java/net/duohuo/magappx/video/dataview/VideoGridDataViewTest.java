package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoGridDataViewTest {

    @Test
    public void fillsTheTilesItHasAndOpensTheirLinks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGridDataView dv = new VideoGridDataView(activity);
        View root = dv.getRootView();
        activity.setContentView(root);
        dv.setData(JSON.parseObject("{\"title\":\"热门\",\"link\":\"magapp://videoAlbumList\",\"list\":["
                + "{\"title\":\"封面\",\"duration\":\"03:10\",\"link\":\"magapp://videoPlayer?contentId=7\"},"
                + "{\"title\":\"左边\",\"duration\":\"01:00\",\"link\":\"http://site.example/v/8\"}]}", VideoGridHomeItem.class));

        assertEquals("热门", ((TextView) root.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("左边", ((TextView) root.findViewById(R.id.pic_left_title)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_left_box).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pic_right_box).getVisibility());

        ShadowActivity sa = shadowOf(activity);
        root.findViewById(R.id.pic_cover).performClick();
        Intent cover = sa.getNextStartedActivity();
        assertEquals("net.duohuo.magappx.video.videoplay.VideoPlayActivity", cover.getComponent().getClassName());
        assertEquals("7", cover.getStringExtra("contentId"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.findViewById(R.id.pic_left_title).performClick();
        assertEquals("http://site.example/v/8", sa.getNextStartedActivity().getStringExtra("url"));

        // no third entry: the right tile opens nothing
        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.findViewById(R.id.pic_small_right).performClick();
        assertNull(sa.getNextStartedActivity());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.findViewById(R.id.album).performClick();
        assertEquals("net.duohuo.magappx.video.AllVideoAlbumActivity", sa.getNextStartedActivity().getComponent().getClassName());
    }
}
