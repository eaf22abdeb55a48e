package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class TextCourseDetailActivityTest {

    static final String VIEW = "/mag/column/v1/column/contentView";
    static final String BUY = "/mag/column/v1/column/buyContent";

    @Rule
    public Site site = new Site();

    @After
    public void tearDown() {
        Ioc.get(UserPreference.class).token = null;
    }

    /**
     * hasBuy goes in as a bare JSON number, e.g. -1 or 1, and buyType as a quoted string,
     * "content" or "column".
     */
    static String view(int hasBuy, String buyType) {
        return "{\"success\":true,\"data\":{\"id\":\"12\",\"title\":\"第一课\",\"has_buy\":" + hasBuy + ",\"price_str\":\"￥5\","
                + "\"buy_type\":\"" + buyType + "\",\"richtext_url\":\"http://app.example/rich/12\",\"column_link\":\"magapp://columnHome?columnId=6\","
                + "\"user\":{\"name\":\"丁\",\"user_id\":\"9\",\"head\":\"\"},\"column\":{\"title\":\"摄影课\",\"simpleDes\":\"十讲\","
                + "\"priceStr\":\"￥19\",\"btnStr\":\"订阅\",\"link\":\"magapp://columnHome?columnId=6\"}}}";
    }

    Activity open(int hasBuy, String buyType) throws Exception {
        site.reply(VIEW, view(hasBuy, buyType)).reply("/mag/column/v1/column/commentList", "{\"success\":true,\"list\":[]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://columnArticleView?contentId=12");
        final Activity activity = Robolectric.buildActivity(TextCourseDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "第一课".equals(activity.getTitle().toString());
            }
        }));
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // "columnArticleView": the head shows the price of an unbought text, its author (a tap opens
    // their home) and the start of the text; the column's card opens the column. Bought, the page
    // is loaded again and shows the whole text; no comments yet, and one is written.
    @Test
    public void anUnboughtTextIsBoughtFromTheHead() throws Exception {
        final Activity activity = open(-1, "content");
        // Searching from the decor view finds the head's views anywhere in the window.
        View root = activity.getWindow().getDecorView();
        assertEquals("￥5", text(root, R.id.buy_des));
        WebView web = (WebView) activity.findViewById(R.id.webview);
        // Even unbought, the WebView loads richtext_url.
        assertEquals("http://app.example/rich/12", shadowOf(web).getLastLoadedUrl());
        View card = activity.findViewById(R.id.layout);
        // The card takes simpleDes, priceStr and btnStr from the served column object.
        assertEquals("十讲", text(card, R.id.des));
        assertEquals("￥19", text(card, R.id.price));
        assertEquals("订阅", text(card, R.id.buy));
        click(activity, R.id.layout);
        // The card tap follows column_link, so the started intent carries columnId "6".
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("columnId"));
        click(activity, R.id.name);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The author tap passes user_id 9 as the "userId" extra.
        assertEquals("9", home.getStringExtra("userId"));
        // The empty commentList reply yields the empty-list text.
        assertEquals("暂无评论", text(root, R.id.list_empty_text));

        // As a logged-in user, both the buy reply and a second view reply with has_buy 1 are
        // queued before the tap, since a successful buy loads the page again.
        Ioc.get(UserPreference.class).token = "t";
        site.reply(BUY, "{\"success\":true}");
        site.reply(VIEW, view(1, "content"));
        click(activity, R.id.buy);
        // The buy layout is hidden once the reloaded, bought page is applied.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.buy_layout).getVisibility() == View.GONE;
            }
        }));
        // Once bought, the WebView's height becomes WRAP_CONTENT, so the whole text is shown.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, web.getLayoutParams().height);
        click(activity, R.id.comment);
        assertEquals(CommentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // A refused content leaves no column card to tap.
    @Test
    public void aRefusedContentShowsNoColumnCard() throws Exception {
        // A failed view reply shows its msg as a toast. The column card stays GONE because no
        // column data arrived.
        site.reply(VIEW, "{\"success\":false,\"msg\":\"已下架\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://columnArticleView?contentId=12");
        Activity activity = Robolectric.buildActivity(TextCourseDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已下架".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
    }

    // A guest logs in first; a column is bought on the column's page; too little balance offers
    // the recharge page.
    @Test
    public void buyGoesToLoginTheColumnOrTheRechargeOffer() throws Exception {
        // With buy_type "column", a tap without a token opens LoginActivity. With a token, it
        // opens the column page with columnId 6 and sends no buy request.
        Activity activity = open(-1, "column");
        click(activity, R.id.buy);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Ioc.get(UserPreference.class).token = "t";
        click(activity, R.id.buy);
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("columnId"));

        // The failing buy reply with code 200001 is queued before opening a content-type page, so
        // the next buy tap receives it.
        site.reply(BUY, "{\"success\":false,\"code\":\"200001\"}");
        activity = open(-1, "content");
        click(activity, R.id.buy);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // the request's progress dialog first, then the offer
                return !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog().isShowing();
            }
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://app.example/mag/user/v1/wallet/recharge", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
