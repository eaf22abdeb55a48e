/*
 * Shows one circle in a list with its join state and new-message dot. Tapping the row navigates to
 * its link; the add or exit button toggles membership. A row tap also clears the item's
 * new-message flag and rebinds, which hides the dot. The join toggle requires login and posts
 * follow or unfollow based on the current joined flag. It flips that flag and rebinds at once,
 * without waiting for the response; when the response arrives it fires "circle_join_change" on the
 * shared EventBus.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleDataView extends DataView<CircleItem> {

  @BindView(R.id.icon) FrescoImageView iconV;
  @BindView(net.duohuo.magapp.R.id.msg_dot) View msgDotV;
  @BindView(net.duohuo.magapp.R.id.name) TextView nameV;
  @BindView(net.duohuo.magapp.R.id.des) TextView desV;
  @BindView(R.id.add) ImageView addV;
  @BindView(net.duohuo.magapp.R.id.exit) ImageView exitV;
  @BindView(net.duohuo.magapp.R.id.item_view)
  View itemV;


  public CircleDataView(Context context) {
    super(context);
    setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
  }


  @Override
  public void bindView(CircleItem item) {
    iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
    iconV.asCircle(IUtil.dip2px(context, 5));
    nameV.setText(item.getName());
    desV.setText(item.getSimpledes());
    // The icon follows isjoined(), and the button is hidden whenever the item's id is 0 or below.
    addV.setImageResource(item.isjoined() ? net.duohuo.magapp.R.drawable.btn_added_circle
        : net.duohuo.magapp.R.drawable.btn_add_circle);
    addV.setVisibility(item.getId() > 0 ? View.VISIBLE : View.GONE);

    msgDotV.setVisibility(item.isHasNewMsg() ? View.VISIBLE : View.GONE);
  }

  @OnClick(net.duohuo.magapp.R.id.item_view) public void onClick() {
    // Items without a link do nothing, and their new-message dot stays as it is.
    if (TextUtils.isEmpty(getData().getLink()))return;
    UrlScheme.toUrl(context, getData().getLink());
    getData().setHasNewMsg(false);
    notifyChange();
  }

  /**
   * Both the add and exit buttons call this method, and each acts as a toggle on the current
   * joined state.
   */
  @OnClick({R.id.add,net.duohuo.magapp.R.id.exit}) public void addClick() {
    UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        Net request = Net.url(getData().joined
            ? "http://app.circle-host.example/mag/circle/v1/show/circleCancleAttention"
            : "http://app.circle-host.example/mag/circle/v1/show/circleAttention");
        request.param("circle_id", getData().getId());
        request.post(new Task<Result>() {
          @Override
          public void onResult(Result result) {
            Ioc.get(EventBus.class).fireEvent("circle_join_change");
          }
        });
        // This runs right after post is called and before any result arrives, so the icon switches
        // immediately.
        getData().joined = !getData().joined;
        notifyChange();
      }
    });
  }

}
