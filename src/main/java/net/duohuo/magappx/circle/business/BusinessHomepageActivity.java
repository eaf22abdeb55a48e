/*
 * Shows a merchant's home page for userId. onCreate puts the root view of a new
 * BusinessHomeDataView into the content, hides layoutV and requests the merchant from the
 * businessHome endpoint. On success it parses the data into a BusinessHomeBean, sets the title
 * from its name, passes the bean to the data view and shows the layout again. The public click
 * methods hold no state of their own: each hands the tap to the matching method of homeDataView,
 * so the data view carries the page's behaviour.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home page (extra userId): loads the merchant and shows it in a BusinessHomeDataView,
 * whose actions the page's taps run.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {

    @Extra
    String userId;

    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    /**
     * Created in onCreate; the click methods below use it, so they depend on onCreate having run.
     */
    BusinessHomeDataView homeDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeDataView = new BusinessHomeDataView(this);
        setContentView(homeDataView.getRootView());
        // nothing to tap until the merchant is there
        layoutV.setVisibility(View.INVISIBLE);
        Net net = Net.url("http://app.shopsite.example/mag/user/v1/User/businessHome");
        // The id is sent as user_id; a null userId is passed on unchanged.
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result the title is not set and layoutV stays invisible, with no
                // message to the user.
                if (!result.success()) {
                    return;
                }
                BusinessHomeBean bean = JSON.toJavaObject(result.getData(), BusinessHomeBean.class);
                setTitle(bean.getName());
                homeDataView.setData(bean);
                layoutV.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each of these forwards unchanged to homeDataView.
     */
    public void clickPic() {
        homeDataView.clickPic();
    }

    public void onClick(View view) {
        homeDataView.onClick(view);
    }

    public void lickClick() {
        homeDataView.lickClick();
    }

    public void YouhuiClick() {
        homeDataView.YouhuiClick();
    }
}
