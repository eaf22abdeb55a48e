/*
 * Shows one group member (avatar, certification badge, name) as a pick in a list for promoting a
 * member to group manager. The swipe menu and its blacklist and remove actions are switched off,
 * so a tap is the only action. A tap posts the member's user id with the group id stored on this
 * view under "group_id". On success it broadcasts "add_group_manager" and closes the hosting
 * activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {

	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.user_name)
	TextView nameV;

	@BindView(R.id.panel_addBlack)
	View forbidV;
	@BindView(R.id.remove)
	View removeV;

	@BindView(R.id.swipe_menu_layout)
	SwipeMenuLayout swipeMenuLayout;

	public ChatGroupMemberDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
		// Hiding both menu panels and disabling swiping reduces the shared member layout to a
		// plain tappable row here.
		forbidV.setVisibility(View.GONE);
		removeV.setVisibility(View.GONE);
		swipeMenuLayout.setSwipeEnable(false);
	}

	@Override
	public void bindView(GroupMemberBean entity) {
		headV.loadView(entity.getHead(), R.color.image_def, true);
		nameV.setText(entity.getName());

		if(TextUtils.isEmpty(entity.getCertPicUrl())){
			headTag.setVisibility(View.GONE);
		}else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(entity.getCertPicUrl(), R.color.image_def);
		}
	}

	/**
	 * Only forwards to the base implementation.
	 */
	@Override
	public void setOnItemClickListener(BeanAdapter.OnItemClickListener l) {
		super.setOnItemClickListener(l);
	}


	@OnClick(R.id.item)
	public void itemClick(View view) {
		Net net = Net.url("http://app.example/mag/easemob/ChatGroups/addGroupsManager");
		net.param("user_id", getData().getUserId());
		// The group id is not part of the bean. It must be put on this data view under "group_id"
		// before the row is tapped.
		net.param("id", get("group_id"));
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// The reply can arrive after the screen has begun closing; returning here
					// skips both the event and a second finish.
					if(((Activity) getContext()).isFinishing()){
						return;
					}
					Ioc.get(EventBus.class).fireEvent("add_group_manager");
					((Activity) getContext()).finish();
				}
			}
		});
	}
}
