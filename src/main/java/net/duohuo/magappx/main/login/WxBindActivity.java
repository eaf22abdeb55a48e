/*
 * Runs WeChat OAuth through UMShareAPI as soon as the activity is created, with a progress message
 * shown. It then posts the returned access_token and openid to a bind endpoint. Failed
 * authorization, cancellation, a network error and a server reply all end in finish, and finish
 * hides the progress message first.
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

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }


    public void wxOauth(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as failure even though uid is not sent; only
                // access_token and openid go to the server.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("微信授权失败,请重新授权");
                    finish();
                } else {
                    String accessToken = map.get("access_token");
                    String openId = map.get("openid");
                    bindWx(accessToken, openId);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

    private void bindWx(String accessToken, String openId){
        Net request = Net.url("https://app.magsite.example/mag/user/v1/user/bindWx");
        request.param("access_token", accessToken);
        request.param("openid", openId);

        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result result) {
                // The result is not inspected, so success and server-side failure both just close
                // the screen.
                finish();
            }
        });
    }

    /**
     * Overridden so that every exit path, including each auth callback, hides the progress message
     * shown in onCreate.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
