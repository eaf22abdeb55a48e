/*
 * Shows a list of advertisement items as a banner carousel that advances by itself. bindView
 * either hides the whole section for a null or empty list, or builds one page per item, gives the
 * pages to a ViewPager adapter, connects the indicator dots and starts a Handler that moves to the
 * next page every 3000 ms. The page-change listener cancels that timer while the user drags and
 * restarts it when the pager settles or goes idle. viewList is shared by bindView and the Handler,
 * which reads its size to know where to wrap; release cancels pending ticks and drops the Handler.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.adapter.ViewPagerAdapter;
import net.duohuo.magappx.circle.show.model.ShowDetailAdvertisementItem;
import net.duohuo.magappx.common.util.UmengEventUtil;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.SlidingConflictViewPager;

public class ShowDetailAdvertisementDataView extends DataView<List<ShowDetailAdvertisementItem>>{

    @BindView(R.id.text_ads)
    TextView textAds;
    @BindView(R.id.viewpager)
    SlidingConflictViewPager page;
    @BindView(R.id.dot1s)
    PageDotView dot1V;
    @BindView(R.id.gallerybox)
    ViewGroup galleryboxV;
    @BindView(R.id.list_line)
    View listLineV;
    @BindView(R.id.ads_item)
    LinearLayout adsItem;

    /**
     * Holds the pages built by the last bindView; it is cleared and refilled on each bind, and the
     * Handler reads its size as the page count.
     */
    private List<View> viewList;
    LayoutInflater inflater;

    public ShowDetailAdvertisementDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_ads_item, null));
        inflater = LayoutInflater.from(context);
        viewList = new ArrayList<>();

    }

    @Override
    public void bindView(final List<ShowDetailAdvertisementItem> showDetailAdvertisementItems) {
        // In the empty case all four parts are hidden and the method returns before the timer is
        // started.
        if(showDetailAdvertisementItems == null || showDetailAdvertisementItems.size() == 0){
            adsItem.setVisibility(View.GONE);
            textAds.setVisibility(View.GONE);
            galleryboxV.setVisibility(View.GONE);
            listLineV.setVisibility(View.GONE);
            return;
        }
        adsItem.setVisibility(View.VISIBLE);
        galleryboxV.setVisibility(View.VISIBLE);
        textAds.setVisibility(View.GONE);
        listLineV.setVisibility(View.VISIBLE);
        // Sizes the gallery to the display width minus 20dp and a 29:8 ratio; for example, on a
        // 1080px display where 20dp is 60px, the width is 1020 and the height is 1020*8/29 = 281
        // after integer division.
        ViewGroup.LayoutParams layoutParams1 = galleryboxV.getLayoutParams();
        layoutParams1.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 20);
        layoutParams1.height = layoutParams1.width * 8 / 29;
        galleryboxV.setLayoutParams(layoutParams1);

        // Clearing first keeps a rebind from adding pages after the old ones.
        viewList.clear();
        for (int i = 0; i < showDetailAdvertisementItems.size(); i++) {
            LinearLayout  o = (LinearLayout) inflater.inflate(R.layout.show_detail_viewpage_item, null);
            final FrescoImageView pic = (FrescoImageView)o.findViewById(R.id.pic);
            // Each item's um_event is reported with true once, when its page is built; a click
            // reports it again with false.
            UmengEventUtil.uploadEvent(true, getContext(), showDetailAdvertisementItems.get(i).um_event);
            // Only the first entry of pic_arr is shown, so each item needs at least one picture.
            pic.loadView(showDetailAdvertisementItems.get(i).getPic_arr().get(0).getUrl(), R.color.image_def);
            // This is a final copy of the index so that the anonymous click listener can read it.
            final int finalI = i;
            o.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An item with a null or empty link ignores clicks and reports no click event.
                    if (!TextUtils.isEmpty(showDetailAdvertisementItems.get(finalI).getLink())){
                        UmengEventUtil.uploadEvent(false, getContext(), showDetailAdvertisementItems.get(finalI).um_event);
                        UrlScheme.toUrl(context, showDetailAdvertisementItems.get(finalI).getLink());

                    }
                }
            });
            viewList.add(o);
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        page.setAdapter(adapter);
        page.addOnPageChangeListener(listener);

        // Schedules the first automatic advance 3000 ms after binding.
        mHandler.sendEmptyMessageDelayed(0, 3000);
        dot1V.removeAllViews();
        dot1V.setDotSize(IUtil.dip2px(context, 1));
        dot1V.setCheckBg(R.drawable.dot_page_light_f, R.drawable.dot_page_light_n);
        dot1V.bindPgeView(page,showDetailAdvertisementItems.size());
        // With one page there is nothing to switch between, so the dots are hidden.
        if(showDetailAdvertisementItems.size() == 1){
            dot1V.setVisibility(View.GONE);
        } else {
            dot1V.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each message with what 0 moves the pager one page and schedules the next, so once started it
     * keeps ticking every 3000 ms until its messages are removed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                int current = page.getCurrentItem();
                int count = viewList.size();
                current++;
                // Wraps past the last page; with 3 pages, index 2 becomes 3, which is greater than
                // 2, so it resets to 0.
                if (current > count - 1) {
                    current = 0;
                }
                // The jump back to the first page is made without animation so the pager does not
                // scroll backward through every page; forward steps animate.
                if (current == 0) {
                    page.setCurrentItem(current, false);
                } else {
                    page.setCurrentItem(current);
                }
                sendEmptyMessageDelayed(0, 3000);
            };
        };
    };

    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
            switch (arg0)
            {
                // When scrolling stops, any pending tick is dropped and a new one is set a full
                // 3000 ms away, so the user's page stays for the whole interval.
                case 0:// idle
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessageDelayed(0, 3000);
                    }
                    break;
                // While the user drags, the timer is cancelled so it cannot move the page under
                // their finger.
                case 1:// dragging
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    break;
                // After a fling the timer is restarted from now rather than keeping the older,
                // shorter delay.
                case 2:// settling
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessageDelayed(0, 3000);
                    }
                    break;
                default:
                    break;
            }


        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {

        }
    };


    /**
     * Removes every pending tick and nulls the Handler; the listener's null checks then skip all
     * timer work.
     */
    public void release() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
