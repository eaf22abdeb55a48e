/*
 * Shows one FrescoImageView as the whole row. Its width is the display width and its height comes
 * from the picture size given to setParams. bindView loads cover_pic from the bound JSON, and a
 * tap opens the link of the data bound at the time of the tap.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The cover picture of a circle's top forum across the screen; tapping it opens its link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    /**
     * Null until setParams is called. bindView then falls back to a height of half the width.
     */
    Integer picWidth;
    Integer picHeight;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        FrescoImageView cover = new FrescoImageView(context);
        cover.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setView(cover);
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the tap happens, so it follows the most recently bound data. An empty
                // or missing link does nothing.
                String link = SafeJsonUtil.getString(getData(), "link");
                if (!TextUtils.isEmpty(link)) {
                    UrlScheme.toUrl(context, link);
                }
            }
        });
    }

    /** Size of the cover picture; the view keeps its ratio at the screen's width. */
    public void setParams(Integer width, Integer height) {
        // Takes effect at the next bindView. Calling it after binding does not resize a cover
        // already shown.
        picWidth = width;
        picHeight = height;
    }

    @Override
    public void bindView(JSONObject data) {
        FrescoImageView cover = (FrescoImageView) getRootView();
        int width = IUtil.getDisplayWidth();
        // without a known size the cover is 2:1
        int height = picWidth != null && picHeight != null && picWidth > 0 && picHeight > 0 ? width * picHeight / picWidth : width / 2;
        // The existing layout params are changed in place before the image is loaded.
        cover.getLayoutParams().height = height;
        cover.setWidthAndHeight(width, height);
        cover.loadView(SafeJsonUtil.getString(data, "cover_pic"), R.color.image_def);
    }
}
