/*
 * Shows a contact index: a list of users loaded from a server endpoint, with a header view that
 * shows fan, follow and group counts. onCreate sets the navigator titles and then builds a
 * DataPageAdapter. The adapter calls back into this activity twice: buildList turns each response
 * into rows, and onLoadSuccess fills the header. On the first page, official accounts are placed
 * ahead of regular users, and the first item of each group is flagged with setOfficialTop or
 * setUserTop.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
	@BindView(R.id.friend_listView)
	MagListView friendListView;
	DataPageAdapter adapter;
	private  FriendSearchHeaderDataView headerDataView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_people_index);
		initView();
		setAdapter();
	}

	private void setAdapter() {
		adapter = new DataPageAdapter(this, "http://app.chatportal.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, ConcernedUsersDataView.class);
		// The header view receives the counts that onLoadSuccess reads from the response.
		headerDataView = new FriendSearchHeaderDataView(this);
		friendListView.addHeaderView(headerDataView.getRootView());
		adapter.cache();
		// step 100 is sent as a request parameter; next() starts the first load before the adapter
		// is attached to the list.
		adapter.param("step", 100);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.setDataBuilder(this);
		adapter.next();
		friendListView.setAutoLoad();
		friendListView.setAdapter(adapter);
	}

	private void initView() {
		getNavigator().setTitle("通讯录");
		getNavigator().setNaviBackTitle("消息");
	}

	@Override
	public List buildList(Result result, int page) {
		// A failed result gives null instead of a list.
		if(!result.success()){
			return null;
		}
		List<ConcernedUsers> list1 = new ArrayList<>();
		List<ConcernedUsers> list = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
		// Only page 1 adds rows; for any other page list1 stays empty. Example: page 1 with 2
		// official accounts and 3 users gives 5 rows, official first, with rows 0 and 2 flagged as
		// group tops.
		if(page==1) {
			List<ConcernedUsers> list2 = JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
			if(list2!=null&&list2.size()>0){
				list2.get(0).setOfficialTop(true);
				ListUtil.addAll(list1,list2);
			}
			if(list!=null&&list.size()>0){
				list.get(0).setUserTop(true);
				ListUtil.addAll(list1,list);
			}

		}
		return list1;
	}

	@Override
	public void onLoadSuccess(Task task, int loadType) {
		// Counts are read only when loadType is 1. A missing fans, follow or group count becomes
		// 0; a present one is parsed from its string form, and a non-numeric value throws
		// NumberFormatException.
		if(task.getResult().success()&&loadType==1){
			// friend_count is stored on the adapter as it came, without parsing.
			adapter.set("friend_count",task.getResult().get("friend_count"));
			OptionData optionData = new OptionData();
			optionData.setFans(task.getResult().get("fans_count")!=null?Integer.valueOf(task.getResult().get("fans_count").toString()):0);
			optionData.setFollow(task.getResult().get("follow_count")!=null?Integer.valueOf(task.getResult().get("follow_count").toString()):0);
			optionData.setGroup(task.getResult().get("group_count")!=null?Integer.valueOf(task.getResult().get("group_count").toString()):0);
			headerDataView.setData(optionData);
		}
	}
}
