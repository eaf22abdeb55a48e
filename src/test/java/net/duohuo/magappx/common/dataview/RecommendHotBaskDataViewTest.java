/*
 * Tests the recommend_hot_bask strip built by DataViewUtil.addView. setUp attaches the page to the
 * activity content and idles the looper so the RecyclerView lays out its rows before the tests
 * click them. One test taps an item and checks the started intent and the browse history. The
 * other checks that liking first asks for login, then posts the like and swaps the icon.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login token is kept in the UserPreference singleton from Ioc, so tearDown clears it to stop
 * one test's login from reaching the next.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendHotBaskDataViewTest {

    @Rule
    public Site site = new Site();

    MagBaseActivity activity;
    RecyclerView strip;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        DataViewUtil.addView(page, JSON.parseArray("[{\"type\":\"recommend_hot_bask\",\"title\":\"热门晒\",\"items\":["
                + "{\"id\":\"11\",\"link\":\"magapp://sendApply?title=a\",\"user\":{\"name\":\"小王\"},\"pics_arr\":[{\"tburl\":\"http://p/a.jpg\"}]},"
                + "{\"id\":\"12\",\"link\":\"magapp://sendApply?title=b\",\"video_url\":\"http://v/b.mp4\",\"user\":{\"name\":\"小李\"},\"pics_arr\":[{\"tburl\":\"http://p/b.gif\"}]}]}]"));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(page);
        shadowOf(Looper.getMainLooper()).idle();
        // The strip is read after idle, because the RecyclerView has no children until it has been
        // laid out.
        strip = page.findViewById(R.id.recyclerview);
    }

    @After
    public void tearDown() {
        Ioc.get(UserPreference.class).token = null;
    }

    @Test
    public void itemTapOpensItAndKeepsItInHistory() {
        // Item 1 has a video_url, which makes its browse record titled "[视频]". The record is the
        // last entry of BrowseRecords.list.
        strip.getChildAt(1).performClick();
        assertEquals("b", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        assertEquals("[视频]", BrowseRecords.list().getJSONObject(BrowseRecords.list().size() - 1).getString("title"));
    }

    @Test
    public void likeTapAsksForLoginThenLikes() throws Exception {
        // With no token, the like tap opens LoginActivity.
        View zan = strip.getChildAt(0).findViewById(R.id.zan);
        zan.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Ioc.get(UserPreference.class).token = "t";
        zan.performClick();
        // With a token, the like posts this item's id as content_id. After idle, the row's zan
        // view shows recommend_zan_f.
        assertEquals("content_id=11", site.take().getBody().readUtf8());
        shadowOf(Looper.getMainLooper()).idle();
        ImageView shown = strip.getChildAt(0).findViewById(R.id.zan);
        assertEquals(R.drawable.recommend_zan_f, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }
}
