/*
 * Lets a member turn five privacy switches on or off, and posts all five values to the save
 * endpoint on each change. The screen starts from the JSON passed in the "info" extra, which also
 * supplies the membership purchase link, the flag that says whether privacy settings are unlocked,
 * and the popup texts. When settings are locked, the four gated toggles snap back off and a popup
 * offers membership; the dynamic toggle is never gated. Whatever values the five string fields
 * hold at finish are handed back to the caller as JSON under "data".
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity {


    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    @BindView(R.id.distance)
    ToggleButton distanceV;

    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;

    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;

    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;

    /**
     * Each of the five values uses "1" or "-1". init takes them from info as the toggles show
     * them; each changes when its own toggle is clicked, and saveDate and finish send the value
     * as held.
     */
    String is_hide_online_time = "-1";

    String is_hide_distance = "-1";

    String is_meet_hide = "-1";

    String is_list_hide = "-1";

    String is_hide_dynamic = "-1";

    boolean isChangen = false;

    JSONObject info;

    String buy_member_url;

    /**
     * Copied from info; only "1" unlocks the four gated toggles.
     */
    String is_have_privacy_set;

    /**
     * Popup texts from privacy_set_tips; in showPopwindow, an empty title or des falls back to
     * built-in text.
     */
    JSONObject object;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        init();
    }

    /**
     * Runs after setContentView so the bound toggles exist. It sets the toggles from info, and the
     * five string fields to what the toggles show.
     */
    public void init(){
        info = JSON.parseObject(getIntent().getStringExtra("info"));
        String protectEye = SafeJsonUtil.getString(info,"is_hide_online_time");
        String distance = SafeJsonUtil.getString(info,"is_hide_distance");
        String isMeetHide = SafeJsonUtil.getString(info,"is_meet_hide");
        String listHide = SafeJsonUtil.getString(info,"is_list_hide");
        String hideDynamic = SafeJsonUtil.getString(info,"is_hide_dynamic");
        buy_member_url = SafeJsonUtil.getString(info,"buy_member_url");
        is_have_privacy_set = SafeJsonUtil.getString(info,"is_have_privacy_set");
        object = SafeJsonUtil.getJSONObject(info,"privacy_set_tips");







        protectEyeV.setChecked("1".equals(protectEye));

        distanceV.setChecked("1".equals(distance));

        listHideV.setChecked("1".equals(listHide));

        meetHideV.setChecked("1".equals(isMeetHide));

        // Inverted, unlike the others: the switch shows checked when is_hide_dynamic is "-1".
        hideDynamicV.setChecked("-1".equals(hideDynamic));

        is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
        is_hide_distance = distanceV.isChecked() ? "1" : "-1";
        is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
        is_list_hide = listHideV.isChecked() ? "1" : "-1";
        is_hide_dynamic = hideDynamicV.isChecked() ? "-1" : "1";


    }



    private boolean isPrivacySet(){
        return "1".equals(is_have_privacy_set);
        //返回界面带过来的值
    }


    /**
     * ToggleButton has already flipped its checked state when this runs, so isChecked gives the
     * new value. When settings are locked, the switch is forced off rather than restored, and
     * nothing is sent.
     */
    @OnClick(R.id.protect_eye)
    public void protectEyeClick(){
        if(isPrivacySet()){
            is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
            saveDate();
        }else {
            protectEyeV.setChecked(false);
            showPopwindow();//这个相当于没开通会员
        }
    }

    @OnClick(R.id.distance)
    public void distanceClick(){
        if(isPrivacySet()){
            is_hide_distance = distanceV.isChecked() ? "1" : "-1";
            saveDate();
        }else {
            distanceV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick(){
        if(isPrivacySet()){
            is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
            saveDate();
        }else {
            meetHideV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_list_hide)
    public void isListHideClick(){
        if(isPrivacySet()){
            is_list_hide = listHideV.isChecked() ? "1" : "-1";
            saveDate();
        }else {
            listHideV.setChecked(false);
            showPopwindow();
        }
    }

    /**
     * Not gated by isPrivacySet, and inverted: checked sends "-1" and unchecked sends "1", which
     * matches how init reads it.
     */
    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick(){
        is_hide_dynamic = hideDynamicV.isChecked() ? "-1" : "1";
        saveDate();
    }





    /**
     * Sends all five fields on every toggle, not just the changed one, so the server always
     * receives the full current set.
     */
    public void saveDate(){
          Net request = Net.url(API.MemberMakeFriends.savePrivacySet);
          request.param("is_hide_online_time",is_hide_online_time);//隐藏在线时间
          request.param("is_hide_distance",is_hide_distance);//隐藏位置距离
          request.param("is_hide_dynamic",is_hide_dynamic);//隐藏动态
          request.param("is_meet_hide",is_meet_hide);//隐藏“遇见”中的自己
          request.param("is_list_hide",is_list_hide);//隐藏列表页
          request.post(new Task<Result>() {
              @Override
              public void onResult(Result result) {
                  // Only the reply code 10002 (not a member) reopens the membership popup;
                  // every other result is not handled here.
                  if("10002".equals(result.code())){
                      showPopwindow();
                  }
              }
          });
    }




    /**
     * The button text is the join-membership label when is_jump_url is "1", and an acknowledge
     * label otherwise. On click, the same flag decides whether to open buy_member_url and close
     * the screen. The popup is dismissed either way.
     */
    public void showPopwindow(){

        String btnTitle = "1".equals(SafeJsonUtil.getString(object,"is_jump_url"))?"开启会员":"知道了";
        String titleS = SafeJsonUtil.getString(object,"title");
        String desS = SafeJsonUtil.getString(object,"des");

        //返回一个JSONObject确定按钮形状
        IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(getActivity(), getResources().getDrawable(R.drawable.meet_pop_icon_pal),
                TextUtils.isEmpty(titleS) ? "获取更多隐私权限" : titleS,
                TextUtils.isEmpty(desS) ?"成为会员，即刻享受更多隐私权限和会员权益！" : desS,//获取更多隐私权限,不开通会员无法使用权限,这几样需要返回
                btnTitle);
        popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);//成为会员
        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {//成为会员
            @Override
            public void clickCallback() {
                if("1".equals(SafeJsonUtil.getString(object,"is_jump_url"))){
                    UrlScheme.toUrl(getActivity(),buy_member_url);
                    finish();
                }
                popwindow.dismiss();
            }
        });

    }

    /**
     * Overridden so every call to finish, including the one after opening buy_member_url, puts the
     * five current values under "data" on the original intent and sets RESULT_OK.
     */
    @Override
    public void finish() {
        JSONObject object = new JSONObject();
        object.put("is_hide_online_time",is_hide_online_time);
        object.put("is_hide_distance",is_hide_distance);
        object.put("is_meet_hide",is_meet_hide);
        object.put("is_list_hide",is_list_hide);
        object.put("is_hide_dynamic",is_hide_dynamic);//这个是隐藏动态
        //要将这个往上传
        Intent intent = getIntent();
        intent.putExtra("data",object.toString());
        setResult(Activity.RESULT_OK,intent);
        super.finish();
    }
}
