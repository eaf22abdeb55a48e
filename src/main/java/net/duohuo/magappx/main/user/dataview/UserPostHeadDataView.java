/*
 * Shows a "post" entry row with the user's avatar and, once the user has logged in, opens a
 * posting screen. The bound string chooses both the icon and, inside post, which SiteConfig
 * setting gives the destination. The avatar comes from the head URL cached in UserPreference by
 * UserInfoHeadView.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {

    @Inject
    SiteConfig config;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;
    @BindView(R.id.post_icon)
    ImageView postIconV;
    @BindView(R.id.blank)
    View blankV;
    @Inject
    UserPreference preference;

    public UserPostHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_post_item, null);
        setView(view);
    }


    @Override
    public void bindView(String flag) {
        // A null flag hides both the post box and the blank spacer; any non-null value shows both.
        userPostBoxV.setVisibility(flag == null ? View.GONE : View.VISIBLE);
        blankV.setVisibility(flag == null ? View.GONE : View.VISIBLE);

        // Only the exact string "forum" picks the forum icon; null and every other value get the
        // show icon.
        postIconV.setImageResource("forum".equals(flag) ? R.drawable.user_forum_post_icon : R.drawable.user_show_post_icon);
        headV.loadView(preference.getHead(), R.color.image_def, true);

    }

    @OnClick(R.id.user_post_box)
    public void post() {
        // The context is cast to Activity, so this view has to be built with an Activity context.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Any exception inside the callback is caught, so a malformed config value ends
                // without navigating rather than crashing.
                try {
                    // getData is read when the callback runs, so the flag bound most recently
                    // decides the target.
                    if("forum".equals(getData())) {
                        if(TextUtils.isEmpty(config.jump_to_forum)) {
                            // With no configured forum, the app's own scheme opens the group tree
                            // with type=1.
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        }else {
                            // The setting is parsed as a JSON object whose "id", "fid" and "name"
                            // keys feed the post builder.
                            JSONObject json = JSON.parseObject(config.jump_to_forum);
                            UrlSchemeProxy.threadPost(getContext())
                                    .circleId(json.getString("id"))
                                    .fid(json.getString("fid"))
                                    .name(json.getString("name"))
                                    .go();
                        }
                    }else {
                        if(TextUtils.isEmpty(config.jump_to_circle)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        }else {
                            // The circle setting uses only the "id" and "name" keys.
                            JSONObject json = JSON.parseObject(config.jump_to_circle);
                            UrlSchemeProxy.showPost(getContext())
                                    .circle_id(json.getString("id"))
                                    .circleTitle(json.getString("name"))
                                    .go();
                        }

                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }
}
