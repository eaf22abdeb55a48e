/*
 * Renders one merchant entry from an AllMerchantBean into the all_merchant_layout row and opens
 * that merchant's home on tap. The constructor inflates the layout and builds the fallback tag
 * text colours from the bound colour fields. bindView then fills the head image, name, optional
 * description, a rebuilt row of tag labels, address, like count and optional distance.
 * merchantLayoutClick reads the same bean back through getData() to build its navigation.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    /**
     * Border backgrounds for tags that carry no colour of their own; bindView reads index 0 here
     * together with tagTextColors[0].
     */
    int[] tagBorders = {
            R.drawable.btn_round_pink_border,
            R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,
            R.drawable.btn_round_purple_border
    };
    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * Filled in the constructor in the same order as tagBorders, so the two arrays pair by index.
     */
    int[] tagTextColors;


    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;

    @BindView(R.id.address)
    TextView addressV;

    @BindView(R.id.distance)
    TextView distanceV;

    @BindView(R.id.like)
    TextView likeV;


    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        // The array takes the int values the colour fields hold at this point, after setView.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};
    }


    @Override
    public void bindView(AllMerchantBean data) {
        businessHeadV.loadView(data.getHead(), R.color.image_def);
        // Rounds the head image with a 5dp radius converted to pixels for the current screen
        // density.
        businessHeadV.asCircle(IUtil.dip2px(context, 5));

        titleV.setText(data.getName());

        // A null or empty description hides the view with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(data.getDes())) {
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        } else {
            desV.setVisibility(View.GONE);
        }

        // Drops labels from an earlier bind; without this, rebinding the same view would append
        // new tags after the old ones.
        topicFlowLayoutV.removeAllViews();

        if (data.getTags() != null && data.getTags().size() > 0) {
            for (int i = 0; i < data.getTags().size(); i++) {

                TextView userTopicLabelTv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags labelInfo = data.getTags().get(i);
                userTopicLabelTv.setText(labelInfo.getName());

                GradientDrawable drawable = (GradientDrawable) userTopicLabelTv.getBackground();

                // A tag colour string such as "#FF5500" sets both the 2px stroke of the label's
                // GradientDrawable background and its text colour. Without one, the label gets the
                // first tagBorders resource and the first fallback text colour.
                if (!TextUtils.isEmpty(labelInfo.getColor())) {
                    drawable.setStroke(2, Color.parseColor(labelInfo.getColor()));
                    userTopicLabelTv.setTextColor(Color.parseColor(labelInfo.getColor()));
                } else {
                    userTopicLabelTv.setBackgroundResource(tagBorders[0]);
                    userTopicLabelTv.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(userTopicLabelTv);
            }
        }

        addressV.setText(data.getShopAddress());
        // The click count is concatenated with a fixed suffix, so a count of 12 shows as 12
        // directly followed by that text.
        likeV.setText(data.getClick() + "喜欢");
        distanceV.setText(data.getDistance());
        // The distance shows only when the bean has a non-empty value, and is otherwise GONE.
        distanceV.setVisibility(TextUtils.isEmpty(data.getDistance()) ? View.GONE : View.VISIBLE);

    }

    /**
     * Navigates only when the bean has an openBusinessHome value, passing it with the user id to
     * the URL scheme builder; a null value makes the tap do nothing.
     */
    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        if(getData().getOpenBusinessHome() != null){
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getUserId())
                    .openBusinessHome(getData().getOpenBusinessHome())
                    .go();
        }
    }
}
