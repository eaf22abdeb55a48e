/*
 * Binds a QQ account. onCreate shows a progress dialog and starts QQ authorization through
 * UMShareAPI. A completed authorization with a non-empty uid sends its access_token and openid to
 * the bindQQ endpoint. Every outcome, whether failed or cancelled authorization or an error or
 * result from the post, ends in finish, which this class overrides to hide the progress dialog
 * first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        qqOauth();
    }

    public void qqOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as failure, shows a toast and closes. Only uid
                // is tested, so access_token and openid are forwarded as they come.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                    return ;
                } else {
                    String access_token = map.get("access_token");
                    String openid = map.get("openid");
                    bindQQ(access_token,openid);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }
        });
    }

    private void bindQQ(String access_token, String openid) {
        Net net =  Net.url("https://app.site.example/mag/user/v1/user/bindQQ");
        net.param("access_token", access_token);
        net.param("openid", openid);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result result) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
