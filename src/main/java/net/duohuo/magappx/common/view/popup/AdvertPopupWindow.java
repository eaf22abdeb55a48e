/*
 * Shows a centred advert popup for the first PicAd in a list. Its first picture appears in a
 * rounded image sized to the screen. Tapping the image opens the ad's link, and a close button
 * dismisses the popup. An analytics event keyed by the ad's um_evnet value is sent when the popup
 * is shown, and another when the image is tapped.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.UmengEventUtil;

public class AdvertPopupWindow extends PopupWindow {

    @BindView(R.id.img_ad)
    FrescoImageView imgadV;

    PicAd picAd;

    Context mContext;
    private AdvertPopupClickListener listener;

    /**
     * The list must hold at least one PicAd whose picture list is not empty. Otherwise the get(0)
     * calls throw and no popup is built.
     */
    public AdvertPopupWindow(Context context, List<PicAd> list) {
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ViewGroup.LayoutParams params = imgadV.getLayoutParams();
        // The image is 100 dp narrower than the screen and keeps a 380:500 width-to-height ratio.
        // For example, a 980 px width gives 500*980/380 = 1289 px of height after integer
        // division. Multiplying before dividing keeps the fraction from being lost early.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(context,100);
        int height = 500*width/380;
        params.width=width;
        params.height=height;
        imgadV.setLayoutParams(params);
        imgadV.asCircle(IUtil.dip2px(context,5));
        imgadV.setWidthAndHeight(width,height);
        picAd = list.get(0);
        imgadV.loadView(((Pic) list.get(0).getPics().get(0)).getUrlSmall(),R.color.white_transparent);
        // The link travels on the view's tag and is read back in imgadClick.
        imgadV.setTag(list.get(0).getLink());
    }

    public void show(Activity activity) {
        if (picAd != null) {
            // The first argument is true here and false in imgadClick, which separates show events
            // from tap events.
            UmengEventUtil.uploadEvent(true, this.mContext, picAd.um_evnet);
        }
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.iv_close_ad)
    public void adCloseClick(){
        this.dismiss();
    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View view){
        if (picAd != null) {
            UmengEventUtil.uploadEvent(false, this.mContext, picAd.um_evnet);
        }
        // The tag is cast to String. It holds whatever getLink returned when the popup was built.
        UrlScheme.toUrl(mContext, (String) view.getTag());
        dismiss();
    }

    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }

    public interface AdvertPopupClickListener{
        void openPopAd(boolean isOpen);
    }


}
