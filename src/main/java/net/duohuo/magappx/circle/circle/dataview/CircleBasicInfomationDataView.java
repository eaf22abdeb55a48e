/*
 * Renders a circle's header card from a JSON object and handles two taps. The card shows the icon,
 * name, short description and a join/joined button. bindView treats the circle as a forum when
 * "fid" is present and stores that in isForum; the flag picks the button strings and later picks
 * the detail screen in itemClick. Tapping the button first makes the user log in, then posts a
 * follow or unfollow request based on the current "isjoined" flag. Only after the server answers
 * is the flag flipped in the data and notifyChange called to rebind.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.main.login.UserApi;

public class CircleBasicInfomationDataView extends DataView<JSONObject> {

  @BindView(R.id.icon) FrescoImageView iconV;
  @BindView(R.id.info) TextView infoV;
  @BindView(net.duohuo.magapp.R.id.create_time) TextView createTimeV;
  @BindView(R.id.add) TextView addV;

  private boolean isForum;

  @BindColor(net.duohuo.magapp.R.color.white) int white;
  public CircleBasicInfomationDataView(Context context) {
    super(context);
    setView(View.inflate(context, net.duohuo.magapp.R.layout.item_circle_basic_infomation, null));
  }

  @Override
  public void bindView(JSONObject data) {
    iconV.setCircle(white);
    iconV.loadView(SafeJsonUtil.getString(data,"icon_tburl"),net.duohuo.magapp.R.color.image_def, true);
    infoV.setText(SafeJsonUtil.getString(data,"name"));
    createTimeV.setText(SafeJsonUtil.getString(data,"simple_des"));
    // Any non-empty fid marks a forum; an absent or empty fid means a show circle.
    isForum = !TextUtils.isEmpty(SafeJsonUtil.getString(data, "fid"));
    // Joined gives a grey bordered button and not joined gives a filled link-coloured one, each
    // with forum or circle wording.
    if (SafeJsonUtil.getBoolean(data,"isjoined")) {
      addV.setText(isForum ? net.duohuo.magapp.R.string.forum_button_joined : net.duohuo.magapp.R.string.circle_button_joined);
      addV.setTextColor(ContextCompat.getColor(context, net.duohuo.magapp.R.color.grey_light));
      addV.setBackgroundResource(net.duohuo.magapp.R.drawable.btn_round_grey_border);
    }else {
      addV.setText(isForum ? net.duohuo.magapp.R.string.forum_button_join : net.duohuo.magapp.R.string.circle_button_join);
      addV.setTextColor(ContextCompat.getColor(context, net.duohuo.magapp.R.color.white));
      addV.setBackgroundResource(net.duohuo.magapp.R.drawable.bg_round_link);
    }
  }

  @OnClick(R.id.add) public void onClick(View v) {
    UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // The endpoint is chosen from the flag as it stands at click time: joined leads to
        // cancelling attention, otherwise to adding it.
        Net request = Net.url(
            SafeJsonUtil.getBoolean(getData(), "isjoined")
                ? "http://app.circle-host.example/mag/circle/v1/show/circleCancleAttention"
                : "http://app.circle-host.example/mag/circle/v1/show/circleAttention");
        request.param("circle_id",SafeJsonUtil.getInteger(getData(),"id"));
        // No progress dialog is shown while this request runs.
        request.showProgress(false);
        request.post(new Task<Result>() {
          @Override
          public void onResult(Result result) {
            // The flag is flipped from its current value rather than read from the response, and
            // notifyChange then re-runs bindView to restyle the button.
            getData().put("isjoined",
                !SafeJsonUtil.getBoolean(getData(), "isjoined"));
            notifyChange();
          }
        });
      }
    });
  }

  @OnClick(net.duohuo.magapp.R.id.show_box) public void itemClick(){
    Intent intent = new Intent();
    // isForum is set in bindView, so this relies on the view having been bound. Forum circles open
    // ThreadInfoActivity with share type "1"; others open ShowInfoActivity with "4".
    intent.setClass(context, isForum ? ThreadInfoActivity.class : ShowInfoActivity.class);
    intent.putExtra("shareCardData", SafeJsonUtil.getJSONObject(getData(),"card_sharedata"));
    intent.putExtra("circle_id",SafeJsonUtil.getString(getData(),"id"));
    intent.putExtra("fid",SafeJsonUtil.getString(getData(),"fid"));
    intent.putExtra("type_share", isForum?"1":"4");
    context.startActivity(intent);
  }

}
