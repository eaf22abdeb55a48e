/*
 * A header view with no data of its own; its one action opens the browsing-records screen.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;

public class IndexSearchDataViewTop  extends DataView<Object> {

	public IndexSearchDataViewTop(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.index_search_data_view_top, null);
		setView(view);
	}

	/**
	 * Nothing here uses the bound object, so any value, null included, leaves the view unchanged.
	 */
	@Override
	public void bindView(Object object) {

	}

	@OnClick(R.id.browse_record_box)
	public void browseRecordBoxClick(){
		// An explicit intent starts BrowseRecordsActivity directly from this view's context.
		Intent intent=new Intent();
		intent.setClass(getContext(), BrowseRecordsActivity.class);
		getContext().startActivity(intent);
	}
}
