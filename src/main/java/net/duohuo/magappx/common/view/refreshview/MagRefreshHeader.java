/*
 * Supplies itself as the pull-down header. The list gets the view from getHeaderView, calls
 * onRefreshing when a refresh starts and refreshComplete when it ends. Only the text changes
 * between the two states.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import net.duohuo.magapp.R;

/**
 * The header above a list while it is pulled down: "下拉刷新", then "正在刷新..." while refreshing.
 */
public class MagRefreshHeader extends TextView implements IRefreshHeader {

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.grey_light));
        setText("下拉刷新");
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onRefreshing() {
        setText("正在刷新...");
    }

    /**
     * Restores the idle text so the next pull starts from it.
     */
    @Override
    public void refreshComplete() {
        setText("下拉刷新");
    }
}
