/*
 * onCreate sets up the navigator actions, puts a BusinessListHeadDataView above a paged thread
 * list for fid and circleId, and starts two separate requests: the thread page through the adapter
 * and the circle head through loadHead. loadHead keeps the parsed head and share data in fields
 * that the click handlers read; until it succeeds, sharing refuses with a toast and posting uses
 * an empty circle name. On each scroll the listener works out whether the bar still lies over the
 * cover and restyles it through fadeNavigator.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle (extras circleId, fid): its head (cover, merchants, coupons) over the threads
 * of its forum. The navigator bar lies over the cover, clear until the list scrolls. Its actions
 * filter the threads, share the circle and open its details; the float button posts a thread.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {

    @Extra
    String circleId;
    @Extra
    String fid;

    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    /**
     * Background set behind the bar while it lies over the cover.
     */
    Drawable navi_fade_bg;
    /**
     * Colour the icons are tinted with once the bar is over the list.
     */
    int navigator_action;

    BusinessListHeadDataView headDataView;
    /**
     * Null until loadHead succeeds; floatButtonClick then passes an empty name.
     */
    BusinessListHeadItem head;
    /**
     * Null until loadHead succeeds; shareClick then shows a toast and detailsClick sends a null
     * shareCardData.
     */
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        searchV.setImageResource(R.drawable.navi_icon_filter);
        shareV.setImageResource(R.drawable.navi_icon_share);
        detailV.setImageResource(R.drawable.navi_icon_detail);
        for (ImageView action : new ImageView[]{searchV, shareV, detailV}) {
            action.setVisibility(View.VISIBLE);
        }
        // Starts in the clear style because the list opens with the cover at the top.
        fadeNavigator(true);

        headDataView = new BusinessListHeadDataView(this);
        // The head view is added before setAdapter, since older ListView versions reject headers
        // added after an adapter is set.
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, "http://api.example/mag/circle/v1/forum/threadList", ForumDataItem.class, ForumItemDataView.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // Both parameters have to be set before next(), which requests the first page.
        adapter.next();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = view.getChildAt(0);
                // The bar counts as over the cover while position 0 is first and its top has moved
                // up by less than the bar's height. With a 150 px bar, a top of -100 keeps the
                // clear style and a top of -160 switches to the plain one; an empty list with no
                // child also keeps the clear style.
                fadeNavigator(firstVisibleItem == 0 && (first == null || first.getTop() > -naviBar.getHeight()));
            }
        });
        loadHead();
    }

    void loadHead() {
        Net net = Net.url("http://api.example/mag/circle/v1/business/businessCircleView");
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                head = JSON.toJavaObject(result.getData(), BusinessListHeadItem.class);
                // The head takes the circle id from this screen's extra, not from the response.
                head.circleId = circleId;
                // The sharedata object in the response becomes the Share used by shareClick and
                // detailsClick.
                share = JSON.toJavaObject(result.getData().getJSONObject("sharedata"), Share.class);
                headDataView.setData(head);
            }
        });
    }

    /** Over the cover the bar is clear with a shade behind its icons; over the list, plain. */
    void fadeNavigator(boolean overCover) {
        // A colour of 0 is fully transparent, so the cover shows through the bar.
        navigatorBar.setBackgroundColor(overCover ? 0 : getResources().getColor(R.color.navigator_bg));
        naviBar.setBackground(overCover ? navi_fade_bg : null);
        naviLine.setVisibility(overCover ? View.GONE : View.VISIBLE);
        // The back icon is tinted along with the three actions; naviBackText is not changed.
        for (ImageView icon : new ImageView[]{iconNaviBack, searchV, shareV, detailV}) {
            if (overCover) {
                // Clearing the filter brings back the icons' own colours.
                icon.clearColorFilter();
            } else {
                icon.setColorFilter(navigator_action);
            }
        }
    }

    public void selectClick() {
        // Opens the filter screen for this forum's fid.
        UrlSchemeProxy.filter_activity(this).fid(fid).go();
    }

    public void shareClick() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    public void floatButtonClick() {
        // -1 for sortId and typeId makes PostHelper leave those settings out, and false hides the
        // sort choice.
        new PostHelper(this, null).toDiscuzz(fid, circleId, head == null ? "" : head.getName(), -1, -1, false);
    }

    /** The circle's details page. */
    public void detailsClick() {
        Intent intent = new Intent(this, BusinessInfoActivity.class);
        // The Share is turned back into JSON so it can travel as a string extra; it is null when
        // the head has not loaded.
        intent.putExtra("shareCardData", share == null ? null : JSON.toJSONString(share));
        intent.putExtra("circle_id", circleId);
        intent.putExtra("fid", fid);
        // type_share is the underscore key that the BusinessInfoActivity proxy falls back to when
        // typeShare is absent.
        intent.putExtra("type_share", "1");
        startActivity(intent);
    }
}
