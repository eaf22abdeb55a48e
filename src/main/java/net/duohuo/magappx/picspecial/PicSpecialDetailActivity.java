/*
 * Builds its layout in code: a scroll view holding a vertical column of pictures, inside a frame
 * with the purchase box, which starts hidden. load fetches the album by id, and on success show
 * rebuilds the column from scratch. The purchase listener reruns load, so a purchase redraws the
 * whole page. Each picture opens a pager at its own index over all of the album's urls.
 */
package net.duohuo.magappx.picspecial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.PurchaseDataView;
import net.duohuo.magappx.common.dataview.model.PurchaseItem;
import net.duohuo.magappx.video.fragment.OnPurchaseClickListener;

/**
 * Answers the route "galleryAlbum": the pictures of an album (albumId), one under another; a paid
 * album's purchase box (PurchaseDataView) lies over them. Bought, the album is loaded again.
 */
@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {

    static final String albumView = "http://app.example/mag/gallery/v1/gallery/albumView";

    @Extra
    String albumId;

    LinearLayout picsV;
    PurchaseDataView purchaseDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        picsV = new LinearLayout(this);
        picsV.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(picsV);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(scroll);
        // Inflated against the frame but not attached, so the frame's layout params apply; it is
        // added after the scroll view so it draws above it.
        View vipBox = LayoutInflater.from(this).inflate(R.layout.include_purchase, frame, false);
        vipBox.setVisibility(View.GONE);
        frame.addView(vipBox);
        setContentView(frame);
        purchaseDataView = new PurchaseDataView(this, vipBox);
        purchaseDataView.setOnPurchaseClickListener(new OnPurchaseClickListener() {
            @Override
            public void onPurchaseClick(int viewId) {
                // Only the purchase button's click reloads; any other view id the box reports is
                // ignored.
                if (viewId == R.id.purchase) {
                    load();
                }
            }
        });
        load();
    }

    void load() {
        Net net = Net.url(albumView);
        net.param("id", albumId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves the current page as it is.
                if (result.success()) {
                    show(result.getData());
                }
            }
        });
    }

    void show(JSONObject album) {
        setTitle(SafeJsonUtil.getString(album, "title"));
        purchaseDataView.setData(SafeJsonUtil.parseBean(album, PurchaseItem.class));
        // Clearing first keeps a reload from appending a second copy of the description and
        // pictures.
        picsV.removeAllViews();
        TextView desV = new TextView(this);
        desV.setText(SafeJsonUtil.getString(album, "desc"));
        picsV.addView(desV);
        JSONArray pics = SafeJsonUtil.getJSONArray(album, "pics");
        // A missing pics array gives an empty url array, so only the description is added.
        final String[] urls = new String[pics == null ? 0 : pics.size()];
        int width = IUtil.getDisplayWidth();
        for (int i = 0; i < urls.length; i++) {
            urls[i] = SafeJsonUtil.getString(pics, i + ".url");
            // Copied into a final local so each click listener keeps its own index.
            final int index = i;
            FrescoImageView picV = new FrescoImageView(this);
            // Each picture is as wide as the display and two thirds as tall; at a width of 1080
            // that is 1080 by 720.
            picsV.addView(picV, new LinearLayout.LayoutParams(width, width * 2 / 3));
            picV.loadView(urls[i], R.color.image_def);
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole urls array goes with the tapped index, so the pager can start at
                    // that picture and page through the rest.
                    startActivity(new Intent(getActivity(), PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
                }
            });
        }
    }
}
