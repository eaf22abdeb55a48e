package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.model.VideoDetailItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTopDataViewTest {

    static final String INFO = "\"info\":{\"title\":\"日落\",\"playNum\":120,\"source\":\"本站\",\"duration\":200,\"desc\":\"海边\"}";

    @Test
    public void theHeaderShowsTheVideoAndOpensItsAlbum() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoDetailTopDataView dv = new VideoDetailTopDataView(activity);
        activity.setContentView(dv.getRootView());
        dv.setData(JSON.parseObject("{" + INFO + ",\"albumInfo\":{\"albumId\":\"15\",\"title\":\"旅途\",\"videoNum\":12}}", VideoDetailItem.class));
        View root = dv.getRootView();
        assertEquals("120", ((TextView) root.findViewById(R.id.play_num)).getText().toString());
        assertEquals("本站/03:20", ((TextView) root.findViewById(R.id.source)).getText().toString());
        assertEquals("12个视频", ((TextView) root.findViewById(R.id.album_video_num)).getText().toString());
        root.findViewById(R.id.album_box).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoAlbumListActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("旅途", album.getStringExtra("title"));
        assertEquals("15", album.getStringExtra("albumId"));

        // a video in no album: the box goes
        dv.setData(JSON.parseObject("{" + INFO + "}", VideoDetailItem.class));
        assertEquals(View.GONE, root.findViewById(R.id.album_box).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.padding_two).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.album_box).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
