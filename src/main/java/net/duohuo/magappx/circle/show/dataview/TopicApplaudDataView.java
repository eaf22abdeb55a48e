/*
 * Shows up to two entries of a TopicApplaudItem's flow list side by side, one per slot, and
 * handles taps on them. The constructor inflates the two-slot layout and sizes both cover images
 * to a column width, and bindView fills slot i from flow entry i. Each click handler passes a slot
 * index, 0 or 1, to a shared helper that checks the entry exists before acting. Applause toggling
 * goes through login and a network call, while card and avatar taps navigate through
 * UrlSchemeProxy. Every view array is indexed by that same slot number.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

	/**
	 * Pixel width of one column, shared by both cover images.
	 */
	private final int width;

	@BindViews({R.id.covermap, R.id.covermap_two})
	FrescoImageView[] picVs;

	@BindViews({R.id.pic_number, R.id.pic_number_two})
	TextView[] picNumberVs;

	@BindViews({R.id.head, R.id.head_two})
	FrescoImageView[] headVs;

	@BindViews({R.id.user_name, R.id.user_name_two})
	TextView[] userNameVs;

	@BindViews({R.id.applaudicon, R.id.applaudicon_two})
	ImageView[] applaudiconVs;

	@BindViews({R.id.applauds_count, R.id.applauds_count_two})
	TextView[] applaudsCountVs;

	@BindViews({R.id.head_tag, R.id.head_tag_two})
	FrescoImageView[] headTag;

	@BindViews({R.id.icon_play1, R.id.icon_play2})
	ImageView[] iconPlays;

	@BindViews({R.id.des, R.id.des2})
	TextView[] des;

	@BindView(R.id.big_pic_list_two)
	View bigPicListTwoV;

	public TopicApplaudDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
		// Takes the screen width, removes a 15dp gap and splits the rest in two with integer
		// division. On a 1080px screen at 3x density, the gap is 45px and the result is (1080 -
		// 45) / 2 = 517.
		width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
		for(FrescoImageView picV : picVs) {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)picV.getLayoutParams();
			lp.width = width;
			// covers keep a 308:414 aspect ratio
			lp.height = width * 414/308;
			picV.setWidthAndHeight(width, lp.height);
			picV.setLayoutParams(lp);
			picV.setControllerListener(new GifsControllerListener(picV, context));
		}
	}
	
	@Override
	public void bindView(TopicApplaudItem data) {
		// A null item or an empty list returns without touching the views, so they keep whatever
		// they showed before.
		if(data==null||data.getFlowItem()==null||data.getFlowItem().size()==0){
			return;
		}
		List<TopicApplaudItem.FlowItemBean> flowItem = data.getFlowItem();
		// INVISIBLE, unlike GONE, keeps the second slot's space in the layout while hiding it.
		if(flowItem.size()==1){
			bigPicListTwoV.setVisibility(View.INVISIBLE);
		}else {
			bigPicListTwoV.setVisibility(View.VISIBLE);
		}
		// Caps the loop at the two slots: a list of 5 gives 2 and a list of 1 gives 1.
		int j = flowItem.size()>2?2:flowItem.size();
		for(int i = 0;i<j;i++){
			TopicApplaudItem.FlowItemBean flowItemBean = flowItem.get(i);
			// A null entry is skipped, which leaves its slot's views as they were.
			if(flowItemBean==null){
				continue;
			}
			// Only the first picture is shown as the cover; with no pictures the default is shown.
			if(flowItemBean.getPicsArr()!=null && flowItemBean.getPicsArr().size()>0){
				picVs[i].loadView(flowItemBean.getPicsArr().get(0).getTburl(), R.color.image_def);
			}else{
				picVs[i].loadView("", R.color.image_def);
			}

			// The play icon appears only when the entry has a non-empty video URL.
			if(TextUtils.isEmpty(flowItemBean.getVideoUrl())){
				iconPlays[i].setVisibility(View.GONE);
			}else{
				iconPlays[i].setVisibility(View.VISIBLE);
			}
			int picCount = flowItemBean.getPicsCount();
			// The picture count label appears only for two or more pictures, so 3 shows the number
			// 3 followed by a suffix, while 0 or 1 hides it.
			if(picCount>1) {
				picNumberVs[i].setVisibility(View.VISIBLE);

				picNumberVs[i].setText(picCount + "图");
			} else {
				picNumberVs[i].setVisibility(View.GONE);
			}
			// Each shown entry must have a non-null user, since its avatar, badge and name are
			// read from it without a check.
			headVs[i].loadView(flowItemBean.getUser().getHead(), R.drawable.default_avatar, true);
			if(TextUtils.isEmpty(flowItemBean.getUser().getCertPicUrl())){
				headTag[i].setVisibility(View.GONE);
			}else{
				headTag[i].setVisibility(View.VISIBLE);
				headTag[i].loadView(flowItemBean.getUser().getCertPicUrl(),R.color.image_def);
			}
			des[i].setText(TextFaceUtil.chatParseFaceLink(flowItemBean.getContent()));
			userNameVs[i].setText(flowItemBean.getUser().getName());
			applaudiconVs[i].setImageResource(flowItemBean.isIsApplaud()?R.drawable.btn_praise_w_f:R.drawable.btn_praise_w_n);
			// A zero count shows a label instead of the digit. The success handler in
			// applaudForNet formats the count the same way, so both must change together.
			applaudsCountVs[i].setText(flowItemBean.getApplaudCount()==0?"赞":flowItemBean.getApplaudCount()+"");
		}
	}

	@OnClick(R.id.applaudbox)
	public void applaudboxClick() {
		applaudForNet(0);
	}

	@OnClick(R.id.applaudbox_two)
	public void applaudboxTwoClick() {
		applaudForNet(1);
	}

	/**
	 * A tap on a slot past the end of the list is ignored.
	 */
	public void applaudForNet(final int index) {
		// Also returns when the item or its list is null.
		if(getData()==null||getData().getFlowItem()==null||getData().getFlowItem().size()<=index){
			return;
		}
		// The entry and its current applause flag are captured before login, so the callback,
		// which may run later, acts on the state seen at tap time.
		final TopicApplaudItem.FlowItemBean bean = getData().getFlowItem().get(index);
		final boolean isApplaudOne = bean.isIsApplaud();
		// The context must be an Activity for this cast. The request is sent only inside onLogin.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// An applauded entry gets the cancel endpoint and an unapplauded one the add
				// endpoint, and both take the entry id as content_id.
				Net request = Net.url(isApplaudOne ? "http://app.example/mag/circle/v1/show/contentCancelApplaud"
						: "http://app.example/mag/circle/v1/show/contentAddApplaud");
				request.param("content_id", bean.getId());
				// No progress indicator is shown for this request.
				request.showProgress(false);
				request.post(new Task<Result>() {
					@Override
					public void onResult(Result data) {
						// The count and flag change only when the server reports success.
						if (!data.success()) {
							return;
						}
						// The count moves by one toward the new state: an applauded entry at 4
						// becomes 3 and unapplauded, and an unapplauded entry at 4 becomes 5 and
						// applauded.
						bean.setApplaudCount(bean.getApplaudCount() + (isApplaudOne ? -1 : 1));
						bean.setIsApplaud(!isApplaudOne);
						// Only the tapped slot's icon and count are redrawn, using the index
						// captured when the tap happened.
						applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
						applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
					}
				});
			}
		});
	}

	@OnClick(R.id.big_pic_list)
	public void itemClick() {
		itemToDetail(0);
	}

	@OnClick(R.id.big_pic_list_two)
	public void itemTwoClick() {
		itemToDetail(1);
	}

	/**
	 * Navigates through UrlSchemeProxy.showView with the entry's id.
	 */
	private void itemToDetail(int index) {
		if(getData()==null||getData().getFlowItem()==null||getData().getFlowItem().size()<=index||getData().getFlowItem().get(index)==null){
			return;
		}
		// Missing data, a short list or a null entry ignores the tap.
		UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(index).getId()).go();
	}

	/**
	 * The avatar and the user name of the first slot both route here.
	 */
	@OnClick({R.id.head, R.id.user_name})
	public void headClick() {
		headToHome(0);
	}

	@OnClick({R.id.head_two, R.id.user_name_two})
	public void headTwoClick() {
		headToHome(1);
	}

	/**
	 * Uses the same guards as itemToDetail. The entry's user must be non-null, because its id is
	 * read without a check.
	 */
	private void headToHome(int index) {
		if(getData()==null||getData().getFlowItem()==null||getData().getFlowItem().size()<=index||getData().getFlowItem().get(index)==null){
			return;
		}
		UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
	}
}
