package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShowCircleVideoDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void twoVideosOpenTheirPostAndAuthorAndTakeApplause() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        ShowCircleVideoDataView row = new ShowCircleVideoDataView(activity);
        final View root = row.getRootView();
        activity.setContentView(root);
        row.setData(JSON.parseObject("{\"flowItem\":[{\"id\":\"11\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"晨跑\",\"applaudCount\":0,"
                + "\"picsArrs\":[{\"url\":\"http://p/1.jpg\"},{\"url\":\"http://p/2.jpg\"}]},"
                + "{\"id\":\"12\",\"user\":{\"id\":6,\"name\":\"阿走\"},\"content\":\"\",\"applaudCount\":3,\"applaud\":true,"
                + "\"picsArrs\":[{\"url\":\"http://p/3.jpg\"}]}]}", ShowCircleVideoItem.class));
        assertEquals("阿走", text(root, R.id.user_name_two));
        assertEquals("赞", text(root, R.id.applauds_count));
        assertEquals("2图", text(root, R.id.pic_number));
        assertEquals(View.GONE, root.findViewById(R.id.pic_number_two).getVisibility());

        root.findViewById(R.id.covermap_two).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra("id"));
        JSONObject record = BrowseRecords.list().getJSONObject(0);
        assertEquals("视频", record.getString("title"));
        assertEquals("magapp://showView?id=12", record.getString("link"));

        root.findViewById(R.id.headView).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("userId"));

        site.reply("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        site.reply("/mag/circle/v1/show/contentCancelApplaud", "{\"success\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.applaudbox).performClick();
        RecordedRequest add = site.take();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", add.getPath());
        assertEquals("content_id=11", add.getBody().readUtf8());
        waitFor(root, R.id.applauds_count, "1");
        root.findViewById(R.id.applaudbox_two).performClick();
        RecordedRequest cancel = site.take();
        assertEquals("/mag/circle/v1/show/contentCancelApplaud", cancel.getPath());
        assertEquals("content_id=12", cancel.getBody().readUtf8());
        waitFor(root, R.id.applauds_count_two, "2");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void waitFor(final View root, final int id, final String text) throws Exception {
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(text(root, id));
            }
        }));
    }
}
