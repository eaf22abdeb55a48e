/*
 * Lists one of the user's groups by thumbnail and name, and on each bind stores the name under the
 * group id through SharedPreferencesUtil. A tap opens the group chat when a group id is present.
 * When the group id is empty, it opens a group info check page using the bean's id instead.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {
	@BindView(R.id.group_avatar)
	SimpleDraweeView groupAvatar;
	@BindView(R.id.group_name)
	TextView groupName;
	@BindView(R.id.group_list_layout)
	LinearLayout groupListLayout;
	public GroupListDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
	}

	@Override
	public void bindView(GroupListBean entity) {
		groupAvatar.setImageURI(entity.getPic_tburl());
		groupName.setText(entity.getGroupName());
		// Runs every time the row is bound, so scrolling through the list writes the name again
		// each time.
		Ioc.get(SharedPreferencesUtil.class).setGroupName(entity.getGroupId(),entity.getGroupName());
	}

	@OnClick(R.id.group_list_layout)
	 void onclick(){
		// Both null and "" take this branch, which sends the user to the info check route with the
		// bean's id rather than into a chat.
		if(TextUtils.isEmpty(getData().getGroupId())){
			UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
		}else{
			Intent intent = new Intent(context,ChatView.class);
			intent.putExtra("id", getData().getGroupId());
			intent.putExtra("group", true);
			intent.putExtra("name", getData().getGroupName());
			context.startActivity(intent);
		}
	}
}
