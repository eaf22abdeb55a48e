package net.duohuo.magappx.picspecial.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PhotosDataViewTest {

    @Rule
    public Site site = new Site();

    static String set(int cover, String type, int n) {
        return "{\"coverType\":" + cover + ",\"type\":\"" + type + "\",\"title\":\"组" + n + "\",\"from\":\"摄影部\",\"picsCount\":\"" + n
                + "\",\"label\":\"\",\"link\":\"http://app.example/photos/" + n + "\",\"picList\":[{\"url\":\"http://p.example/" + n + ".jpg\"}]}";
    }

    /** Opens the gallery route, with its sets served, and returns the screen; rows() gives its rows. */
    PhotosActivity open() throws Exception {
        site.reply("/mag/gallery/v1/gallery/galleryList", "{\"success\":true,\"list\":[" + set(1, "gallery", 1) + ","
                + set(2, "pic_ad", 2) + "," + set(3, "gallery", 3) + "]}");
        // galleryId=7 in the scheme is expected to reach the server as the gallery_id query
        // parameter.
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), "magapp://gallery?galleryId=7");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PhotosActivity.class, intent).setup().get();
    }

    static View[] rows(PhotosActivity activity) throws Exception {
        // The list is taken as the second child of the activity's root view, so a change to that
        // layout's child order breaks this lookup.
        final ListView list = (ListView) ((ViewGroup) activity.getRootView()).getChildAt(1);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first check counts data rows without header and footer. The second needs a
                // child past the headers, meaning the first data row is on screen.
                return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3
                        && list.getChildCount() > list.getHeaderViewsCount();
            }
        }));
        // the first as on screen (a tap's debounce is released through it), the others made apart
        View[] rows = {list.getChildAt(list.getHeaderViewsCount()), null, null};
        for (int i = 1; i < 3; i++) {
            // A null convertView makes the adapter inflate a new row for positions header+1 and
            // header+2. These rows are never attached to the list.
            rows[i] = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aSetShowsAndItsTapOpensItsLink() throws Exception {
        PhotosActivity activity = open();
        View row = rows(activity)[0];
        // The galleryList request recorded by the rule must carry the route's id.
        assertEquals("7", site.take().getRequestUrl().queryParameter("gallery_id"));
        assertEquals("组1", text(row, net.duohuo.core.R.id.title));
        // The set's "from" value fills the time field, and picsCount fills photo_number.
        assertEquals("摄影部", text(row, net.duohuo.core.R.id.time));
        assertEquals("1", text(row, R.id.photo_number));
        // The set's http link opens in the web activity with the link as its "url" extra.
        row.findViewById(R.id.photos_box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://app.example/photos/1", opened.getStringExtra("url"));
    }

    @Test
    public void theCoverTypeChoosesTheLayoutAndTheNextRowTheSpacer() throws Exception {
        View[] rows = rows(open());
        // Cover type picks the layout: 1 shows photo_single, 2 shows group, 3 shows groupRight,
        // and the unused ones stay INVISIBLE.
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.photo_single).getVisibility());
        assertEquals(View.INVISIBLE, rows[0].findViewById(R.id.group).getVisibility());
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.group).getVisibility());
        assertEquals(View.INVISIBLE, rows[1].findViewById(R.id.photo_single).getVisibility());
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.groupRight).getVisibility());
        assertEquals(View.INVISIBLE, rows[2].findViewById(R.id.group).getVisibility());
        // An empty label hides the label view.
        assertEquals(View.GONE, rows[0].findViewById(R.id.label).getVisibility());
        // the next row is an ad, which brings its own gap
        assertEquals(View.GONE, rows[0].findViewById(R.id.dataview_blank).getVisibility());
        // The second row (the ad) is followed by a gallery set, so its spacer shows.
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.dataview_blank).getVisibility());
    }
}
