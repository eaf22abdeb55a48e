/*
 * Shows one circle member as a row with an avatar and a name label, and opens that member's
 * profile when the row is tapped. The constructor inflates the row and hands its name_box sub-view
 * to a UserNameDataView. bindView reuses one User object, filling in name and sex before passing
 * it on, then loads the avatar after asCircle(10f).
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {
	@BindView(R.id.sex)
	ImageView sexV;
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.name)
	TextView nameV;
	
	User user = new User();
	
	UserNameDataView nameDataView;

	public ForumMemeberDataView(Context context) {
		super(context);
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
		setView(view);
		nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
	}

	@Override
	public void bindView(ForumMemberItem data) {
		// A null item leaves the row showing whatever was bound to it before.
		if (data == null)
			return;
		
		user.setName(data.getName());
		user.setSex(data.getSex());
		nameDataView.setData(user);
		
		headV.asCircle(10f);
		headV.loadView(data.getHead(), R.color.image_def);
	}

	@OnClick(R.id.item_member)
	public void memberClick(View v) {
		IUtil.touchAlpha(v);
		UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
	}
}
