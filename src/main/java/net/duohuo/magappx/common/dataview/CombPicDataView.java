/*
 * Shows the pictures of a CombPicItem in one of three arrangements chosen by its style, and opens
 * an item's link when its picture is tapped. The constructor inflates the layout and sizes the
 * picture box from the screen width. On bad data, bindView hides the whole item; otherwise it
 * loads the pictures, stores each ItemsBean as that view's tag and toggles the two side boxes
 * through resetVisible. picClick reads the tag back, so a picture and the link it opens come from
 * the same item.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {
    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView  firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha     
    FrescoImageView  secondPicV;
    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView  thirdPicV;
    @BindView(R.id.fourthPic)
    @ClickAlpha    
    FrescoImageView  forthPicV;
    /**
     * These side boxes are toggled by resetVisible: style 3 shows this one, style 2 shows
     * rlSeondV, and style 1 hides both.
     */
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.rl_second_pic)
    @ClickAlpha     
    FrescoImageView  rlSecondPic;
    @BindView(R.id.rl_first_pic)
    @ClickAlpha     
    FrescoImageView  rlFirstPic;
    @BindView(R.id.comb_pic_item)       
    View combPicItemV;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    
    /**
     * It receives the item's top blank value on every bind that has items.
     */
    TopBlankDataView topBlankDataView;

    
    
    public CombPicDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null);
        setView(root);
        ViewGroup itemView = (ViewGroup) getRootView();
        topBlankDataView = new TopBlankDataView(context,itemView.findViewById(R.id.top_blank));
        //适配高度
        ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
        // The height is 0.38607594 of the display width, truncated: a 1080-pixel-wide screen gives
        // 416.96, so 416 pixels.
        layoutParams.height = (int)(IUtil.getDisplayWidth()*0.38607594f);
        combPicBoxV.setLayoutParams(layoutParams);
    }
    
    @Override
    public void bindView(Object data) {
        // Anything that is not a CombPicItem, including null, counts as empty and hides the whole
        // item.
        CombPicItem combPicItem = data != null && data instanceof CombPicItem?(CombPicItem)data:null;
        boolean empty = combPicItem == null;
        combPicItemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if(empty) return;
        List<CombPicItem.ItemsBean> items = combPicItem.getItems();
        // A null or empty items list also hides the whole item, before any picture or the top
        // blank is touched.
        empty = items == null || items.size() == 0;
        combPicItemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if(empty) return;
        int style = combPicItem.getStyle();
        topBlankDataView.setData(combPicItem.getTopBlank());
        // Style 1 reads indices 0 to 3, so it needs at least four items; styles 2 and 3 read 0 to
        // 2 and need three. Any other style changes no picture and leaves earlier tags in place.
        if(1 == style){
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            items.get(3).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(),R.color.image_def);
            // Items 1 and 2 are crossed here: secondPicV shows item 2 and thirdPicV shows item 1.
            // The tags below follow the same crossing, so a tap opens the picture's own item.
            secondPicV.loadView(items.get(2).getPic(),R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(),R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(),R.color.image_def);
            resetVisible(false,false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        }else if(2 == style){
            // Style 2 shows only the right-hand box, so rlSecondPic gets item 2; its three
            // pictures all report an impression.
            resetVisible(false,true);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(),R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(),R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(),R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        }else if(3 == style){
            resetVisible(true,false);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            rlFirstPic.loadView(items.get(0).getPic(),R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(),R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(),R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }
        
    }

    /**
     * These use GONE rather than INVISIBLE, so a hidden box gives up its space in the layout.
     */
    public void resetVisible(boolean showFirst,boolean showSecond){
        rlFirstV.setVisibility(showFirst ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(showSecond ? View.VISIBLE : View.GONE);
    }
    
    /**
     * 图片点击跳转
     */
    @OnClick({R.id.firstPic,R.id.secondPic,R.id.thirdPic,R.id.fourthPic,R.id.rl_second_pic,R.id.rl_first_pic})
    public void picClick(View v){
       // The tag is the ItemsBean that bindView stored on this same view. The event call with
       // false marks a tap, where bindView passes true.
       CombPicItem.ItemsBean itemsBean = (CombPicItem.ItemsBean)v.getTag();
       itemsBean.uploadUmengEvent(false);
       UrlScheme.toUrl(context, itemsBean.getLink());
    }
    
}
