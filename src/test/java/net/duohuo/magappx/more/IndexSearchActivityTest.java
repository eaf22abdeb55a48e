/*
 * Robolectric tests that drive the search screens through their views and check the URL their web
 * view loads. Search words are kept as HotSearchHistoryBean rows in DhDB and shown as tags, at
 * most ten and newest first. A typed or tapped word loads a result page whose query carries the
 * word plus the query of the incoming url extra and the fid extra. Tool tiles are filled from a
 * reply the Site rule serves for TOOLS. setUp empties the history table so each test counts only
 * the rows it saves, and tearDown drains the main looper after each test.
 */
package net.duohuo.magappx.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class IndexSearchActivityTest {

    /**
     * Path of the tool list request; the tile tests register a reply for it before they build the
     * activity.
     */
    static final String TOOLS = "/mag/search/v1/search/tools";

    @Rule
    public Site site = new Site();

    DhDB db;

    @Before
    public void setUp() {
        db = Ioc.get(DhDB.class);
        // Without this, rows left by an earlier test would shift the expected counts, such as 13
        // rows after one search.
        db.deleteAll(HotSearchHistoryBean.class);
    }

    @After
    public void tearDown() {
        // Runs main-thread tasks still queued when the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the URL the web view's shadow last loaded, so tests can check single query parameters.
     */
    static Uri loaded(IndexSearchActivity activity) {
        return Uri.parse(shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void searchShowsTheResultPageAndKeepsTheWordsNewestFirst() {
        // Saves w0 to w11 in that order; only ten of the twelve become tags, and w11, the last
        // saved, comes first.
        for (int i = 0; i < 12; i++) {
            HotSearchHistoryBean bean = new HotSearchHistoryBean();
            bean.text = "w" + i;
            db.save(bean);
        }
        // Both the from=index query of the url extra and the fid extra are expected to reappear on
        // the result URL.
        Intent intent = new Intent().putExtra("url", "http://app.example/search?from=index").putExtra("fid", "3");
        IndexSearchActivity activity = Robolectric.buildActivity(IndexSearchActivity.class, intent).setup().get();
        ViewGroup tags = activity.findViewById(R.id.topic_flow_layout);
        assertEquals(10, tags.getChildCount());
        assertEquals("w11", ((TextView) tags.getChildAt(0).findViewById(R.id.name)).getText().toString());

        EditText edit = activity.findViewById(R.id.short_search_edit);
        edit.setText("cats");
        assertEquals(View.VISIBLE, activity.searchClearV.getVisibility());
        // Once the box holds text, the cancel button reads "搜索" and runs the search; with an empty
        // box the same button finishes the screen.
        assertEquals("搜索", activity.shortSearchCancel.getText().toString());
        activity.shortSearchCancel.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals("cats", loaded(activity).getQueryParameter("keyword"));
        assertEquals("3", loaded(activity).getQueryParameter("fid"));
        assertEquals("index", loaded(activity).getQueryParameter("from"));

        // Clearing the box shows the history list again, and "cats" now heads the tags because the
        // search saved it.
        activity.searchClearV.performClick();
        idle();
        assertEquals("", edit.getText().toString());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals("cats", ((TextView) tags.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // After the search the tags run cats, w11, w10, w9, so the tag at index 3 is w9.
        tags.getChildAt(3).performClick();
        assertEquals("w9", loaded(activity).getQueryParameter("keyword"));
        // The count stays at 13 (twelve saved words plus cats) while w9 becomes the last row, so
        // tapping a stored word moves it to newest rather than adding a second copy.
        assertEquals("w9", db.queryAll(HotSearchHistoryBean.class).get(12).text);
        assertEquals(13, db.queryAll(HotSearchHistoryBean.class).size());

        activity.onClear(null);
        activity.findViewById(R.id.browse_record_box).performClick();
        idle();
        assertEquals(BrowseRecordsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The close box asks for confirmation; only the positive button deletes every history row
        // and hides the history layout.
        activity.findViewById(R.id.close_box).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.queryAll(HotSearchHistoryBean.class).size());
        assertEquals(View.GONE, activity.history.getRootView().findViewById(R.id.layout).getVisibility());

        // The box is empty here, so the button cancels instead of searching.
        activity.shortSearchCancel.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortSearchOffersAUserSearchForTheTypedWords() {
        // Built with no extras; the tool title is shown before anything is typed.
        ShortSearchActivity activity = Robolectric.buildActivity(ShortSearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.tooltitleV.getVisibility());
        activity.shortSearchEdit.setText("Ann");
        // Typing shows a row offering a search for users related to the typed words.
        assertEquals(View.VISIBLE, activity.activitySearchPeople.getVisibility());
        assertEquals("搜索“Ann”相关的用户", activity.tipV.getText().toString());
        activity.activitySearchPeople.performClick();
        assertEquals("Ann", loaded(activity).getQueryParameter("keyword"));
        // The user search adds type=user alongside the keyword.
        assertEquals("user", loaded(activity).getQueryParameter("type"));
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        activity.findViewById(R.id.icon_navi_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolTilesOpenTheirLinksAndTheToolList() throws Exception {
        // Two tools with empty picture URLs, so only the first two tiles get content.
        site.reply(TOOLS, "{\"success\":true,\"list\":[{\"pic\":\"\",\"title\":\"天气\",\"link\":\"http://app.example/weather\"},"
                + "{\"pic\":\"\",\"title\":\"地图\",\"link\":\"http://app.example/map\"}]}");
        final IndexSearchActivity activity = Robolectric.buildActivity(IndexSearchActivity.class).setup().get();
        // The tool list arrives off the main thread, so the test polls until the second tile shows
        // its title.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "地图".equals(((TextView) activity.findViewById(R.id.name2)).getText().toString());
            }
        }));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_box1).getVisibility());
        // Tile 3 has no tool and is made INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pic_box3).getVisibility());

        // Tapping a tile opens a web screen for its link and records its title as the newest
        // browse record.
        activity.findViewById(R.id.pic_box2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://app.example/map", opened.getStringExtra("url"));
        assertEquals("地图", BrowseRecords.list().getJSONObject(0).getString("title"));

        idle();
        // Tile 5 opens the full tool list whatever the reply held.
        activity.findViewById(R.id.pic_box5).performClick();
        assertEquals(ToolsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noToolsHideTheTiles() throws Exception {
        site.reply(TOOLS, "{\"success\":true,\"list\":[]}");
        IndexSearchActivity activity = Robolectric.buildActivity(IndexSearchActivity.class).setup().get();
        // The tiles share one parent, and an empty tool list hides that whole row.
        final View tiles = (View) activity.findViewById(R.id.pic_box1).getParent();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tiles.getVisibility() == View.GONE;
            }
        }));
    }
}
