/*
 * A full-screen picture viewer over a ViewPager whose adapter builds one fit-centred
 * FrescoImageView per address in pics. A page-change listener keeps the "n/total" counter in step.
 * current() gives the shown address; onSavePic and shareBox use it, and it is null when there are
 * none. Saving inserts a local file straight into the album, or first downloads the address into
 * the cache folder, with progressBar marking a running download.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

import java.io.File;

/**
 * Shows the pictures of extra "pics" (String[] of addresses) full screen, starting at extra
 * "index". A tap hides or shows the bars; the menu saves the picture to the album or shares it.
 * The author, comment and applaud parts are for a content the callers don't pass, so they stay
 * hidden.
 */
public class PhotoPagerActivity extends MagBaseActivity {

    /**
     * Views are bound by MagBaseActivity.setContentView, so onCreate touches them only after that
     * call.
     */
    ViewPager mViewPager;
    View bottomLayoutV;
    View saveV;
    TextView countV;
    View titleBoxV;
    ProgressBar progressBar;
    ImageView shrinkV;
    TextView commentNumV;
    ImageView thumbsUpIcon;
    TextView thumbsUpNum;
    View menuBoxV;
    View bottomBoxV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;
    TextView countsV;

    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pager_activity);
        pics = getIntent().getStringArrayExtra("pics");
        // A missing extra becomes an empty array, so getCount and the counters never see null.
        if (pics == null) {
            pics = new String[0];
        }
        // Clamps the start page into range. With 3 pictures, index 5 gives min(5, 2) = 2, and -1
        // gives 0. With none, min gives -1 and max lifts it to 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), pics.length - 1));
        countsV.setText("共" + pics.length + "张");
        // The navigator's action image is reused as the menu icon.
        ImageView menuV = (ImageView) findViewById(R.id.navi_action);
        menuV.setImageResource(R.drawable.photo_more);
        menuV.setVisibility(View.VISIBLE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(container.getContext());
                picV.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                picV.loadView(pics[position], R.color.black);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any picture toggles the bars.
                        bottomBoxClikc();
                    }
                });
                // -1 is MATCH_PARENT, so every page fills the pager.
                container.addView(picV, new ViewGroup.LayoutParams(-1, -1));
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are not reused: a page dropped by the pager is removed here and rebuilt by
                // instantiateItem when it comes back.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        mViewPager.setCurrentItem(index);
        // Setting the first page may fire no page-selected event, so the counter is set directly.
        showCount(index);
    }

    void showCount(int position) {
        countV.setText((position + 1) + "/" + pics.length);
    }

    String current() {
        return pics.length == 0 ? null : pics[mViewPager.getCurrentItem()];
    }

    /** Saves the current picture into the album. */
    public void onSavePic() {
        menuBoxV.setVisibility(View.GONE);
        final String url = current();
        // A visible progressBar means a download is running, so a second save is ignored until it
        // ends.
        if (url == null || progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // An address that is a local file path is inserted as it is, with no download.
        if (new File(url).exists()) {
            toAlbum(new File(url));
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Downloads are named by the current time in milliseconds, so repeated saves of one
        // picture make separate files.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        Net net = Net.url(url);
        // No dialog is shown: the screen's own progressBar shows the download.
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File file) {
                progressBar.setVisibility(View.GONE);
                toAlbum(file);
            }

            @Override
            public void onError() {
                super.onError();
                progressBar.setVisibility(View.GONE);
                showToast("保存失败");
            }
        });
    }

    void toAlbum(File file) {
        try {
            // insertImage copies the file into the media store's images. If it throws, the scan
            // and the toast below still run.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            // the copy in the cache folder stays
        }
        // Asks the media scanner to index the file at its own path as well.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        showToast("保存到" + file.getAbsolutePath());
    }

    /** Hides the bars, or shows them again. */
    public void bottomBoxClikc() {
        // The title bar decides: both bars take the opposite of its visibility, so they stay in
        // step.
        int visibility = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(visibility);
        bottomLayoutV.setVisibility(visibility);
        menuBoxV.setVisibility(View.GONE);
    }

    public void shrinkClick() {
        finish();
    }

    /** Opens or closes the menu (save, share). */
    public void naviActionClick() {
        menuBoxV.setVisibility(menuBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void shareBox() {
        // Every menu action closes the menu first.
        menuBoxV.setVisibility(View.GONE);
        if (current() == null) {
            return;
        }
        Share share = new Share();
        share.type = 1;
        share.pic = current();
        SharePopWindow window = new SharePopWindow(this, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(this);
    }

    /** The author of a content: hidden, callers pass pictures only. */
    public void headBoxClick() {
    }

    /** The comments of a content: hidden, callers pass pictures only. */
    public void commentBoxClick() {
    }

    /** The applaud of a content: hidden, callers pass pictures only. */
    public void thumbsUpBoxClick() {
    }
}
