/*
 * Shows a single-page, cached list of circle categories with a search header on top; tapping the
 * header opens circle search. onCreate sets the layout before calling setDataList, so the bound
 * list view exists when the adapter and header are attached to it.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 圈子分类 添加 页面
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity implements View.OnClickListener {

    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_addition);
        setTitle("添加");
        setDataList();
    }
    /**
     * Builds the adapter, inflates the search header and hands both to the list, adding the header
     * before the adapter because older ListView versions accept headers only before setAdapter.
     */
    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        DataPageAdapter dataPageAdapter = new DataPageAdapter(getActivity(), "http://api.example/mag/circle/v1/circle/circleGroup", "circle_classify");
        dataPageAdapter.singlePage();
        dataPageAdapter.cache();
        dataPageAdapter.next();
        View view= View.inflate(getActivity(), R.layout.classify_top_search,null);
        View viewSearch=view.findViewById(R.id.search);
        viewSearch.setOnClickListener(this);
        IUtil.touchAlpha(viewSearch);
        listView.addHeaderView(view);
        listView.setAdapter(dataPageAdapter);
        // The list is single-page, so the load-more footer and the top/bottom controls stay
        // hidden.
        listView.hideMoreView();
        listView.hideTopBottom();
    }

    @Override
    public void onClick(View view) {
        // The header's search view is the only view registered with this listener, so every click
        // here opens circle search.
        UrlSchemeProxy.circleSearch(this).go();
    }
}
