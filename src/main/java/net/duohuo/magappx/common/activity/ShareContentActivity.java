/*
 * Builds a share screen that fetches one piece of content by the intent's type and id, shows it as
 * three alternative styled pages in a ViewPager, and exports the current page as an image.
 * onCreate reads the extras, starts one of three network requests, hides platform buttons that
 * cannot be used, and wires a SeekBar that resizes the current page's container. Each request
 * callback packs the response JSON into a string argument and installs an adapter that hands out
 * the three fragment fields, which keepFragment re-points at whatever instance the pager actually
 * attaches. The toggle clicks, seek bar and export paths all act on the fragment at
 * viewPager.getCurrentItem(). Sharing renders that page to a bitmap and hands it to the Umeng
 * ShareAction, while downloading writes it to a file and registers it with the media store.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.LoopTransformer;
import net.duohuo.magappx.common.fragment.ShareContentStyleOneFragment;
import net.duohuo.magappx.common.fragment.ShareContentStyleThreeFragment;
import net.duohuo.magappx.common.fragment.ShareContentStyleTwoFragment;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * Registered under the scheme name shareContent; the launching intent is expected to carry the
 * string extras type and typeValue.
 */
@SchemeName("shareContent")
public class ShareContentActivity extends FragmentActivity {

	@BindView(R.id.viewPage)
	public ScrollByViewpager viewPager;
	@BindView(R.id.show_icon)
	 ImageView showIconV;
	@BindView(R.id.hide_icon)
	ImageView hideIconV;
	@BindView(R.id.circle_friend)
	View circleFriendView;
	@BindView(R.id.wx_friend)
	View wxFriendView;
	@BindView(R.id.qq)
	View qqView;
	@BindView(R.id.qq_qzone)
	View qqZoneView;
	@BindView(R.id.sina)
	View sinaView;
	@BindView(R.id.seekbar)
	SeekBar seekBar;
	@BindView(R.id.bottom_box)
	View bottomBoxV;
	/**
	 * Pre-created fragments handed out by every adapter's getItem; keepFragment may replace them
	 * with the instances the pager restores, so code should read these fields each time rather
	 * than hold an earlier reference.
	 */
	ShareContentStyleOneFragment oneFragment = new ShareContentStyleOneFragment();
	ShareContentStyleTwoFragment twoFragment = new ShareContentStyleTwoFragment();
	ShareContentStyleThreeFragment threeFragment = new ShareContentStyleThreeFragment();
	/**
	 * Content kind from the type extra, where "0", "1" and "2" select infoSahre, showSahre and
	 * threadSahre; id comes from the typeValue extra and is sent as content_id or tid.
	 */
	String type;
	String id;
	/**
	 * Toggle state behind the two button icons; it is copied into a fragment only when the user
	 * clicks while that fragment's page is current.
	 */
	public  boolean isHideContent = false;//判断是否隐藏二维码
	public  boolean isShowContent= false;//判断是否显示二维码以至于加载中面的信息
	/**
	 * Assigned only inside a successful request callback, so it stays null until a response
	 * arrives.
	 */
	FragmentStatePagerAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_content_activity);
		IUtil.init(this);
		ButterKnife.bind(this);
		ProxyTool.inject(this);
		// On KitKat the status bar becomes translucent; the Lollipop block below clears that flag
		// again and draws the bar itself behind a fullscreen, stable layout, so on newer devices
		// only the later blocks take effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			  Window window = getWindow();
			  window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			  window.getDecorView().setSystemUiVisibility(
					  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			  window.setStatusBarColor(Color.parseColor("#22000000"));
		  }
		  // setSystemUiVisibility replaces the whole flag set, so the layout flags from the
		  // previous block are repeated here next to the light-bar flag.
		  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//状态栏使用深色文字与图标
			  getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			  getWindow().setStatusBarColor(Color.parseColor("#00000000"));
		  }
		  
		// Missing extras leave type null, none of the branches below match, and no request is
		// sent, so the pager never gets an adapter.
		if (getIntent() != null) {
			 type = getIntent().getStringExtra("type");
			 id = getIntent().getStringExtra("typeValue");
		}
		// 0 信息  1 show  2 话题 
		if ("0".equals(type)) {
			infoSahre();
		}
		if ("1".equals(type)) {
			showSahre();
		}
		if ("2".equals(type)) {
			threadSahre();
		}
		LogUtil.i("xsx", "type: "+type+"        id: "+id);
		// Each platform's buttons are hidden when its app id or secret resource is empty or
		// AppUtil.uninstallSoftware returns false for its package; the two WeChat targets share
		// one check, as do QQ and Qzone.
		if (TextUtils.isEmpty(getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getResources().getString(R.string.wx_secret))
				||!AppUtil.uninstallSoftware(this, "com.tencent.mm") ) {//判断如果未安装微信或者未初始化key就不显示分享按钮
			circleFriendView.setVisibility(View.GONE);
			wxFriendView.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getResources().getString(R.string.qq_secret))
				||!AppUtil.uninstallSoftware(this, "com.tencent.mobileqq")  ) {//判断如果未安装QQ或者未初始化key就不显示分享按钮
			qqView.setVisibility(View.GONE);
			qqZoneView.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getResources().getString(R.string.sina_secret))
				||!AppUtil.uninstallSoftware(this, "com.sina.weibo") ) {//判断如果未安装微博或者未初始化key就不显示分享按钮
			sinaView.setVisibility(View.GONE);
		}
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				View contentV;
				View containerV;
				View view;
				int size;
				// Picks the fragment of the current page; any index above 1 falls through to the
				// third style.
				if ( viewPager.getCurrentItem() == 0) {
					view = oneFragment.getlayoutView();
					size = oneFragment.getSize();
				} else if (viewPager.getCurrentItem() == 1) {
					view = twoFragment.getlayoutView();
					size = twoFragment.getSize();
				} else {
					view = threeFragment.getlayoutView();
					size = threeFragment.getSize();
				}
				contentV = view.findViewById(R.id.content_view);
				containerV = view.findViewById(R.id.container);
				ViewGroup.LayoutParams layoutParams = containerV.getLayoutParams();
				// Scales the fragment's full size by the percentage, e.g. size 2400 at progress 50
				// gives 1200; the result is capped at three display heights, so with a 1920
				// display anything above 5760 is clamped.
				int containerHeight = size*progress/100;
				if (containerHeight>IUtil.getDisplayHeight()*3) {
					layoutParams.height = IUtil.getDisplayHeight()*3;//高度最多为屏幕高度的三倍
				}else {
					layoutParams.height = containerHeight;
				}
				// Reassigning the params is what makes the container re-layout at the new height.
				containerV.setLayoutParams(layoutParams);
				LogUtil.i("xsx", "进度1： "+progress+"   ll :"+contentV.getMeasuredHeight()+"    containerHeight: "+containerHeight);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	/**
	 * FragmentStatePagerAdapter.instantiateItem returns a fragment restored from saved state
	 * instead of calling getItem when one exists, so each adapter routes its result here to
	 * re-point the matching field at the instance actually attached. Positions 0 and 1 map to the
	 * first two fields and every other position to the third; the item is returned unchanged.
	 */
	private Object keepFragment(int position, Object item) {
		if (position == 0) {
			oneFragment = (ShareContentStyleOneFragment) item;
		} else if (position == 1) {
			twoFragment = (ShareContentStyleTwoFragment) item;
		} else {
			threeFragment = (ShareContentStyleThreeFragment) item;
		}
		return item;
	}
	/**
	 * show 内容分享接口
	 */
	public void showSahre() {
		// Unlike the other two requests, this one also copies the circle object into the fragment
		// argument, and only its page listener resets the seek bar and refreshes the selected
		// fragment.
		Net net = Net.url(API.Show.showShared);
		net.param("content_id",id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed result does nothing, leaving the pager without an adapter.
				if (result.success()) {
					JSONObject temp = SafeJsonUtil.getJSONObject(result.json(), "data");
					JSONObject circleJson = SafeJsonUtil.getJSONObject(result.json(), "circle");
					JSONObject keyJson = SafeJsonUtil.getJSONObject(result.json(), "appInfo");
					// The response parts are repackaged into one object, serialized on each
					// getItem call and passed under the key obj.
					JSONObject tempObject = new JSONObject();
					tempObject.put("data", temp);
					tempObject.put("circle",circleJson);
					tempObject.put("appInfo", keyJson);
					adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
						@Override
						public Object instantiateItem(ViewGroup container, int position) {
							return keepFragment(position, super.instantiateItem(container, position));
						}
						@Override
						public Fragment getItem(int position) {
							Bundle bundle = new Bundle();
							bundle.putString("obj", tempObject.toJSONString());
							if (position == 0) {
								oneFragment.setArguments(bundle);
								return oneFragment;
							}else if (position == 1) {
								twoFragment.setArguments(bundle);
								return twoFragment;
							} else {
								threeFragment.setArguments(bundle);
								return threeFragment;
							}
						}
						@Override
						public int getCount() {
							return 3;
						}
					};
					viewPager.setAdapter(adapter);
					// A limit of 3 with a count of 3 keeps all three pages attached once created,
					// so switching pages never destroys a fragment's view.
					viewPager.setOffscreenPageLimit(3);
					viewPager.setPageTransformer(false,new LoopTransformer());
					viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

						}

						@Override
						public void onPageSelected(int position) {
							viewPager.updateHeight(position);
							// Setting progress to 100 fires onProgressChanged when the value
							// changes, which resizes the newly selected page's container to its
							// full size; if progress already was 100 no callback fires.
							seekBar.setProgress(100);
							if (position==0) {
								oneFragment.updateView();
							}else if (position == 1) {
								twoFragment.updateView();
							}else {
								threeFragment.updateView();
							}
						}

						@Override
						public void onPageScrollStateChanged(int state) {

						}
					});
				}
			}
		});
	}
	/**
	 * 话题中分享接口
	 */
	public void threadSahre() {
		// Same adapter setup as showSahre, but the argument holds only data and appInfo, pages get
		// a 20 pixel margin, and page selection only updates the pager height.
		Net net = Net.url("http://app.share-host.example/mag/circle/v1/forum/threadShared");
		net.param("tid",id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject temp = SafeJsonUtil.getJSONObject(result.json(), "data");
					JSONObject keyJson = SafeJsonUtil.getJSONObject(result.json(), "appInfo");
					JSONObject tempObject = new JSONObject();
					tempObject.put("data", temp);
					tempObject.put("appInfo", keyJson);
					adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
						@Override
						public Object instantiateItem(ViewGroup container, int position) {
							return keepFragment(position, super.instantiateItem(container, position));
						}
						@Override
						public Fragment getItem(int position) {
							Bundle bundle = new Bundle();
							bundle.putString("obj", tempObject.toJSONString());
							if (position == 0) {
								oneFragment.setArguments(bundle);
								return oneFragment;
							}else if (position == 1) {
								twoFragment.setArguments(bundle);
								return twoFragment;
							} else {
								threeFragment.setArguments(bundle);
								return threeFragment;
							}
						}
						@Override
						public int getCount() {
							return 3;
						}
					};
					viewPager.setAdapter(adapter);
					viewPager.setPageMargin(20);
					viewPager.setOffscreenPageLimit(3);
					viewPager.setPageTransformer(false,new LoopTransformer());
					viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

						}

						@Override
						public void onPageSelected(int position) {
							viewPager.updateHeight(position);
						}

						@Override
						public void onPageScrollStateChanged(int state) {

						}
					});
				}
			}
		});
	}
	/**
	 * 信息中分享接口
	 */
	public void infoSahre() {
		// Matches threadSahre except for the endpoint and sending the id as content_id instead of
		// tid.
		Net net = Net.url("http://app.share-host.example/mag/info/v1/info/infoShared");
		net.param("content_id",id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject temp = SafeJsonUtil.getJSONObject(result.json(), "data");
					JSONObject keyJson = SafeJsonUtil.getJSONObject(result.json(), "appInfo");
					JSONObject tempObject = new JSONObject();
					tempObject.put("data", temp);
					tempObject.put("appInfo", keyJson);
					adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
						@Override
						public Object instantiateItem(ViewGroup container, int position) {
							return keepFragment(position, super.instantiateItem(container, position));
						}
						@Override
						public Fragment getItem(int position) {
							Bundle bundle = new Bundle();
							bundle.putString("obj", tempObject.toJSONString());
							if (position == 0) {
								oneFragment.setArguments(bundle);
								return oneFragment;
							}else if (position == 1) {
								twoFragment.setArguments(bundle);
								return twoFragment;
							} else {
								threeFragment.setArguments(bundle);
								return threeFragment;
							}
						}
						@Override
						public int getCount() {
							return 3;
						}
					};
					viewPager.setAdapter(adapter);
					viewPager.setPageMargin(20);
					viewPager.setOffscreenPageLimit(3);
					viewPager.setPageTransformer(false,new LoopTransformer());
					viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

						}

						@Override
						public void onPageSelected(int position) {
							viewPager.updateHeight(position);
						}

						@Override
						public void onPageScrollStateChanged(int state) {

						}
					});
				}
			}
		});
	}

	/**
	 * 隐藏二维码
	 */
	@OnClick(R.id.hide_view)
	public void hideViewClick() {
		// The seek bar is shown only while hiding is on, so resizing is offered only then; only
		// the current page's fragment gets the new flag and redraws.
		isHideContent = !isHideContent;
		hideIconV.setImageDrawable((isHideContent) ? getResources().getDrawable(R.drawable.selection_icon) : getResources().getDrawable(R.drawable.un_selection_icon));
		seekBar.setVisibility((isHideContent) ? View.VISIBLE : View.GONE);
		if (viewPager.getCurrentItem()==0) {
			oneFragment.isHideContent = isHideContent;
			oneFragment.updateView();
		}else if (viewPager.getCurrentItem()==1) {
			twoFragment.isHideContent = isHideContent;
			twoFragment.updateView();
		}else {
			threeFragment.isHideContent = isHideContent;
			threeFragment.updateView();
		}
	}
	/**
	 * 显示二维码右下角信息
	 */
	@OnClick(R.id.app_view)
	public void appViewClick(){
		// Flips the show flag and pushes it to the current page's fragment only; the other pages
		// keep their previous flag.
		isShowContent = !isShowContent;
		showIconV.setImageDrawable((isShowContent) ? getResources().getDrawable(R.drawable.selection_icon) : getResources().getDrawable(R.drawable.un_selection_icon));
		if (viewPager.getCurrentItem()==0) {
			oneFragment.isShowContent = isShowContent;
			oneFragment.updateView();
		}else if (viewPager.getCurrentItem()==1) {
			twoFragment.isShowContent = isShowContent;
			twoFragment.updateView();
		}else {
			threeFragment.isShowContent = isShowContent;
			threeFragment.updateView();
		}
	}

	/**
	 * 切换viewPage时更新开关对应按钮显示
	 */
	public void updateView() {
		// Redraws both toggle icons and the seek bar visibility from the activity's flags, without
		// touching any fragment.
		hideIconV.setImageDrawable((isHideContent)?getResources().getDrawable(R.drawable.selection_icon):getResources().getDrawable(R.drawable.un_selection_icon));
		showIconV.setImageDrawable((isShowContent)?getResources().getDrawable(R.drawable.selection_icon):getResources().getDrawable(R.drawable.un_selection_icon));
		seekBar.setVisibility((isHideContent) ? View.VISIBLE : View.GONE);
	}

	/**
	 * 微信朋友圈分享
	 */
	@OnClick(R.id.circle_friend)
	public void circleFriendClikc() {
		// Each platform button funnels into share with its SHARE_MEDIA constant.
		share(SHARE_MEDIA.WEIXIN_CIRCLE);
	}
	@OnClick(R.id.wx_friend)
	public void wxFriendClikc() {
		share(SHARE_MEDIA.WEIXIN);
	}
	@OnClick(R.id.qq)
	public void qqClikc() {
		share(SHARE_MEDIA.QQ);
	}
	@OnClick(R.id.qq_qzone)
	public void qqQzoneClikc() {
		share(SHARE_MEDIA.QZONE);
	}
	@OnClick(R.id.sina)
	public void sinaClikc() {
		share(SHARE_MEDIA.SINA);
	}

	/**
	 * 分享
	 * @param mediaValue 分享平台
	 */
	public void share(SHARE_MEDIA mediaValue) {
		// getBitmap can return null when the page has not been laid out; nothing is shared then.
		Bitmap bitmap = getBitmap();
		if (bitmap == null) {
			return;
		}
		// The capture serves both as the shared image and as its own thumbnail, compressed by
		// quality; the listener only logs the outcome.
		UMImage image = new UMImage(this, bitmap);//bitmap文件
		image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩方式
		image.setThumb(image);  //缩略图
		new ShareAction(this).withMedia(image).setPlatform(mediaValue).setCallback(umShareListener).share();
	}

	/**
	 * 下载
	 */
	@OnClick(R.id.download_view)
	public void downloadClick() {
		// getBitmap may return null here; saveImageToSysAlbum then returns before writing
		// anything.
		saveImageToSysAlbum(getBitmap());
	}

	/**
	 * Captures whichever style page is current, using the same 0, 1, else dispatch as the other
	 * handlers.
	 */
	public Bitmap getBitmap(){
		View layoutView = null;
		if (viewPager.getCurrentItem()==0) {
			layoutView = oneFragment.getlayoutView();
		}else if (viewPager.getCurrentItem()==1){
			layoutView = twoFragment.getlayoutView();
		}else {
			layoutView = threeFragment.getlayoutView();
		}
		return getScreen(layoutView);
	}

	/**
	 * Logs each share outcome under the xsx tag; the user gets no feedback on error or cancel.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		/**
		 * @descrption 分享开始的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onStart(SHARE_MEDIA platform) {
			LogUtil.i("xsx","开始");
		}
		/**
		 * @descrption 分享成功的回调
		 */
		@Override
		public void onResult(SHARE_MEDIA platform) {
			LogUtil.i("xsx","成功");
		}
		/**
		 * @descrption 分享失败的回调
		 */
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			LogUtil.i("xsx","失败："+t.getMessage());
		}
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			LogUtil.i("xsx","取消");
		}
	};

	public Bitmap getScreen(View contentV){
		if(contentV==null){
			return null;
		}
		// A view not yet laid out reports 0 width or height, and createBitmap rejects a zero size,
		// so null is returned instead.
		int h=contentV.getHeight();
		int w=contentV.getWidth();
		if(h==0||w==0){
			return null;
		}
		Bitmap bitmap=Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(bitmap);
		// Filling white first keeps transparent areas of the page from coming out transparent in
		// the exported image.
		canvas.drawColor(Color.WHITE);
		contentV.draw(canvas);
		// Rescale applies only when the width exceeds 4000, and the factor is 4000 divided by the
		// width, so both sides are scaled by that single ratio. Example: an 8000 x 2000 capture
		// gives ft = 0.5 and a 4000 x 1000 result.
		if(bitmap != null && bitmap.getWidth() > 4000){
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();

			float ft = 4000f / width;

			Matrix matrix = new Matrix();
			matrix.postScale(ft, ft); // 长和宽放大缩小的比例
			Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
					matrix, true);
			// The full-size capture is recycled once the scaled copy exists, so only the returned
			// bitmap stays usable.
			bitmap.recycle();
			return resizeBmp;
		}
		return bitmap;
	}

	/**
	 * 保存图片到相册
	 * @param bmp 要保存的图片
	 */
	private void saveImageToSysAlbum(Bitmap bmp) {
		// Nothing is saved unless external storage is mounted; a null bitmap also returns
		// silently.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				if (bmp == null) {
					return;
				}
				// The millisecond timestamp names the file inside FileUtil.getCacheDir; an
				// existing file with the same name is deleted first.
				String filePath = FileUtil.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
				// 准备输出文件
				File outFile = new File(filePath);
				if (outFile.exists()) {
					outFile.delete();
				}
				// A failed createNewFile is only logged; opening the stream below decides whether
				// saving goes on, returning if the file cannot be opened.
				try {
					outFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				FileOutputStream outStream = null;
				try {
					outStream = new FileOutputStream(outFile);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}
				// 压缩文件
				bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
				try {
					outStream.flush();
					// 关闭输出流
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The toast reports the cache path before the gallery insert, so it appears even
				// when that insert fails.
				showToast("保存到" + outFile.getAbsolutePath());
				try {
					// 插入图库
					MediaStore.Images.Media.insertImage(getContentResolver(), outFile.getAbsolutePath(), getResources().getString(R.string.app_name), getResources().getString(R.string.app_name));
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outFile.getAbsolutePath())));
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void showToast(String str){
		// Delegates to the IDialog implementation obtained from Ioc.
		Ioc.get(IDialog.class).showToastShort(this, str);
	}
}
