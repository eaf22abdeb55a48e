/*
 * Builds a user's home page and keeps its follow state. onCreate first decides whether the page is
 * the signed-in user's own: that holds when no userId is given or when it equals the stored id,
 * and a missing userId is then filled with that id. Unless openBusinessHome is set, onCreate adds
 * a list of the user's posts headed by the gift box. It then fetches the profile, which sets the
 * title, the follow state and the gift box, and for a merchant adds the business view. isFollow is
 * set only by showFollow and chooses which request attentionClick posts.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.BusinessHomePageDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;

/**
 * A user's home: name, gift box and the user's posts, and (for others) follow and chat, (for
 * oneself) edit and pinning. With openBusinessHome it is a merchant's home: the business page.
 * Views and handlers are bound by UserHomeActivity_ViewBinding.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;
    @Extra
    String userId;
    @Extra
    String openBusinessHome;
    @Extra
    String username;

    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    int grey_bg;

    GiftBoxDataView giftBoxDataView;
    DataPageAdapter postAdapter;
    boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_home_activity);
        // This is computed before userId is filled in, so an empty extra counts as the user's own
        // page. The stored id is joined with "" so it compares as text: a stored 42 and the extra
        // "42" match.
        boolean self = TextUtils.isEmpty(userId) || userId.equals(preference.getUserId() + "");
        if (TextUtils.isEmpty(userId)) {
            userId = preference.getUserId() + "";
        }
        // the gift box speaks of "my" or "their" fans by this
        preference.isSelf = self;
        setTitle(TextUtils.isEmpty(username) ? "个人主页" : username);
        framelayoutV.setBackgroundColor(grey_bg);
        // The user's own page shows the edit row and hides follow and chat; someone else's page
        // shows the reverse.
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        giftBoxDataView = new GiftBoxDataView(this);
        if (TextUtils.isEmpty(openBusinessHome)) {
            // the user's posts under the gift box; pinning one (UserForumDataView) reloads them
            MagListView listView = new MagListView(this);
            listView.addHeaderView(giftBoxDataView.getRootView());
            postAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, UserForumDataView.class);
            postAdapter.param("user_id", userId);
            postAdapter.param("type", 1);
            // Row views read this adapter setting (FriendDynamicDataView does so through
            // get("isShowDigest")) to show the pin control. Only the owner's page gets true.
            postAdapter.set("isShowDigest", self);
            postAdapter.next();
            listView.setAdapter(postAdapter);
            framelayoutV.addView(listView);
            // The listener is keyed by the class's simple name so onDestroy removes exactly this
            // one. FriendDynamicDataView fires this event after a pin succeeds.
            bus.registerListener("refresh_dynamic_userhome", getClass().getSimpleName(), new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    postAdapter.refresh();
                    return super.doInUI(event);
                }
            });
        }
        Net net = Net.url("http://app.example/mag/user/v1/User/userHome");
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed call or empty data leaves the page as created: the extra or default
                // title, isFollow false and an empty gift box.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject data = result.getData();
                setTitle(data.getString("name"));
                // An is_follow of 1 means followed, and any other value means not followed.
                showFollow(SafeJsonUtil.getInteger(data, "is_follow") == 1);
                giftBoxDataView.setData(SafeJsonUtil.parseBean(data.getJSONObject("gift"), GiftBean.class));
                if (!TextUtils.isEmpty(openBusinessHome)) {
                    // a merchant's home (opened from a merchant row): the business page in the content
                    BusinessHomeBean business = SafeJsonUtil.parseBean(data, BusinessHomeBean.class);
                    BusinessHomePageDataView businessView = new BusinessHomePageDataView(UserHomeActivity.this, data.getString("relation_status"),
                            business.getShop(), userId, SafeJsonUtil.getBoolean(data, "is_home_show"), data.getString("privacy_des"));
                    framelayoutV.addView(businessView.getRootView());
                    businessView.setData(business);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("refresh_dynamic_userhome", getClass().getSimpleName());
    }

    void showFollow(boolean follow) {
        // isFollow is the only record of the follow state, so the label and the next request
        // attentionClick chooses always agree.
        isFollow = follow;
        attentionTextV.setText(follow ? "已关注" : "关注");
        attentionImg.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    public void giftLayoutClick() {
        // getData() is null until the profile call has filled the gift box, so a tap before then
        // does nothing.
        if (giftBoxDataView.getData() != null) {
            UrlScheme.toUrl(this, giftBoxDataView.getData().getGift_link());
        }
    }

    public void chatLayoutClick(View v) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(UserHomeActivity.this);
                chat.data("id", userId);
                // getTitle() is the profile name once the call has returned. Before that it is the
                // username extra or the default title.
                chat.data("name", getTitle());
                chat.go();
            }
        });
    }

    public void attentionClick(View v) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // isFollow true posts unFollow and false posts follow.
                Net net = Net.url(isFollow ? "http://app.example/mag/user/v1/UserRelation/unFollow" : "http://app.example/mag/user/v1/UserRelation/follow");
                net.param("user_id", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The state flips only on success. For example, with isFollow false,
                            // follow is posted, succeeds, and showFollow(true) runs. A failure
                            // leaves the label unchanged.
                            showFollow(!isFollow);
                        }
                    }
                });
            }
        });
    }
}
