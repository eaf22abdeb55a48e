/*
 * Shows a merchant's home page as one list: header rows for the merchant summary, a two-tab bar,
 * the merchant's HTML details in a web view, and an empty-state block, with a bottom bar for
 * follow and consultation actions. The constructor chooses between the error view and the content
 * and hides the bottom bar when viewers look at their own page. bindView then builds the headers
 * and two adapters. Tab changes pass through a Handler that swaps the list between a details
 * adapter and a paged feed adapter, and onScroll pins the tab bar into a fixed container once it
 * scrolls past. Follow state lives in isNoAttention and is copied into the bound data after each
 * successful request.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class BusinessHomePageDataView extends DataView<BusinessHomeBean> implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {

    /**
     * Taken from the details header inside bindView, so it is null until bindView has run.
     */
    MagBizWebView webView;

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.shop_circle)
    View shopCircleV;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;

    BusinessHomePageListDataView businessHomePageListDataView;
    /**
     * Adapter with an empty url that backs the details tab; its refresh and next only end the
     * list's pull and load-more indicators, so this tab never loads rows.
     */
    DataPageAdapter adapter;

    ShowListHeadTab tabs;

    MagBaseActivity activity;

    BusinessShopInfoBean shopInfoBean;

    String userId;

    /**
     * Feed of merchant posts for the second tab, requested with user_id and type 1 and shown
     * through FriendDynamicDataView rows.
     */
    private DataPageAdapter pageAdapter;
    View listEmptyView;
    ViewGroup emptyView;
    ImageView listEmptyImage;
    TextView listEmptyText;

    boolean isEmptyShow = false;
    boolean loadFinished = false;
    /**
     * Keeps the load-success callback from being registered again each time the feed tab is
     * opened.
     */
    boolean loadCallbackAdded = false;

    boolean isHomeShow; // 是否展示商家动态

    /**
     * Text shown in the empty block when the feed is private, that is when isHomeShow is false.
     */
    String privacyDes;

    /**
     * True when the relation status is -1, meaning the viewer does not follow the merchant.
     */
    private boolean isNoAttention;

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {

    }

    /**
     * Any non-null relationStatus other than "1" shows the error view and hides the bottom bar,
     * while null or "1" shows the content. The self-check below runs afterwards, so for the owner
     * it hides the bottom bar even after display().
     */
    public BusinessHomePageDataView(Context context,String relationStatus, BusinessShopInfoBean shopInfoBean, String userId,boolean isHomeShow, String privacyDes) {
        super(context);

        setView(View.inflate(context, R.layout.business_home_page_layout, null));
        activity = (MagBaseActivity) context;
        if(relationStatus != null && !relationStatus.equals("1")){
            hide();
        }else {
            display();
        }
        this.shopInfoBean = shopInfoBean;
        this.userId = userId;
        this.isHomeShow = isHomeShow;
        this.privacyDes = privacyDes;

        // Appending "" turns the stored id into text so it can be compared with userId.
        if((Ioc.get(UserPreference.class).getUserId()+"").equals(userId)){
            bottomView.setVisibility(View.GONE);
        }else {
            // The cast needs the list's parent to be a RelativeLayout. The 48dp margin keeps the
            // last rows clear of the bottom bar.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            layoutParams.bottomMargin = IUtil.dip2px(context,48f);
            listView.setLayoutParams(layoutParams);
        }

    }

    private void display(){
        errorView.setVisibility(View.GONE);
        bottomView.setVisibility(View.VISIBLE);
    }

    private void hide(){
        errorView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        // The shop circle entry is hidden for visitors when the merchant has no circles, and is
        // left as laid out for the owner.
        if(!(Ioc.get(UserPreference.class).getUserId()+"").equals(userId)){
            shopCircleV.setVisibility(data.getBusinessCircleNumber() ==0 ? View.GONE : View.VISIBLE);
        }
        // Calls the int overload, which sets the follow label and icon.
        bindView(data.getRelationStatus());

        businessHomePageListDataView = new BusinessHomePageListDataView(context, shopInfoBean);

        listView.setBackgroundResource(R.color.white);

        adapter = new DataPageAdapter(activity, "") {
            @Override
            public void refresh() {
                listView.onTopBack(true, "刷新完成");
            }

            @Override
            public void next() {
                listView.onUpdateBottom(0.0f);
            }
        };
        // Headers are added in this order: summary, tab bar, details, empty block. The
        // setSelection call in the handler and the header-count test in onScroll rely on this
        // order and count.
        listView.addHeaderView(businessHomePageListDataView.getRootView());
        businessHomePageListDataView.setData(data);

        tabs = new ShowListHeadTab(activity, "商家详情", "商家动态");
        tabs.setOnTabChangeListener(this);
        listView.addHeaderView(tabs.getRootView());

        View view = LayoutInflater.from(activity).inflate(R.layout.business_home_details, null);
        listView.addHeaderView(view);

        webView = view.findViewById(R.id.webView);
        paddingView = view.findViewById(R.id.padding_view);
        initWebView();
        // HTML is loaded only when content is present. The base URL lets relative links in it
        // resolve against the site host.
        if (!TextUtils.isEmpty(data.getContent())) { // 设置商家信息
            webView.loadDataWithBaseURL("http://app.shopsite.example/", data.getContent(), "text/html", "utf-8", null);
        }

        listEmptyView = LayoutInflater.from(activity).inflate(R.layout.include_list_empty, null);
        emptyView = listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = (ImageView) listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = (TextView) listEmptyView.findViewById(R.id.list_empty_text);

        listView.addHeaderView(listEmptyView);

        hideListEmptyView();

        pageAdapter = new DataPageAdapter(activity, "http://app.shopsite.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        pageAdapter.param("user_id", userId);
        pageAdapter.param("type", 1);
        // Requests feed data before the feed tab is opened, without a progress indicator. The
        // adapter is not yet attached to the list.
        pageAdapter.next();
        pageAdapter.hideProgress();

        // The details adapter is attached first, so the list opens on the details tab.
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        listView.setOnScrollListener(this);

    }

    /**
     * For isPrivate, adds 20dp bottom padding, an 80dp no-permission image and privacyDes.
     * Otherwise it uses 90dp top and bottom padding, hides the image and shows the generic
     * no-posts text.
     */
    private void showListEmptyView(boolean isPrivate) {
        if(isPrivate){
            emptyView.setPadding(0, 0, 0, IUtil.dip2px(activity, 20));
            int listEmptyImageSize = IUtil.dip2px(activity, 80);
            ViewGroup.LayoutParams layoutParams = listEmptyImage.getLayoutParams();
            layoutParams.width = listEmptyImageSize;
            layoutParams.height = listEmptyImageSize;
            listEmptyImage.setLayoutParams(layoutParams);
        }else {
            emptyView.setPadding(0, IUtil.dip2px(getContext(), 90), 0, IUtil.dip2px(getContext(), 90));
        }
        emptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.exception_no_permission);
        listEmptyImage.setVisibility(isPrivate?View.VISIBLE:View.GONE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyText.setText(isPrivate ? privacyDes : "还没有商家动态哦~");
        listView.setBackgroundResource(R.color.grey_bg);
    }

    /**
     * Resets the padding and hides every part of the empty block, leaving the list background
     * grey.
     */
    private void hideListEmptyView() {
        emptyView.setPadding(0, 0, 0, 0);
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        listView.setBackgroundResource(R.color.grey_bg);

    }


    private void bindView(int relationStatus) {

        // Only -1 counts as not following. Any other value, including 0, shows the followed label
        // and icon.
        isNoAttention = -1 == relationStatus;

        attentionTextV.setText(isNoAttention ? "关注" : "已关注");
        attentionImg.setImageResource(isNoAttention ? R.drawable.merchant_ciecle_icon_guanzhu3x : R.drawable.merchant_ciecle_icon_yiguanzhu3x);

    }

    @OnClick({R.id.shop_circle, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.shop_circle:
                // When there is exactly one circle, it opens directly by fid and circleId. Any
                // other count opens the merchant's circle list by merchant id.
                if(getData().getBusinessCircleNumber() == 1){
                    UrlSchemeProxy.businessCircle(context).fid(getData().getFid()).circleId(getData().getCircleId()).go();
                }else {
                    UrlSchemeProxy.business_circle(context).userId(getData().getMerchantId()).go();
                }
                break;
            case R.id.guanzhu_layout:
                guanzhu();
                break;
            case R.id.consultation:
                ShopPopuView shopPopuView = new ShopPopuView(getContext(), getData());
                // The consultation popup is centred, anchored to the bottom bar.
                shopPopuView.showAtLocation(bottomView, Gravity.CENTER, 0, 0);
                break;
        }

    }

    /**
     * Runs only once the user is logged in. It reads the status from the bound data, which
     * attentionToNet keeps current. Following is sent at once, while unfollowing needs the
     * positive button in a confirmation dialog.
     */
    public void guanzhu() {

        UserApi.afterLogin((MagBaseActivity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {

                isNoAttention = -1 == getData().getRelationStatus();

                if (isNoAttention) {
                    attentionToNet("http://app.shopsite.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                } else {
                    IDialog iDialog = IocContainer.getShare().get(IDialog.class);
                    iDialog.showDialog(context, "", "是否要取消关注？", "否", "是", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                attentionToNet("http://app.shopsite.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * mark selects both the remove_his value and the outcome. With -1 (follow), success sets
     * status 0. Any other mark sets -1. For example, a follow gives mark -1, then bindView(0), so
     * the label switches to followed. A failed result changes nothing.
     */
    public void attentionToNet(String url,boolean removeHistory,int mark) {
        Net request = Net.url(url);
        if (removeHistory) {
            request.param("remove_his", mark);
        }
        request.param("user_id", getData().getMerchantId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if(mark == -1){ // 关注成功
                        bindView(0);
                        getData().setRelationStatus(0);
                    }else {
                        bindView(-1);
                        getData().setRelationStatus(-1);
                    }
                }

            }
        });
    }


    @Override
    public void onTabChange(int tabIndex) {
        // The tab index becomes the message's what field: 1 is the feed tab, and any other value
        // is the details tab.
        handler.sendEmptyMessageAtTime(tabIndex, 100);
    }



    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) { // 商家动态tab

                if (isHomeShow){
                    listView.setAdapter(pageAdapter);
                    // The feed is reloaded each time its tab is opened.
                    pageAdapter.refresh();
                    // The success callback is registered on the adapter only once. Only page 1
                    // decides emptiness, and a failed load on any page counts as empty.
                    if (!loadCallbackAdded) {
                    loadCallbackAdded = true;
                    pageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            if (task.getResult().success()) {
                                if (page == 1) {
                                    if (task.getResult().getList() == null || task.getResult().getList().size() == 0) {
                                        isEmptyShow = true;
                                    } else {
                                        isEmptyShow = false;
                                    }
                                }
                            } else {
                                isEmptyShow = true;
                            }
                            if (isEmptyShow) {
                                showListEmptyView(false);
                            } else {
                                hideListEmptyView();
                            }
                            // Each page load hides the details web view and its spacer, including
                            // loads that finish later.
                            webView.setVisibility(View.GONE);
                            paddingView.setVisibility(View.GONE);
                        }
                    });
                    }
                }else {
                    // Cleared so that no posts show under the privacy message.
                    pageAdapter.clear();
                    showListEmptyView(true);
                }


            } else { // 商家详情tab
                // Switching back restores the details adapter and the web view, and hides the
                // empty block.
                listView.setAdapter(adapter);
                webView.setVisibility(View.VISIBLE);
                paddingView.setVisibility(View.VISIBLE);
                hideListEmptyView();
            }

            // Resets the scroll position after every tab switch so the content starts near the tab
            // bar.
            listView.setSelection(3);
        }
    };

    /**
     * Spacer under the web view in the details header, shown and hidden together with the web
     * view.
     */
    View paddingView;
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The tab bar is pinned into tabsLayout when ShowListHeadTab reports it out of its parent
        // or when the first visible item lies past the headers. Otherwise it is put back. For
        // example, with 4 headers, firstVisibleItem 4 gives 5 > 4, so it pins.
        if (tabs.isOutParent() || firstVisibleItem + 1 > listView.getHeaderViewsCount()) {
            tabs.tabsAddTo(tabsLayout);
        } else {
            tabs.resetTabs();
        }
    }

}
