/*
 * Serves as the list library's load-more footer: the TextView itself is the footer view, and the
 * three callbacks only change its text.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

import net.duohuo.magapp.R;

/**
 * The line under a list's last item: loading, nothing, or "没有更多了" once the last page came.
 */
public class MagLoadingFooter extends TextView implements ILoadMoreFooter {

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12dp of vertical padding, truncated to whole pixels; at density 3 that is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setTextColor(getResources().getColor(R.color.grey_light));
    }

    @Override
    public View getFootView() {
        return this;
    }

    @Override
    public void onLoading() {
        setText("加载中...");
    }

    @Override
    public void onComplete() {
        // Empty text leaves a blank padded line rather than hiding the footer.
        setText("");
    }

    @Override
    public void onNoMore() {
        setText("没有更多了");
    }
}
