/*
 * Builds a list in code with a three-column RecyclerView header for the bought columns, fed by its
 * own paged recycler adapter. Below it is a paged list of bought contents shown with
 * ColumnInfoDataView. Each adapter loads its first page on its own.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.AlbumViewHolder;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * Answers the route "columnPurchased": the bought columns, three covers a row, over the bought
 * contents, page by page (with their authors, without the pay badges).
 */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagListView listView = new MagListView(this);
        setContentView(listView);
        setTitle("已购内容");
        RecyclerView columnsV = new RecyclerView(this);
        columnsV.setLayoutManager(new GridLayoutManager(this, 3));
        DataPageRecycleAdapter<ColumnInfoItem> columns = new DataPageRecycleAdapter<>(this, API.SpecialColumn.buyColumnList, ColumnInfoItem.class, AlbumViewHolder.class);
        columnsV.setAdapter(columns);
        // The grid goes in as a list header, so it scrolls together with the contents and stays
        // above their first row.
        listView.addHeaderView(columnsV);
        columns.next();
        DataPageAdapter adapter = new DataPageAdapter(this, API.SpecialColumn.buyContentList, ColumnInfoItem.class, ColumnInfoDataView.class);
        // Stored on the adapter with set, the same way TextCourseDetailActivity stores column_link
        // for its head to read.
        adapter.set("pageBuyContent", "1");
        listView.setAdapter(adapter);
        adapter.next();
    }
}
