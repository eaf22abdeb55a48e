/*
 * Shows a business circle's thread list under a header, filled by two independent requests started
 * in onCreate. The adapter pages the threads, and a separate request loads the circle itself. That
 * circle JSON, kept in the circle field, is what the title, header, share and details actions all
 * read, so they have nothing to work with until it arrives. The nav buttons get their icons and
 * become visible only once it loads. Picking an order in the action sheet changes the adapter's
 * order parameter and reloads the list.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.xinyuegou.dataview.XygListHeadDataView;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle: its header (join, moderators, members) over its threads, which can be
 * ordered by last reply or by date; share and details buttons in the bar.
 */
@SchemeName("xygBusinessCircle")
public class XinyuegouListAcitivity extends MagBaseActivity {
    /**
     * The order sheet's entries; an entry's index is sent as the order parameter, so 0, the
     * default set in onCreate, means by last reply.
     */
    static final String[] ORDERS = {"最新回复", "最新发布"};

    MagListView listview;
    ImageView select;
    ImageView shareV;
    ImageView details;
    ImageView floatButtonV;

    String fid;
    String circleId;
    JSONObject circle;
    XygListHeadDataView headDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinyuegou_list);
        fid = getIntent().getStringExtra("fid");
        circleId = getIntent().getStringExtra("circleId");
        headDataView = new XygListHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
        adapter = new DataPageAdapter(this, "http://app.example/mag/circle/v1/forum/threadList", ForumDataItem.class, ForumItemDataView.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.param("order", 0);
        listview.setAdapter(adapter);
        // Asks for the first page only after fid, circle_id and order are set, so that first
        // request carries all three.
        adapter.next();
        Net net = Net.url("http://app.example/mag/circle/v1/forum/threadCircle");
        net.param("fid", fid);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only the server message is shown. circle stays null, so detail() does
                // nothing, and the nav buttons are not made visible here.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                circle = result.getData();
                setTitle(circle.getString("name"));
                headDataView.setData(SafeJsonUtil.parseBean(circle, XygCircle.class));
                select.setImageResource(R.drawable.icon_down_n);
                shareV.setImageResource(R.drawable.navi_icon_share);
                details.setImageResource(R.drawable.navi_icon_more);
                select.setVisibility(View.VISIBLE);
                shareV.setVisibility(View.VISIBLE);
                details.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Orders the threads by last reply or by date. */
    public void onNavActionClick(View view) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(ORDERS);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // The tapped index becomes the order parameter, and refresh reloads the list with
                // it.
                adapter.param("order", index);
                adapter.refresh();
            }
        });
        sheet.show(this);
    }

    public void shareClick() {
        JSONObject sharedata = SafeJsonUtil.getJSONObject(circle, "sharedata");
        // When no share data object is found, a toast asks the user to try again later instead of
        // opening the share window.
        if (sharedata == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        Share share = new Share();
        // All platforms are offered; the four texts come straight from the sharedata keys title,
        // des, linkurl and picurl.
        share.platforms = "ALL";
        share.title = sharedata.getString("title");
        share.description = sharedata.getString("des");
        share.url = sharedata.getString("linkurl");
        share.pic = sharedata.getString("picurl");
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    /** Opens the circle's details. */
    public void detail() {
        if (circle == null) {
            return;
        }
        Intent intent = new Intent(this, BusinessInfoActivity.class);
        // Sent under circle_id, while this screen itself reads circleId from its own intent.
        intent.putExtra("circle_id", circleId);
        intent.putExtra("fid", fid);
        intent.putExtra("type_share", "1");
        JSONObject sharedata = SafeJsonUtil.getJSONObject(circle, "sharedata");
        // The share data travels as a JSON string, or as null when the circle has none.
        intent.putExtra("shareCardData", sharedata == null ? null : sharedata.toJSONString());
        startActivity(intent);
    }
}
