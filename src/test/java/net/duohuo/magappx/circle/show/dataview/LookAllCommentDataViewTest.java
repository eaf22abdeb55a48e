package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookAllCommentDataViewTest {

    int heard;

    @Test
    public void footerShowsOnlyWithMoreCommentsAndAsksForAll() {
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        Ioc.get(EventBus.class).registerListener("clickAll", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                heard++;
                return false;
            }
        });
        LookAllCommentDataView footer = new LookAllCommentDataView(activity);
        activity.setContentView(footer.getRootView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View all = footer.getRootView().findViewById(R.id.allCommentLayout);
        footer.setData(false);
        assertEquals(View.GONE, all.getVisibility());
        footer.setData(true);
        assertEquals(View.VISIBLE, all.getVisibility());
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard);
        Ioc.get(EventBus.class).unregisterListener("clickAll", "test");
    }
}
