/*
 * Lays out a post's pictures as rows inside the given LinearLayout. The caller sets width,
 * fullWidth and detailMode before binding, because bindView reads them to size and arrange each
 * picture.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * The pictures of a post inside a vertical LinearLayout, width(w) wide: three small ones a row, or
 * in detail mode one under another, the full pictures; fullWidth makes those as wide as the box.
 */
public class PicBoxDataView extends DataView<List<Pic>> {

    LinearLayout box;
    int width;
    boolean fullWidth;
    boolean detailMode;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        box = (LinearLayout) view;
    }

    public void width(int width) {
        this.width = width;
    }

    public void fullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void detailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    @Override
    public void bindView(List<Pic> pics) {
        // The box is reused across binds, so the old rows are cleared first.
        box.removeAllViews();
        // A null or empty list hides the box. An empty list then goes on without adding anything.
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null) {
            return;
        }
        int gap = IUtil.dip2px(context, 5);
        // For example, with a width of 300 and a gap of 10: the grid size is (300 - 20) / 3 = 93,
        // detail mode gives 200, and detail mode with fullWidth gives 300.
        int size = detailMode && fullWidth ? width : detailMode ? width * 2 / 3 : (width - 2 * gap) / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // Detail mode starts a new row for every picture, while the grid starts one at every
            // third picture.
            if (detailMode || i % 3 == 0) {
                row = new LinearLayout(context);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : gap;
                box.addView(row, rowParams);
            }
            FrescoImageView picV = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The first picture in a row has no left margin, so three pictures and two gaps fill
            // the width exactly.
            params.leftMargin = row.getChildCount() == 0 ? 0 : gap;
            row.addView(picV, params);
            picV.loadView(detailMode ? pics.get(i).getUrl() : pics.get(i).getUrlSmall(), R.color.image_def);
        }
    }
}
