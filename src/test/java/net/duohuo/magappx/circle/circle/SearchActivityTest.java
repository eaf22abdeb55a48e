package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.circle.circle.model.CircleItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void searchListsTheCirclesNamed() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        final TextView title = (TextView) activity.findViewById(R.id.box).findViewById(net.duohuo.core.R.id.title);
        EditText content = (EditText) activity.findViewById(net.duohuo.core.R.id.content);
        View clear = activity.findViewById(R.id.search_clear);

        // an empty box searches nothing
        activity.findViewById(R.id.cancel).performClick();
        assertEquals(0, site.server.getRequestCount());
        assertEquals(View.GONE, clear.getVisibility());

        content.setText("猫");
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box).getVisibility());
        site.reply("/mag/circle/v1/circle/circleNewList", "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"猫咪\"},{\"id\":2,\"name\":\"猫粮\"}]}");
        content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2;
            }
        }));
        assertEquals("/mag/circle/v1/circle/circleNewList?name=%E7%8C%AB&p=1", site.take().getPath());
        assertEquals("与\"猫\"相关的圈子", title.getText().toString());
        assertEquals("猫粮", ((CircleItem) list.getItemAtPosition(list.getHeaderViewsCount() + 1)).getName());

        clear.performClick();
        assertEquals("", content.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.box).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.icon_navi_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
