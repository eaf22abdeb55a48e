/*
 * Header for the friends list: a search entry that opens the user search route, and an option
 * section delegated to a nested FriendOptionDataView built over the data_view_option child.
 * bindView only passes the OptionData down to that nested view.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

public class FriendSearchHeaderDataView extends DataView<OptionData> {
	@BindView(R.id.friend_search)
	@ClickAlpha
	LinearLayout friendSearch;
	@BindView(R.id.friend_fans_tv)
	TextView friendFansTv;
	@BindView(R.id.friend_fans)
	LinearLayout friendFans;
	@BindView(R.id.data_view_option)
	LinearLayout dataViewOption;
	private FriendOptionDataView optionDataView;
	public FriendSearchHeaderDataView(Context context) {
		super(context);
		View baseView = LayoutInflater.from(context).inflate(R.layout.dataview_search_header, null);
		setView(baseView);
		optionDataView = new FriendOptionDataView(context, baseView.findViewById(R.id.data_view_option));
		// The root is made visible explicitly at construction, whatever the layout's own default
		// is.
		getRootView().setVisibility(View.VISIBLE);
	}
	
	@Override
	public void bindView(OptionData entity) {
	    optionDataView.setData(entity);
	}

	@OnClick(R.id.friend_search)
	void onclick(){
		// The search route is opened with no parameters.
		UrlSchemeProxy.usersearch(context).go();
	}
}
