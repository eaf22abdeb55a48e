/*
 * Shows one fan entry: the avatar, a certification badge when a cert picture URL is present, and
 * the user name through a nested UserNameDataView that shares this row's root view. Tapping the
 * row opens that user's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class FansShowDataView extends DataView<FansData> {
	@BindView(R.id.friend_fans_avatar)
	 FrescoImageView friendFansAvatar;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	 /**
	  * This field is not bound by annotation. It is created in the constructor over the inflated
	  * view and receives the same FansData in each bindView.
	  */
	 UserNameDataView userNameDataView;
	@BindView(R.id.fans_item)
	 LinearLayout fansItem;
	public FansShowDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
		setView(view);
		userNameDataView = new UserNameDataView(context,view);
	}

	@Override
	public void bindView(FansData entity) {
		friendFansAvatar.loadView(getData().getHead(),R.drawable.default_avatar,true);
		if(TextUtils.isEmpty(entity.getCertPicUrl())){
			headTag.setVisibility(View.GONE);
		}else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(entity.getCertPicUrl(), R.color.image_def);
		}
		userNameDataView.setData(entity);
	}
	/**
	 * Reads the user id from getData() at tap time rather than from a value captured during
	 * binding.
	 */
	@OnClick(R.id.fans_item)
	void onClick(){
		UrlSchemeProxy.userHome(context)
				.userId(getData().getUserId())
				.go();
	}
}
