/*
 * Fetches share content for one content id and type, shows it as pages in a ViewPager built by
 * ViewPagerAdapter, and shares or saves a snapshot of the visible page as an image. The
 * constructor binds the views, sets the static MaxHeight cap and then calls init. init starts the
 * request and hides share buttons for platforms that are not set up. The adapter, the page
 * listener and the seek bar listener exist only once that request succeeds, so every other path
 * checks adapter for null. Sharing and downloading both draw the current page through getBitmap.
 * show and dismiss animate the bottom box, and the window closes only when the exit slide ends.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ScrollByViewpager;

public class ShareContentPopwindow extends PopupWindow {
    MagBaseActivity mContext;

    List<JSONObject> list = new ArrayList<>();

    @BindView(R.id.viewPage)
    ScrollByViewpager viewPager;
    /**
     * Stays null until the share request succeeds; the listeners registered in that success
     * callback use it directly, and every other use checks for null first.
     */
    ViewPagerAdapter adapter;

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
    @BindView(R.id.bottom_box)
    View bottomBoxV;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.hide_icon)
    ImageView hideIconV;
    @BindView(R.id.show_icon)
    ImageView showIconV;

    LayoutInflater inflater;

    /**
     * Last seek bar value, from 0 to 100; onPageSelected writes it back to the seek bar when the
     * page changes.
     */
    private int mProgress;
    private int twoProgress;
    private int threeProgress;

    /**
     * Static, so every instance shares the value the latest constructor set; it caps the container
     * height of both pages in the seek bar listener.
     */
    public static int MaxHeight;

    /**
     * Mirrored into the adapter on every toggle; updateView redraws the icons and the seek bar
     * from these two flags.
     */
    public boolean isHideContent = false;

    public boolean isShowContent = false;

    public ShareContentPopwindow(MagBaseActivity mContext, String contentId, String contentType) {
        // The popup is as wide as the display and fills the parent's height; views must be bound
        // before init runs, because init hides bound share buttons.
        super(LayoutInflater.from(mContext).inflate(R.layout.share_content_popwindow,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        // With a display height of 2000 px, the cap is 3000 px on SDK 22 and below and 6000 px
        // above.
        if(Build.VERSION.SDK_INT<=22){
            MaxHeight  = (int) (IUtil.getDisplayHeight()*1.5);
        }else{
            MaxHeight  = IUtil.getDisplayHeight()*3;
        }

        this.mContext = mContext;
        setFocusable(true);
        inflater = LayoutInflater.from(mContext);
        // Gives the focusable popup a background drawable, which PopupWindow needs on older
        // platform levels to react to the back key and to outside touches.
        setBackgroundDrawable(new BitmapDrawable());
        init(contentId, contentType);

    }

    public void init(String contentId, String contentType) {

        // The request is asynchronous, so the share button checks below run before any result
        // arrives, and the pager stays empty until onResult succeeds.
        Net request = Net.url(API.Show.showShared);
        request.param("content_id", contentId);
        request.param("content_type", contentType);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject dataJson = SafeJsonUtil.getJSONObject(result.json(), "data");
                    JSONObject circleJson = SafeJsonUtil.getJSONObject(result.json(), "circle");
                    JSONObject appInfoJson = SafeJsonUtil.getJSONObject(result.json(), "appInfo");

                    // Packs the data, circle and appInfo sections of the reply into one object for
                    // the adapter; a section missing from the reply is put in as whatever
                    // SafeJsonUtil returns for it.
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("data", dataJson);
                    jsonObject.put("circle", circleJson);
                    jsonObject.put("appInfo", appInfoJson);

                    adapter = new ViewPagerAdapter(mContext, jsonObject, viewPager, ShareContentPopwindow.this);
                    // Passes the bottom box's current height, which is 0 if the box has not been
                    // laid out yet.
                    adapter.setMenuHeight(bottomBoxV.getHeight());

                    viewPager.setAdapter(adapter);
                    // Keeps pages within two of the current one alive, so the views that
                    // getlayoutTwoView and getlayoutThreeView return stay attached while the user
                    // swipes.
                    viewPager.setOffscreenPageLimit(2);
                    viewPager.setCurrentItem(0);

                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // On a page change, puts back the last progress, redraws both pages
                            // and lets the pager fit its height to the selected page.
                            seekBar.setProgress(mProgress);
                            adapter.updateViewTwo();
                            adapter.updateViewThree();
                            viewPager.updateHeight(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            mProgress = progress;

                            int totalHeightTwo = adapter.getTwoSize();
                            View view = adapter.getlayoutTwoView().findViewById(R.id.container);
                            ViewGroup.LayoutParams layoutParamsTwo = view.getLayoutParams();
                            // The multiply comes before the divide so integer division keeps
                            // precision: a total of 5000 at progress 40 gives 5000*40/100 = 2000;
                            // with a 3000 cap, progress 80 gives 4000 and is clamped to 3000.
                            int calculationHeightTwo = totalHeightTwo * progress / 100;
                            if (calculationHeightTwo > MaxHeight) {
                                layoutParamsTwo.height = MaxHeight;
                            } else {
                                layoutParamsTwo.height = calculationHeightTwo;
                            }
                            view.setLayoutParams(layoutParamsTwo);


                            // Same scaling as the first page, applied to the second page's
                            // container, so both stay in step with one seek bar.
                            int totalHeightThree = adapter.getThreeSize();
                            View viewThree = adapter.getlayoutThreeView().findViewById(R.id.container);
                            ViewGroup.LayoutParams layoutParamsThree = viewThree.getLayoutParams();
                            int calculationHeightThree = totalHeightThree * progress / 100;
                            if (calculationHeightThree > MaxHeight) {
                                layoutParamsThree.height = MaxHeight;
                            } else {
                                layoutParamsThree.height = calculationHeightThree;
                            }
                            viewThree.setLayoutParams(layoutParamsThree);

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    // A tap on the pager closes the popup through the animated dismiss.
                    viewPager.setOnClickListener(new ScrollByViewpager.OnClickListener() {
                        @Override
                        public void onClickListener() {
                            dismiss();
                        }
                    });

                }
            }
        });

        // Each share row is hidden when its app id or secret string is empty, or when
        // AppUtil.uninstallSoftware returns false for that platform's package.
        if (TextUtils.isEmpty(mContext.getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(mContext.getResources().getString(R.string.wx_secret)) || !AppUtil.uninstallSoftware(mContext, "com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mContext.getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(mContext.getResources().getString(R.string.qq_secret)) || !AppUtil.uninstallSoftware(mContext, "com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mContext.getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(mContext.getResources().getString(R.string.sina_secret)) || !AppUtil.uninstallSoftware(mContext, "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.verticalscrollview)
    public void verticalscrollview(){

    }

    @OnClick(R.id.hide_view)
    public void hideViewClick() {
        isHideContent = !isHideContent;
        // Turning the flag on shows the seek bar. Progress is reset to 100 on every toggle, so the
        // containers go back to their full computed height, still capped by MaxHeight.
        hideIconV.setImageDrawable(isHideContent ? mContext.getResources().getDrawable(R.drawable.selection_icon) : mContext.getResources().getDrawable(R.drawable.un_selection_icon));
        seekBar.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
        seekBar.setProgress(100);
        if (adapter != null) {
            adapter.isHideContent = isHideContent;
            adapter.updateViewTwo();
            adapter.updateViewThree();
        }
    }

    @OnClick(R.id.app_view)
    public void appViewClick() {
        isShowContent = !isShowContent;
        // Flips the show-content flag and its icon; the pages are redrawn only if the adapter
        // already exists.
        showIconV.setImageDrawable(isShowContent ? mContext.getResources().getDrawable(R.drawable.selection_icon) : mContext.getResources().getDrawable(R.drawable.un_selection_icon));
        if(adapter != null){
            adapter.isShowContent = isShowContent;
            adapter.updateViewTwo();
            adapter.updateViewThree();
        }
    }

    /**
     * Redraws the icons and the seek bar visibility from the current flags without touching the
     * adapter or the progress.
     */
    public void updateView(){
        hideIconV.setImageDrawable(isHideContent ? mContext.getResources().getDrawable(R.drawable.selection_icon) : mContext.getResources().getDrawable(R.drawable.un_selection_icon));
        showIconV.setImageDrawable(isShowContent ? mContext.getResources().getDrawable(R.drawable.selection_icon) : mContext.getResources().getDrawable(R.drawable.un_selection_icon));
        seekBar.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
    }

    /**
     * Each platform button only picks the target for share; the image is always the same snapshot.
     */
    @OnClick(R.id.circle_friend)
    public void circleFriendClikc() {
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
     * Returns quietly when no snapshot can be made, that is before the adapter exists or while the
     * page view has zero size. The image is also set as its own thumbnail.
     */
    public void share(SHARE_MEDIA media) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return;
        }
        UMImage imageLocal = new UMImage(mContext, bitmap);
        imageLocal.setThumb(imageLocal);
        new ShareAction(mContext)
                .withMedia(imageLocal)
                .setPlatform(media)
                .setCallback(umShareListener).share();
    }

    /**
     * Shows a progress dialog when sharing starts and hides it on success, error or cancel;
     * exceptions from the dialog calls are swallowed so a closing activity cannot break the
     * callback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            try {
                if (mContext instanceof MagBaseActivity) {
                    mContext.showProgress("分享中");
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "成功");
            try {
                if (mContext instanceof MagBaseActivity) {
                    mContext.hideProgress();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.i("xsx", "失败：" + throwable.getMessage());
            try {
                if (mContext instanceof MagBaseActivity) {
                    mContext.hideProgress();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "取消");
            try {
                if (mContext instanceof MagBaseActivity) {
                    mContext.hideProgress();
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Shows progress before saving. saveImageToSysAlbum hides it at its end, even when the bitmap
     * is null or storage is not mounted.
     */
    @OnClick(R.id.download)
    public void downloadClick() {
        try {
            if (mContext instanceof MagBaseActivity) {
                mContext.showProgress("下载中");
            }
            saveImageToSysAlbum(getBitmap());
        } catch (Exception e) {

        }
    }

    /**
     * Page 0 is drawn from getlayoutTwoView and any other page from getlayoutThreeView; with no
     * adapter it returns null through getScreen.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = null;
        if (adapter != null) {
            View f = (viewPager.getCurrentItem() == 0) ? adapter.getlayoutTwoView() : adapter.getlayoutThreeView();
            bitmap = getScreen(f);
        } else {
            bitmap = getScreen(null);
        }
        return bitmap;
    }

    /**
     * Draws the whole view, not only the part on screen, into a new bitmap. Returns null for a
     * null view or a zero width or height.
     */
    public Bitmap getScreen(View view) {
        if (view == null) return null;
        int h = view.getHeight();
        int w = view.getWidth();

        if (h == 0 || w == 0) {
            return null;
        }
        // RGB_565 has no alpha channel, so the white fill below decides the colour of transparent
        // areas in the snapshot.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        if (bitmap != null) {
            // Caps width at 4000 px while keeping the aspect ratio: a 5000 x 10000 bitmap gets
            // scale 0.8 and becomes 4000 x 8000.
            if (bitmap.getWidth() > 4000) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // 设置想要的大小
                int newWidth = 4000;

                // 计算缩放比例
                float scale = ((float) newWidth) / width;
                // 取得想要缩放的matrix参数
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // 得到新的图片
                Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                        matrix, true);

                // The full-size bitmap is freed once the scaled copy exists, because only the copy
                // is returned.
                bitmap.recycle();
                return newbm;

            } else {
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Writes a PNG named by the current time in milliseconds to the app cache directory and shows
     * the path in a toast. It then copies the file into the media store and broadcasts a scan of
     * the file so gallery apps can list it.
     */
    private void saveImageToSysAlbum(Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && bitmap != null) {
            try {
                File file = new File(FileUtil.getCacheDir() + "/" + String.valueOf(System.currentTimeMillis()) + ".png");
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Ioc.get(IDialog.class).showToastShort(mContext, "保存到" + file.getAbsolutePath());

                //通知系统相册刷新
                try {
                    // The app name string is used as both the title and the description of the
                    // gallery entry.
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                            file.getAbsolutePath(), mContext.getResources().getString(com.umeng.R.string.app_name), mContext.getResources().getString(com.umeng.R.string.app_name));
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.getAbsolutePath())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, including skipped saves, so the progress shown by downloadClick
        // always closes.
        if (mContext instanceof MagBaseActivity) {
            mContext.hideProgress();
        }
    }


    /**
     * Anchors the popup at the bottom of the activity's decor view, then slides the bottom box up
     * from 250 dp below and fades it in, both over 200 ms.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View bottomBox = getContentView().findViewById(R.id.bottom_box);
        ObjectAnimator mTranslationY = ObjectAnimator
                .ofFloat(bottomBox, "translationY", new float[] {
                        IUtil.dip2px(mContext, 250),0});
        mTranslationY.setDuration(200);
        mTranslationY.start();

        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(bottomBox, "alpha",
                new float[] { 0f, 1f });
        mAlpha.setDuration(200).start();
    }

    @OnClick(R.id.layout)
    public void layoutClick() {
        dismiss();
    }

    /**
     * Plays the show animation in reverse. Only the end of the slide calls superDismiss, so the
     * window stays open until the box has left the screen; the fade runs alongside without a
     * listener.
     */
    @Override
    public void dismiss() {
        View bottomBox = getContentView().findViewById(R.id.bottom_box);

        final ObjectAnimator mTranslationY = ObjectAnimator
                .ofFloat(bottomBox, "translationY", new float[] { 0,
                        IUtil.dip2px(mContext, 250) }).setDuration(200);
        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(bottomBox, "alpha",
                new float[] { 1f, 0f });
        mAlpha.setDuration(200).start();
        mTranslationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mTranslationY.start();
    }

    /**
     * Clears every pending message and callback on the adapter's handler before the window really
     * closes, so nothing queued runs against a closed popup.
     */
    private void superDismiss() {
        if(adapter != null && adapter.mHandler != null){
            adapter.mHandler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

}
