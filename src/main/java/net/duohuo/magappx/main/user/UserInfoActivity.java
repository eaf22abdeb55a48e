package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * The user's page (route "userInfo"): the header with the signed-in user's info, or the login
 * prompt and the "log in to see more" row for a guest. Reloaded after the profile editor the
 * header opens, and after a sign-in from that row.
 */
@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    UserInfoHeadView headView;
    UserHintLoginDataView hintLoginDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        setTitle(R.string.rt_user_info);
        ViewGroup box = (ViewGroup) findViewById(R.id.box);
        headView = new UserInfoHeadView(this);
        box.addView(headView.getRootView());
        hintLoginDataView = new UserHintLoginDataView(this);
        hintLoginDataView.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                load();
            }
        });
        box.addView(hintLoginDataView.getRootView());
        load();
    }

    void load() {
        boolean login = UserApi.checkLogin();
        hintLoginDataView.setData(!login);
        if (!login) {
            // a guest: the header binds the login prompt and calls showLogin()
            headView.setData(new UserInfo());
            return;
        }
        Net net = Net.url(API.User.userInfo);
        net.param("user_id", Ioc.get(UserPreference.class).getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    headView.setData(SafeJsonUtil.parseBean(result.getData(), UserInfo.class));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentUtils.code_start_userinfo) {
            load();
        }
    }
}
