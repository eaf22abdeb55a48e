/*
 * Builds the two preview cards of a share popup from one JSON object. Its data, circle and appInfo
 * sections supply the author, title, time and a content list of text, image and video blocks, and
 * appInfo's link feeds a QR code. instantiateItem inflates a light card for position 0 and a dark
 * one for every other position. It keeps their root, QR and shadow views in fields, and 500 ms
 * later measures the content height, caps it at ShareContentPopwindow.MaxHeight and records
 * whether it was capped. updateViewTwo and updateViewThree later read those fields and the public
 * isHideContent and isShowContent flags to redraw the QR code, height and shadow, and each of
 * these paths copies both flags into the popup window and calls its updateView.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * A fixed two-page adapter whose page objects are the inflated views themselves, added in
 * instantiateItem and removed in destroyItem.
 */
public class ViewPagerAdapter extends PagerAdapter{
	private Context mContext;
	private ScrollByViewpager viewpager;
	private JSONObject object;
	private JSONObject data;
	private JSONObject circle;
	private JSONObject appInfo;
	private String downloadUrl;
	private String linkUrl;
	/**
	 * Public switches set by callers before updateViewTwo or updateViewThree. isHideContent shows
	 * the shadow box and stops the stored height from being applied, and isShowContent switches
	 * the QR target from linkUrl to downloadUrl.
	 */
	public boolean isHideContent = false;
	public boolean isShowContent = false;
	
	/**
	 * App icon decoded once in the constructor and passed to every QR encoding call in this
	 * adapter.
	 */
	Bitmap bitmap;
	/**
	 * A Handler created with no arguments is bound to the constructing thread's looper, and it
	 * posts the delayed measurement of each card.
	 */
	public Handler mHandler = new Handler();
	
	/**
	 * twoView and threeView are filled by instantiateItem for position 0 and for the other
	 * position, and each is replaced when its page is inflated again.
	 */
	View oneView,twoView,threeView;
	ImageView qrcodeVtwo,qrcodeVthree;
	View shadowBoxTwoV,shadowBoxThreeV; 
	/**
	 * Capped content heights in pixels; twoSize and threeSize are written only by the delayed
	 * measurement, so they read 0 until it has run.
	 */
	int oneSize = 0, twoSize = 0,threeSize = 0;
	private int menuHeight;
	/**
	 * Each flag is reset to false when its card is inflated and set to true only if the measured
	 * content exceeded MaxHeight.
	 */
	public boolean hasGoBeyondTwo,hasGoBeyondThree;
	ShareContentPopwindow popwindow;
	
	/**
	 * Read when placing the vertical scale pivot; 0 means no menu height was set, and a fixed 120
	 * dp pivot is used instead.
	 */
	public int getMenuHeight() {
		return menuHeight;
	}

	public void setMenuHeight(int menuHeight) {
		this.menuHeight = menuHeight;
	}

	/**
	 * Pulls the data, circle and appInfo sections out of object and reads both URLs from appInfo;
	 * popwindow receives the flags and update calls made by this adapter.
	 */
	public ViewPagerAdapter(Context mContext, JSONObject object, ScrollByViewpager viewpager, final ShareContentPopwindow popwindow) {
		this.mContext = mContext;
		this.viewpager = viewpager;
		this.object = object;
		
		data = SafeJsonUtil.getJSONObject(object, "data");
		circle = SafeJsonUtil.getJSONObject(object, "circle");
		appInfo = SafeJsonUtil.getJSONObject(object, "appInfo");
		
		downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
		linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
		bitmap = BitmapFactory.decodeResource(this.mContext.getResources(),
				R.drawable.icon_256x256);
		this.popwindow = popwindow;
		
	}
	
	@Override
	public int getCount() {
		// Only positions 0 and 1 exist; any position other than 0 builds the dark card.
		return 2;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		// Position 0 is the light card.
		if(position == 0){
			view = LayoutInflater.from(mContext).inflate(R.layout.share_content_item_two, container,false);

				final ImageView qrcodeView = view.findViewById(R.id.qrcode);
				final View layoutView = view.findViewById(R.id.layout);
				final TextView fromView = view.findViewById(R.id.from);
				final TextView userfromView = view.findViewById(R.id.user_from);
				TextView titleView = view.findViewById(net.duohuo.core.R.id.title);
				TextView timeView = view.findViewById(net.duohuo.core.R.id.time);
				final RelativeLayout contentView = view.findViewById(R.id.content_view);
				final LinearLayout boxcontentView = view.findViewById(R.id.box_content);
				View shadowView = view.findViewById(R.id.shadow_view);
				final View shadowBoxView = view.findViewById(R.id.shadow_box);
				// The shadow starts hidden and the overflow flag starts false; only the delayed
				// measurement can turn both on.
				shadowBoxView.setVisibility(View.GONE);
				hasGoBeyondTwo = false;
				
					// Saved so updateViewTwo can reach this page's shadow, root and QR views after
					// inflation.
					shadowBoxTwoV = shadowBoxView;
					twoView = layoutView;
					qrcodeVtwo = qrcodeView;
				
				// The colour arguments run from fully transparent white to opaque white, top to
				// bottom.
				ShapeUtil.shapeRectShadow(shadowView, "#00FFFFFF", "#FFFFFFFF", GradientDrawable.Orientation.TOP_BOTTOM);
				
				// Header lines join the circle name with a prefix and the author's user.name with
				// a suffix.
				fromView.setText("来自 " + SafeJsonUtil.getString(circle, "name"));
				userfromView.setText(SafeJsonUtil.getString(data, "user.name") + "的主题");
				titleView.setText(SafeJsonUtil.getString(data, "title"));
				timeView.setText(SafeJsonUtil.getString(data, "create_time_str"));
				
				// The title row collapses when the title is empty or missing.
				if(TextUtils.isEmpty(SafeJsonUtil.getString(data, "title"))){
					titleView.setVisibility(View.GONE);
				}else{
					titleView.setVisibility(View.VISIBLE);
				}
				
				// Each content entry becomes child rows according to its type: text gives one row,
				// img and video give one row per item of their list, and any other type adds
				// nothing.
				JSONArray jsonArray = SafeJsonUtil.getJSONArray(data, "content");
				boxcontentView.removeAllViews();
				for (int j = 0; j < jsonArray.size(); j++) {
					JSONObject obj = SafeJsonUtil.getJSONObjectFromArray(jsonArray, j);
					String type = SafeJsonUtil.getString(obj, "type");

					if ("text".equals(type)) {
						String content = SafeJsonUtil.getString(obj, "content");
						View convertView = View.inflate(mContext, R.layout.text_view_item, null);
						TextView tv = convertView.findViewById(net.duohuo.core.R.id.content);
						// Anchor markup is stripped before topic links are parsed into the
						// displayed text.
						tv.setText(TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(content)));
						boxcontentView.addView(convertView);
					} else if ("img".equals(type)) {
						JSONArray pictrueArray = SafeJsonUtil.getJSONArray(obj, "list");
						for (int k = 0; k < pictrueArray.size(); k++) {
							JSONObject image = SafeJsonUtil.getJSONObjectFromArray(pictrueArray, k);
							View convertView = View.inflate(mContext, R.layout.image_view_item, null);
							convertView.findViewById(R.id.pic_box).setVisibility(View.VISIBLE);
							convertView.findViewById(R.id.video_box).setVisibility(View.GONE);
							ViewGroup picbox = convertView.findViewById(R.id.pic_box);
							FrescoImageView pic = convertView.findViewById(R.id.pic);
							
							ViewGroup.LayoutParams lp = picbox.getLayoutParams();
							// Media rows take the display width less 50 dp, and with no positive
							// pic_height the box is square. For example, with a 1080 px display
							// and 50 dp converting to 150 px, the width is 930, a missing height
							// gives 930 by 930, and pic_height 600 gives 930 by 600.
							lp.width = (IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50));
							int picH = SafeJsonUtil.getInteger(image, "pic_height");
							lp.height = picH > 0 ? picH : lp.width;
							picbox.setLayoutParams(lp);
							pic.setWidthAndHeight(lp.width, lp.height);
							
							pic.loadView(SafeJsonUtil.getString(image, "pic_url"), R.color.image_def);
							PicSetUitl.picWithRadius(pic);
							
							boxcontentView.addView(convertView);
						}
					} else if ("video".equals(type)) {
						JSONArray pictrueArray = SafeJsonUtil.getJSONArray(obj, "list");
						for (int k = 0; k < pictrueArray.size(); k++) {
							JSONObject image = SafeJsonUtil.getJSONObjectFromArray(pictrueArray, k);
							View convertView = View.inflate(mContext, R.layout.image_view_item, null);
							convertView.findViewById(R.id.pic_box).setVisibility(View.GONE);
							convertView.findViewById(R.id.video_box).setVisibility(View.VISIBLE);
							ViewGroup vidbox = convertView.findViewById(R.id.video_box);
							FrescoImageView videoPic = convertView.findViewById(R.id.video_pic);
							
							ViewGroup.LayoutParams lp = vidbox.getLayoutParams();
							lp.width = (IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50));
							int picH = SafeJsonUtil.getInteger(image, "pic_height");
							lp.height = picH > 0 ? picH : lp.width;
							vidbox.setLayoutParams(lp);
							videoPic.setWidthAndHeight(lp.width, lp.height);
							
							// Video rows show only a cover image, loaded from pic_aid rather than
							// pic_url.
							videoPic.loadView(SafeJsonUtil.getString(image, "pic_aid"), R.color.image_def);
							PicSetUitl.picWithRadius(videoPic);
							boxcontentView.addView(convertView);
						}
					}
				}
				downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
				linkUrl     = SafeJsonUtil.getString(appInfo, "linkurl");
						// The QR code for linkUrl is drawn at 82 dp only when the URL is
						// non-empty; otherwise the view keeps whatever image it had.
						if(!TextUtils.isEmpty(linkUrl)){
							qrcodeView.setImageBitmap(EncodingHandler.createQRImage(linkUrl,IUtil.dip2px(mContext, 82), bitmap, 0));
						}
				
				// measure once laid out and cap the content height at MaxHeight
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
							// The height is read 500 ms after posting. If it exceeds MaxHeight it
							// is clamped and the shadow is shown; for example, a measured 1500
							// with a MaxHeight of 1200 stores 1200 and sets hasGoBeyondTwo.
							twoSize = contentView.getHeight();
							if(twoSize > ShareContentPopwindow.MaxHeight){
								twoSize = ShareContentPopwindow.MaxHeight ;
								hasGoBeyondTwo = true;
								shadowBoxView.setVisibility(View.VISIBLE);
							}
						
						// The outer content view and the inner box both get the final height, so a
						// clamped card stops growing with its content.
						android.view.ViewGroup.LayoutParams lp = contentView.getLayoutParams();
							lp.height = twoSize;
						contentView.setLayoutParams(lp);
						android.view.ViewGroup.LayoutParams vgLP = boxcontentView.getLayoutParams();
							vgLP.height = twoSize;
						boxcontentView.setLayoutParams(vgLP);
					}
				}, 500);
				
				// Each time a card is built, the current flags are pushed to the popup and it is
				// refreshed.
				popwindow.isHideContent = isHideContent;
				popwindow.isShowContent = isShowContent;
				popwindow.updateView();
		}else{
			// For any other position the dark card is built with the same structure, but text rows
			// are coloured white and the shadow gradient uses #333333 instead of white.
			view = LayoutInflater.from(mContext).inflate(R.layout.share_content_item_two_ii, container,false);

				final ImageView qrcodeView = view.findViewById(R.id.qrcode);
				final View layoutView = view.findViewById(R.id.layout);
				final TextView fromView = view.findViewById(R.id.from);
				final TextView userfromView = view.findViewById(R.id.user_from);
				TextView titleView = view.findViewById(net.duohuo.core.R.id.title);
				TextView timeView = view.findViewById(net.duohuo.core.R.id.time);
				final RelativeLayout contentView = view.findViewById(R.id.content_view);
				final LinearLayout boxcontentView = view.findViewById(R.id.box_content);
				View shadowView = view.findViewById(R.id.shadow_view);
				final View shadowBoxView = view.findViewById(R.id.shadow_box);
				shadowBoxView.setVisibility(View.GONE);
				hasGoBeyondThree = false;

					// Saved so updateViewThree can reach this page's shadow, root and QR views.
					shadowBoxThreeV = shadowBoxView;
					threeView = layoutView;
					qrcodeVthree = qrcodeView;
				
				ShapeUtil.shapeRectShadow(shadowView, "#00333333", "#FF333333", GradientDrawable.Orientation.TOP_BOTTOM);
				
				
				fromView.setText("来自 " + SafeJsonUtil.getString(circle, "name"));
				userfromView.setText(SafeJsonUtil.getString(data, "user.name") + "的主题");
				titleView.setText(SafeJsonUtil.getString(data, "title"));
				timeView.setText(SafeJsonUtil.getString(data, "create_time_str"));
				
				if(TextUtils.isEmpty(SafeJsonUtil.getString(data, "title"))){
					titleView.setVisibility(View.GONE);
				}else{
					titleView.setVisibility(View.VISIBLE);
				}
				
				JSONArray jsonArray = SafeJsonUtil.getJSONArray(data, "content");
				boxcontentView.removeAllViews();
				for (int j = 0; j < jsonArray.size(); j++) {
					JSONObject obj = SafeJsonUtil.getJSONObjectFromArray(jsonArray, j);
					String type = SafeJsonUtil.getString(obj, "type");

					if ("text".equals(type)) {
						String content = SafeJsonUtil.getString(obj, "content");
						View convertView = View.inflate(mContext, R.layout.text_view_item, null);
						TextView tv = convertView.findViewById(net.duohuo.core.R.id.content);
						
						tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
						
						tv.setText(TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(content)));
						
						boxcontentView.addView(convertView);
					} else if ("img".equals(type)) {
						JSONArray pictrueArray = SafeJsonUtil.getJSONArray(obj, "list");
						for (int k = 0; k < pictrueArray.size(); k++) {
							JSONObject image = SafeJsonUtil.getJSONObjectFromArray(pictrueArray, k);
							View convertView = View.inflate(mContext, R.layout.image_view_item, null);
							convertView.findViewById(R.id.pic_box).setVisibility(View.VISIBLE);
							convertView.findViewById(R.id.video_box).setVisibility(View.GONE);
							ViewGroup picbox = convertView.findViewById(R.id.pic_box);
							FrescoImageView pic = convertView.findViewById(R.id.pic);
							
							ViewGroup.LayoutParams lp = picbox.getLayoutParams();
							lp.width = (IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50));
							int picH = SafeJsonUtil.getInteger(image, "pic_height");
							lp.height = picH > 0 ? picH : lp.width;
							picbox.setLayoutParams(lp);
							pic.setWidthAndHeight(lp.width, lp.height);
							
							pic.loadView(SafeJsonUtil.getString(image, "pic_url"), R.color.image_def);
							PicSetUitl.picWithRadius(pic);
							
							boxcontentView.addView(convertView);
						}
					} else if ("video".equals(type)) {
						JSONArray pictrueArray = SafeJsonUtil.getJSONArray(obj, "list");
						for (int k = 0; k < pictrueArray.size(); k++) {
							JSONObject image = SafeJsonUtil.getJSONObjectFromArray(pictrueArray, k);
							View convertView = View.inflate(mContext, R.layout.image_view_item, null);
							convertView.findViewById(R.id.pic_box).setVisibility(View.GONE);
							convertView.findViewById(R.id.video_box).setVisibility(View.VISIBLE);
							ViewGroup vidbox = convertView.findViewById(R.id.video_box);
							FrescoImageView videoPic = convertView.findViewById(R.id.video_pic);
							
							ViewGroup.LayoutParams lp = vidbox.getLayoutParams();
							lp.width = (IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50));
							int picH = SafeJsonUtil.getInteger(image, "pic_height");
							lp.height = picH > 0 ? picH : lp.width;
							vidbox.setLayoutParams(lp);
							videoPic.setWidthAndHeight(lp.width, lp.height);
							
							videoPic.loadView(SafeJsonUtil.getString(image, "pic_aid"), R.color.image_def);
							PicSetUitl.picWithRadius(videoPic);
							boxcontentView.addView(convertView);
						}
					}
				}
				downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
				linkUrl     = SafeJsonUtil.getString(appInfo, "linkurl");
						if(!TextUtils.isEmpty(linkUrl)){
							qrcodeView.setImageBitmap(EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0));
						}
				
				// measure once laid out and cap the content height at MaxHeight
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
							// The same delayed measurement for the dark card, writing threeSize
							// and hasGoBeyondThree instead.
							threeSize = contentView.getHeight();
							if(threeSize > ShareContentPopwindow.MaxHeight){
								threeSize = ShareContentPopwindow.MaxHeight ;
								hasGoBeyondThree = true;
								shadowBoxView.setVisibility(View.VISIBLE);
							}
						
						android.view.ViewGroup.LayoutParams lp = contentView.getLayoutParams();
							lp.height = threeSize;
						contentView.setLayoutParams(lp);
						android.view.ViewGroup.LayoutParams vgLP = boxcontentView.getLayoutParams();
							vgLP.height = threeSize;
						boxcontentView.setLayoutParams(vgLP);
					}
				}, 500);
				
				popwindow.isHideContent = isHideContent;
				popwindow.isShowContent = isShowContent;
				popwindow.updateView();
		
		}
		
		// The view is handed to the pager with its position, then scaled to 80% around a pivot at
		// the horizontal centre. The vertical pivot is 120 dp when menuHeight is 0, otherwise half
		// of the display height minus menuHeight; for example, 1920 and 240 give 840.
		viewpager.setViewPosition(view, position);
		view.setPivotX(IUtil.getDisplayWidth()/2.0f);
		view.setPivotY(getMenuHeight() == 0 ? IUtil.dip2px(mContext, 120) : ((IUtil.getDisplayHeight()-getMenuHeight())/2.0f));
		view.setScaleX(0.8f);
		view.setScaleY(0.8f);
		container.addView(view);

		// Even an empty listener makes the card clickable, so the card consumes taps on it.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		
		return view;
	    
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A view matches its key only by identity, because instantiateItem returns the inflated
		// view as the key.
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Detaches the page, but fields such as twoView and qrcodeVtwo still refer to the removed
		// view.
		container.removeView((View) object);
	}
	
	/**
	 * Call only after page 0 has been instantiated, because shadowBoxTwoV is used before the try
	 * block and a null field throws to the caller.
	 */
	public void updateViewTwo(){
		shadowBoxTwoV.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
		popwindow.isHideContent = isHideContent;
		popwindow.isShowContent = isShowContent;
		popwindow.updateView();
		//下面代码更新：二维码、高度、阴影
		try {
			// isShowContent picks downloadUrl, otherwise linkUrl. Any exception in this block,
			// such as from QR encoding, is caught and ignored, and the remaining steps are
			// skipped.
			String url = isShowContent ? downloadUrl : linkUrl;
			Bitmap bitmap_two = EncodingHandler.createQRImage(url,IUtil.dip2px(mContext, 82), bitmap, 0);
			qrcodeVtwo.setImageBitmap(bitmap_two);
		
			// While content is shown, the card's container gets twoSize (0 if the measurement has
			// not yet run) and the shadow returns if the content overflowed. While it is hidden,
			// the shadow stays visible and no height is set.
			if(!isHideContent && getlayoutTwoView() != null){
				
				View boxcontentView = getlayoutTwoView().findViewById(R.id.container);
				android.view.ViewGroup.LayoutParams vglp = boxcontentView.getLayoutParams();
				vglp.height = getTwoSize();
				boxcontentView.setLayoutParams(vglp);
				
				if(!isHideContent && hasGoBeyondTwo){
					shadowBoxTwoV.setVisibility(View.VISIBLE);
				}
			}
		}catch(Exception e){}
	}
	
	/**
	 * Follows the same steps as updateViewTwo for the dark card, but builds the QR bitmap with
	 * encodeAsBitmap; it needs page 1 to have been instantiated.
	 */
	public void updateViewThree(){
		shadowBoxThreeV.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
		popwindow.isHideContent = isHideContent;
		popwindow.isShowContent = isShowContent;
		popwindow.updateView();
		//下面代码更新：二维码、高度、阴影
		try {
			
			Bitmap bitmap_three = EncodingHandler.encodeAsBitmap(isShowContent ? downloadUrl  : linkUrl,IUtil.dip2px(mContext, 82), bitmap, 0);
			qrcodeVthree.setImageBitmap(bitmap_three);
		
			if(!isHideContent && getlayoutThreeView() != null){
				View boxcontentView = getlayoutThreeView().findViewById(R.id.container);
				android.view.ViewGroup.LayoutParams vglp = boxcontentView.getLayoutParams();
				vglp.height = getThreeSize();
				boxcontentView.setLayoutParams(vglp);
				
				if(!isHideContent && hasGoBeyondThree){
					shadowBoxThreeV.setVisibility(View.VISIBLE);
				}
			}
		}catch(Exception e){}
	}
	
	public int getOneSize(){
		return oneSize;
	}
	
	/**
	 * Capped height of the light card, 0 until its delayed measurement has run.
	 */
	public int getTwoSize(){
		return twoSize;
	}
	
	public int getThreeSize(){
		return threeSize;
	}
	
	public View getlayoutOneView(){
		return oneView;
	}
	
	/**
	 * Root of the light card, null until page 0 is first inflated.
	 */
	public View getlayoutTwoView(){
		return twoView;
	}
	
	public View getlayoutThreeView(){
		return threeView;
	}



}
