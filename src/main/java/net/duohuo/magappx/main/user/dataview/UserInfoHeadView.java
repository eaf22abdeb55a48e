/*
 * Renders the signed-in user's profile header from a UserInfo and sends taps on its sections to
 * other screens, or shows a login prompt when no one is signed in. bindView checks
 * UserApi.checkLogin once and builds a User for the shared name row from UserInfo, or from
 * placeholder values when logged out. It then either calls showLogin or fills in the avatar,
 * certification tag, coins, level, fan and follow counts and the signature. It also caches the
 * avatar URL in UserPreference, where UserPostHeadDataView reads it. Every click handler passes
 * through checkLogin, which opens the login screen instead of acting when no one is signed in.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.tagv)
    FrescoImageView tagV;
    @Inject
    UserPreference preference;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.coin_name)
    TextView coinNameV;
    @BindView(R.id.coin_number)
    TextView coinNumberV;
    @BindView(R.id.level_name)
    TextView levelNameV;
    @BindView(R.id.fans_count)
    TextView fansCountV;
    @BindView(R.id.attention_count)
    TextView attentionCountV;
    @Inject
    SiteConfig siteConfig;
    @BindColor(R.color.white)
    int white;

    /**
     * Draws the name row (name, VIP flag, group icon, level, medal); only the one-argument
     * constructor assigns it, finding its box inside the inflated layout.
     */
    UserNameDataView nameDataView;

    public UserInfoHeadView(Context context) {
        super(context);
        // The layout is inflated without a parent, so setView gets a detached root; the name row
        // is looked up inside that root.
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
        setView(view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    public UserInfoHeadView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(UserInfo userInfo) {
        // A null model leaves whatever was shown before untouched.
        if(userInfo == null) {
            return;
        }
        boolean isLogin = UserApi.checkLogin();
        User user = new User();

        // The name row gets data even when logged out (a fixed prompt as the name, "0" for VIP and
        // null for every icon), so no earlier account details stay on screen.
        user.setName(isLogin ? userInfo.getName() : "点击登录");

        user.setIsVip(isLogin? userInfo.getIsVip() : "0");
        user.setMemberGroupIco(isLogin ? userInfo.getMemberGroupIco() : null);
        user.setLevel(isLogin ? userInfo.getGroupIconSrc() : null);
        user.setMedalPicUrl(isLogin ? userInfo.getMedalPicUrl() : null);

        nameDataView.setData(user);
        // The method returns before the count and signature views are filled, so the logged-out
        // look is exactly what showLogin sets.
        if(isLogin == false) {
            showLogin();
            return;
        }
        headV.setCircle(white);
        headV.loadView(userInfo.getHead(), R.drawable.default_avatar, true);

        // The tag is hidden when the certification URL is null or empty.
        if(TextUtils.isEmpty(userInfo.getCertPicUrl())) {
            tagV.setVisibility(View.GONE);
        }else {
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(userInfo.getCertPicUrl(), R.color.image_def);
        }

        // The URL is cached only when it is non-empty, so an empty value from the server does not
        // erase an earlier one.
        if(!TextUtils.isEmpty(userInfo.getHead())) {
            preference.setHead(userInfo.getHead());
            preference.commit();
        }

        // box1 has to be shown again here because showLogin hides it.
        box1V.setVisibility(View.VISIBLE);
        coinNameV.setText(userInfo.getCoinName());
        coinNumberV.setText(userInfo.getScore());
        levelNameV.setText(userInfo.getGroupName());


        // Appending an empty string makes the count a String whatever its type, so setText shows
        // it as text.
        fansCountV.setText(userInfo.getFansCount() +"");
        attentionCountV.setText(userInfo.getFollowCount() +"");

        String sign = userInfo.getSign();


        // A null or empty signature is replaced with a fixed placeholder.
        sign = TextUtils.isEmpty(sign) ? "暂无签名" : sign;
        signatureV.setText(sign);
    }


    /**
     * Resets the avatar to the default drawable with an empty URL and hides box1 and the
     * certification tag.
     */
    public void showLogin() {
        signatureV.setText("登录后查看更多");
        headV.loadView("", R.drawable.head_default);
        box1V.setVisibility(View.GONE);
        tagV.setVisibility(View.GONE);
    }


    @OnClick(R.id.coin_layout)
    public void scoreLayoutClick(View view) {
        if(checkLogin()) {
            // The score page URL carries the user id taken from UserPreference.
            UrlScheme.toUrl(context, "http://app.portal.example/mag/user/v1/user/scoreview?user_id=" + preference.getUserId());
        }
    }

    @OnClick(R.id.level_layout)
    public void levelLayoutClick() {
        if(checkLogin()) {
            UrlScheme.toUrl(context, "http://app.portal.example/mag/user/v1/user/level");
        }
    }

    @OnClick(R.id.fans_layout)
    public void signLayoutClick() {
        if(checkLogin()) {
            // getData() is the UserInfo last passed to bindView; its fan count goes to the list
            // screen with the action name "fans".
            UrlSchemeProxy.fanslist(context)
                    .fans_count(getData().getFansCount())
                    .user_id(Ioc.get(UserPreference.class).getUserId())
                    .action_name("fans")
                    .go();
        }
    }

    @OnClick(R.id.attention_layout)
    public void attentionLayout() {
        if(checkLogin()) {
            // The follow count goes into the builder's fans_count field, with the action name
            // "follow".
            UrlSchemeProxy.followlist(context)
                    .fans_count(getData().getFollowCount())
                    .user_id(Ioc.get(UserPreference.class).getUserId())
                    .action_name("follow")
                    .go();
        }
    }



    @OnClick(R.id.userlayout)
    public void avatarLayoutClick(View view) {
        if(checkLogin() == false) {
            return;
        }
        // Opens profile editing for a result under IntentUtils.code_start_userinfo, so the host
        // can react when it returns.
        UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
    }

    /**
     * Returns true when a user is signed in; otherwise it opens the login screen and returns
     * false, and callers then skip their action.
     */
    public boolean checkLogin() {
        if(UserApi.checkLogin()) {
            return true;
        }
        UrlSchemeProxy.login(context).go();
        return false;
    }

    @OnLongClick(R.id.avatar_layout)
    public boolean onHeadLongClick() {
        if(UserApi.checkLogin()) {
            UrlSchemeProxy.accountManage(getContext()).go();
        }
        // Returning true marks the long press as consumed even when no one is signed in.
        return true;
    }

}
