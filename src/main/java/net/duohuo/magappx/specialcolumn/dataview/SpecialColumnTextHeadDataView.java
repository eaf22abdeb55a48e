/*
 * Shows the head of a text course: title, author name and avatar, and rich text loaded into a web
 * view. A buy bar appears only when data's has_buy is -1. The constructor inflates the layout and
 * calls setView, which must bind the annotated fields, because webView is used on the next line.
 * Taps on the avatar or name open the author's home page. The buy button leads to login, to a
 * column link, or to a content purchase over the network, and reports success through
 * BuyRefreshCallback.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.webview)
    MagWebView webView;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy_des)
    TextView buyDesV;
    /**
     * Called after a purchase or login so the host can reload; set through setBuyRefreshCallback.
     */
    BuyRefreshCallback buySucessCallback;

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null);
        setView(v);
        // Called right after setView, because webView is only usable once the fields are bound.
        webView.isNestedScrolling(false);
    }

    public void setBuyRefreshCallback(BuyRefreshCallback callback) {
        buySucessCallback = callback;
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        nameV.setText(SafeJsonUtil.getString(data, "user.name"));
        headV.loadView(SafeJsonUtil.getString(data, "user.head"), R.color.image_def, true);
        // The layout params are changed only for bought content, whose height becomes WRAP_CONTENT
        // so the page can grow to fit. Unbought content keeps the height the inflated layout gave.
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // Any other value, such as 1, takes the else branch and hides the buy bar.
        if (SafeJsonUtil.getInteger(data, "has_buy") == -1) {//-1 未购买
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(data, "price_str"));
        } else {
            buyLayoutV.setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
        // Reapplied even when params were left unchanged, so the web view is laid out with the
        // current height.
        webView.setLayoutParams(params);
    }

    @OnClick({R.id.head, R.id.name})
    public void toUserHome() {
        // The user id comes from the nested key user.user_id of the data last bound, read through
        // getData.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        if (!UserApi.checkLogin()) {
            // The login path calls buySucessCallback with no null check, so setBuyRefreshCallback
            // must run before a logged-out user can tap buy.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        } else {
            // buy_type picks the action: "column" opens a link, "content" buys through the API,
            // and any other value or a missing one does nothing.
            String buyType = SafeJsonUtil.getString(getData(), "buy_type");
            if ("column".equals(buyType)) {
                //跳入专栏
                if(get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())){
                    UrlScheme.toUrl(getContext(),get("column_link").toString());
                }
            } else if ("content".equals(buyType)) {

                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result is) {
                        // Success refreshes through the callback if one is set. Code 200001 means
                        // the balance is too low and offers a recharge. Other failures get no
                        // handling here.
                        if (is.success()) {
                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else if ("200001".equals(is.code())) {
                            Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int which) {
                                            // Only the positive button opens the recharge page;
                                            // the other button just closes the dialog.
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                //充值
                                                UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        }
    }

    /**
     * Implemented by the host to reload the view's data after a purchase or a login.
     */
    public interface BuyRefreshCallback {
        void onRefresh();
    }


}
