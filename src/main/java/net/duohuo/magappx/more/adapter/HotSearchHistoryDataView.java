/*
 * Shows up to ten saved search-history entries as tappable tags in a flow layout and lets the user
 * delete them all. bindView rebuilds the tags each time and hides the whole section when the list
 * is null or empty. A tag tap reports its text through the listener set with AddOnClickListener.
 * The close box asks for confirmation, deletes every HotSearchHistoryBean row from the database
 * and rebinds with null.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {
	@BindView(R.id.topic_flow_layout)
	SimpleFlowLayout topicFlowLayoutV;
	/**
	 * Optional; taps are ignored while it is null.
	 */
	OnClickListener onClickListener;

	public HotSearchHistoryDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(
				R.layout.hot_searchw_history_data_view, null);
		setView(view);
		// The database handle comes from Ioc at construction and is used only by cleanClick.
		db = Ioc.get(DhDB.class);
	}

	DhDB db;

	@Override
	public void bindView(final List<HotSearchHistoryBean> beans) {
		// Clearing first keeps tags from piling up across repeated binds.
		topicFlowLayoutV.removeAllViews();
		if (beans != null && beans.size() > 0) {
			getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
			int i = 0;
			// Only the first ten entries become tags: a list of 25 gives tags for indices 0 to 9.
			int limit = beans.size() > 10 ? 10 : beans.size();
			for (; i < limit; i++) {
				LinearLayout tagText = (LinearLayout) LayoutInflater.from(getContext())
						.inflate(R.layout.hot_searchw_ord_data_view_item, null);
				// The hot icon in the item layout is hidden for history entries.
				tagText.findViewById(R.id.hot_icon).setVisibility(View.GONE);
				((TextView) tagText.findViewById(R.id.name)).setText(beans.get(i).getText());
				topicFlowLayoutV.addView(tagText);
				// finalI captures the loop index, so each tag reports its own entry's text from
				// beans.
				final int finalI = i;
				tagText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (onClickListener != null) {
							onClickListener.onClickListener(beans.get(finalI).getText());
						}
					}
				});
			}
		} else {
			getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
		}
	}

	public void AddOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public interface OnClickListener {
		void onClickListener(String text);
	}

	@OnClick(R.id.close_box)
	public void cleanClick() {
		Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确认删除全部搜索历史？", new DialogCallBack() {
			@Override
			public void onClick(int i) {
				// Only the positive button deletes anything; rebinding with null then hides the
				// section.
				if (i == DialogInterface.BUTTON_POSITIVE) {
					db.deleteAll(HotSearchHistoryBean.class);
					bindView(null);
				}
			}
		}).show();
	}
}
