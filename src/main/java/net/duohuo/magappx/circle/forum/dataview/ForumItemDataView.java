/*
 * Renders one forum thread as a list card and handles every tap on it. The constructor inflates
 * the card layout, gives the three grid thumbnails one square size and attaches a GIF listener to
 * each picture view. bindView fills the views from a ForumDataItem and keeps it in threadContent.
 * click dispatches on the tapped view's id: it opens the thread link, builds a Share for the share
 * popup, gates like and profile taps behind UserApi.afterLogin, or opens PhotoPagerActivity at the
 * picture index held in each image view's tag. bindView must run before any tap, because click and
 * share read threadContent.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem>{
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(net.duohuo.core.R.id.time)
	TextView timeV;
	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	@BindView(R.id.pic_layout_single_pic)
	FrescoImageView bigPicV;
	@BindView(R.id.pic_layout_picboxs)
	LinearLayout picBoxV;
	@BindView(R.id.video_play)
	ImageView imageViewV;
	@BindView(R.id.pic_layout_single_play_1)
	ImageView imageView1V;
	@BindView(R.id.pic_layout_single_play_2)
	ImageView imageView2V;
	@BindView(R.id.pic_layout_single_play_3)
	ImageView imageView3V;
	@BindView(R.id.pic1)
	FrescoImageView pic1V;
	@BindView(R.id.pic2)
	FrescoImageView pic2V;
	@BindView(R.id.pic3)
	FrescoImageView pic3V;
	@BindView(R.id.click_number)
	TextView clickNumberV;
	@BindView(R.id.applauds_count)
	TextView applaudsCountV;
	@BindView(R.id.applaudicon)
	ImageView zanV;

	int width;
	int height;
	/**
	 * Static, so the link most recently built by toUrl is shared by every card instance.
	 */
	private static String preLink = "";
	
	/**
	 * One User object is reused for every bind; bindView overwrites its name and level before
	 * handing it to userNameDataView.
	 */
	User user = new User();
	
	UserNameDataView userNameDataView;
	
	@Inject
	UserPreference preference;
	
	Activity activity;

	public ForumItemDataView(Context context) {
		super(context);
		// The context must be an Activity, or this cast throws; that Activity is what the login
		// gate and the share popup receive.
		activity = (Activity) context;
		View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
		setView(view);
		// Example: on a 1080 px wide screen at density 3, 30dp is 90 px, so each thumbnail is
		// (1080 - 90) / 3 = 330 px, and the height matches it.
		width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30))/3;
		height = width;
		layoutPic(pic1V, width, height);
		layoutPic(pic2V,width, height);
		layoutPic(pic3V,width, height);
		bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
		pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
		pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
		pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
		userNameDataView = new UserNameDataView(context, view);
	}
	
	// 动图加载完成后显示 gif 标记
	class GifsControllerListener implements ControllerListener {
		SimpleDraweeView draweeView;
		Context context;
		public GifsControllerListener( SimpleDraweeView draweeView, Context context){
			this.draweeView = draweeView;
			this.context = context;
		}
        @Override
        public void onSubmit(String id, Object callerContext) {
        }
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            // Fresco passes a non-null Animatable only for animated images, so only those get the
            // overlay drawable.
            if (animatable != null) {
	        	draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            }
        }
				
				@Override
				public void onFailure(String id, Throwable throwable) {
				}
				
				@Override
				public void onIntermediateImageFailed(String id, Throwable throwable) {
				}
				
				@Override
				public void onIntermediateImageSet(String id, Object imageInfo) {
				}
				
				@Override
				public void onRelease(String id) {
				}
        
}
	/**
	 * Writes the size into the view's existing layout params, which must already exist from its
	 * parent in the inflated layout, and into FrescoImageView's own width and height, then
	 * reapplies the params so the new size takes effect.
	 */
	public void layoutPic(FrescoImageView view,int width,int height){
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		view.setWidthAndHeight(width, height);
		view.setLayoutParams(layoutParams);
	}
	
	ForumDataItem threadContent;
	@Override
	public void bindView(final ForumDataItem threadContent) {
		this.threadContent = threadContent;
		headV.loadView(threadContent.getUserHead(),R.drawable.default_avatar,true);
		user.setName(threadContent.getUserName());
		user.setLevel(API.fixUrl(threadContent.getGroup_ico_src()));
		
		userNameDataView.setData(user);
		
		timeV.setText(threadContent.getLastpost());

		titleV.setText(threadContent.getTitleSpannable());
		
		List<ForumDataItem.PicsData> pics = threadContent.getPics();
		
		
		// One or two pictures show only the first one, large; three or more use the three-cell
		// grid; a null or empty list hides both. For example, 2 pictures show picture 0 large,
		// while 5 pictures fill the grid with pictures 0, 1 and 2.
		boolean hasBigPic = pics!= null && pics.size()>0 && pics.size() <3;
		if(hasBigPic){
			bigPicV.loadView(pics.get(0).getTburl(),R.color.image_def);
			// The tag is the picture index that click passes to PhotoPagerActivity.
			bigPicV.setTag(0);
		}
		
		bigPicV.setVisibility(hasBigPic?View.VISIBLE:View.GONE);


		boolean hasPics = pics != null && pics.size() > 2;
		if(hasPics){
			pic1V.loadView(pics.get(0).getTburl(),R.color.image_def);
			pic2V.loadView(pics.get(1).getTburl(),R.color.image_def);
			pic3V.loadView(pics.get(2).getTburl(),R.color.image_def);

			pic1V.setTag(0);
			pic2V.setTag(1);
			pic3V.setTag(2);

		}

		picBoxV.setVisibility(hasPics?View.VISIBLE:View.GONE);
		clickNumberV.setText(threadContent.getClick());
	}

	@OnClick({
			net.duohuo.core.R.id.top,
			R.id.layout,
			R.id.share,
			R.id.comment,
			R.id.thumbs_up,
			R.id.head,
			R.id.pic_box,
			R.id.pic_layout_single_pic,
			R.id.pic1,
			R.id.pic2,
			R.id.pic3
	})
	public void click(View view) {
		// Can be null when the item has no pictures; the picture branch relies on its try block to
		// catch that.
		List<ForumDataItem.PicsData> pics = threadContent.getPics();
		switch (view.getId()) {
			// The card body, the top area and the comment button all just open the thread's link.
			case net.duohuo.core.R.id.top:
			case R.id.layout:
				UrlScheme.toUrl(context,getData().getLink());

				LogUtil.i("xsx","进入详情");
				break;
			case R.id.share:
				LogUtil.i("xsx","分享");
				// If building the Share throws, the error is only logged, and share() still runs
				// with whatever share currently holds.
				try {
					share = new Share();
					share.platforms = "ALL";
					// A thread with no pictures shares without a picture.
					if(pics != null && pics.size()>0) {
						share.pic = pics.get(0).toString();
					}else {
						share.pic = null;
					}
					share.type = 0;
					// toUrl turns the thread link into the URL that gets shared, and it also
					// overwrites the static preLink.
					share.url = toUrl(getData().getLink());
					share.shareType = share.shareChat;
					share.typeText = "";
					collect = new Collect();
					collect.setPic("");
					collect.setUserId("");
					collect.setLink("");
					collect.setTitle( "嘿嘿");
					collect.setValue("");
				} catch (Exception e) {
					LogUtil.i("xsx","error: "+e.getMessage() );
				}
				share();
				break;
			case R.id.comment:
				UrlScheme.toUrl(context,getData().getLink());
				LogUtil.i("xsx","进入详情");
				break;
			case R.id.thumbs_up:
				LogUtil.i("xsx","点赞");

				// The like action is handed to UserApi.afterLogin as a callback rather than run
				// directly.
				UserApi.afterLogin(activity,new UserApi.LoginCallBack() {
					@Override
					public void onLogin() {
						thumbsUp();
					}
				});
				break;
			case R.id.head:
				LogUtil.i("xsx","进入用户主页");
				UserApi.afterLogin(activity,new UserApi.LoginCallBack() {

					@Override
					public void onLogin() {
						UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
					}
				});
				break;
			case R.id.pic_box:
			case R.id.pic_layout_single_pic:
			case R.id.pic1:
			case R.id.pic2:
			case R.id.pic3:
				LogUtil.i("xsx","查看大图");
				try {
					// Unboxes the Integer tag set in bindView. A view without one throws (this
					// class never tags pic_box), and so does a null list; either way the catch
					// below opens the thread link instead.
					int index = (int) view.getTag();
					LogUtil.i("xsx","参数："+index);
					Intent intent = new Intent(context, PhotoPagerActivity.class);
					// The pager gets the thumbnail URL of every picture, not just the three shown;
					// tapping pic3 on a 5-picture thread opens the pager at index 2 of 5.
					String[] pic_list = new String[pics.size()];
					for (int i = 0; i < pics.size(); i++) {
						pic_list[i] = pics.get(i).getTburl();
					}
					intent.putExtra("pics", pic_list);
					intent.putExtra("index", index);
					context.startActivity(intent);
				} catch (Exception e) {
					UrlScheme.toUrl(context,getData().getLink());
				}
				break;
		}
	}

	/**
	 * 转换成分享链接
	 */
	private String toUrl(String link) {
		// String.replace swaps every occurrence before API.fixUrl finishes the URL; a null link
		// throws here, and click's try block catches it.
		preLink = link.replace("magdemoappInfo","magapp");
		preLink = API.fixUrl(preLink);
		return preLink;
	}

	Collect collect;
	SharePopWindow window;
	Share share;
	/**
	 * 分享
	 */
	private void share() {
		// share is null only when no Share has been built yet; in that case a toast appears in
		// place of the popup.
		if(share == null){
			showToast("数据加载中，请稍后再试...");
			return ;
		}
		LogUtil.i("xsx","shareData: "+share);
		// A new popup is created on each call and given the share, collect and card data.
		window = new SharePopWindow(activity);
		window.setShare(share);
		window.setCollect(collect);
		// the thread's cards (content type 2: a thread, as ShareContentActivity numbers them)
		window.setShareCard(threadContent.getId(), "2");
		// The delete option appears only when the thread's user id equals the current user's id,
		// which the concatenation turns into a string for the comparison.
		if(threadContent.getUserId().equals(""+Ioc.get(UserPreference.class).getUserId())){
			window.addDelete(new SharePopWindow.DeleteCallBack() {
				@Override
				public void onDelte() {
					Ioc.get(IDialog.class).showDialog(context,"提示","确定删除？",new DialogCallBack() {
						@Override
						public void onClick(int which) {
							// 确定按钮
							if(which == DialogInterface.BUTTON_POSITIVE){
								showToast("删除成功");
							}
						}
					}).show();
				}
			});
		}
		
		// The manage entry is offered only when the injected preference has isManage set.
		if(preference.isManage) {
			window.setManageCallBack(new SharePopWindow.ManageCallBack() {
				@Override
				public void onManage() {
					ManageComp.manageShow(context,threadContent.getUserId());
				}
			});
		}
		
		window.show(activity);
	}
	
	public void showToast(String message) {
		Ioc.get(IDialog.class).showToastShort(context, message);
	}

	
	private void thumbsUp() {
	}
}
