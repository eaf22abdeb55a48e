package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowCommentChoiceDataViewTest {

    final List<String> told = new ArrayList<String>();
    final ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();

    void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void commentBarReportsPosterHotAndOrder() {
        ShowCommentChoiceDataView bar = new ShowCommentChoiceDataView(activity);
        bar.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            public void isPoster(boolean posterOnly) {
                told.add("poster " + posterOnly);
            }

            public void isHot(boolean hot) {
                told.add("hot " + hot);
            }

            public void order(boolean isasc) {
                told.add("asc " + isasc);
            }
        });
        View root = bar.getRootView();
        activity.setContentView(root);
        // a frame attaches the view, so its click debouncing is reset on the looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        bar.setData("video");
        assertEquals(View.VISIBLE, root.findViewById(R.id.choicelayout).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.poster).getVisibility());
        click(root, R.id.poster);
        click(root, R.id.orderlayout);
        assertEquals("最新", text(root, R.id.order));
        click(root, R.id.orderlayout);
        assertEquals("最早", text(root, R.id.order));
        click(root, R.id.hotlayout);
        assertEquals(View.VISIBLE, root.findViewById(R.id.hotline).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.orderline).getVisibility());
        assertEquals("[poster true, asc false, asc true, hot true]", told.toString());
        bar.setData(null);
        assertEquals(View.GONE, root.findViewById(R.id.choicelayout).getVisibility());
    }

    @Test
    public void replyBarReportsOnlyOrder() {
        ShowCommentDetailChoiceDataView bar = new ShowCommentDetailChoiceDataView(activity);
        bar.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
            public void isPoster(boolean posterOnly) {
                told.add("poster " + posterOnly);
            }

            public void isHot(boolean hot) {
                told.add("hot " + hot);
            }

            public void order(boolean isasc) {
                told.add("asc " + isasc);
            }
        });
        View root = bar.getRootView();
        activity.setContentView(root);
        // a frame attaches the view, so its click debouncing is reset on the looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        bar.setData("show");
        assertEquals("I 全部回复", text(root, R.id.comment_hint));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.poster).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.hot).getVisibility());
        click(root, R.id.orderlayout);
        assertEquals("最新", text(root, R.id.order));
        assertEquals("[asc false]", told.toString());
    }
}
