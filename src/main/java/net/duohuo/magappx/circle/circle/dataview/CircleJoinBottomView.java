/*
 * Drives the join or leave button for one circle. bindView sets the button from JoinInfo.isJoined
 * through reset, which also records that state in isjoined. A tap first passes the login check,
 * then posts either the attention or the cancel-attention request for circle_id; leaving needs a
 * confirmation first. When the reply arrives, a success flips the button through reset. In either
 * case a circle_join_change event is fired with the circle id as text and the current joined
 * state.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

  /**
   * Holds the state the button currently shows. reset is its only writer, and joinClick uses it to
   * pick both the request URL and whether to ask for confirmation.
   */
  private boolean isjoined;

  @BindView(R.id.join)
  @ClickAlpha
  TextView joinV;

  public CircleJoinBottomView(Context context, View view) {
    super(context, view);
  }

  public CircleJoinBottomView(Context context) {
    super(context);
    setView(View.inflate(context, R.layout.include_join, null));
  }

  @Override
  public void bindView(JoinInfo data) {
    reset(data.isJoined);
  }

  @OnClick(R.id.join)
  public void joinClick() {
    if (getData() == null) {
      return;
    }
    UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // The URL is fixed here from the state at tap time, before any dialog is shown.
        final Net net = Net.url(isjoined
            ? "http://app.example/mag/circle/v1/show/circleCancleAttention"
            : "http://app.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id", getData().circle_id);
        if (isjoined) {
          // leaving needs a confirmation first
          Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
              // Any other button, such as the negative one, leaves the request unsent.
              if (which == DialogInterface.BUTTON_POSITIVE) {
                net.post(new Task<Result>() {
                  @Override
                  public void onResult(Result result) {
                    if (result.success()) {
                      reset(false);
                    }
                    // This runs after reset, so on success the event carries the new state and on
                    // failure the unchanged one.
                    Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id + "", isjoined);
                  }
                });
              }
            }
          });
        } else {
          net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
              if (result.success()) {
                reset(true);
              }
              Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id + "", isjoined);
            }
          });

        }
      }
    });

  }

  public void reset(boolean isjoined) {
    if (isjoined) {
      // type 1 selects the forum wording and any other value selects the circle wording; getData
      // must already be set when reset runs.
      joinV.setText(getData().type == 1 ? R.string.forum_info_button_joined : R.string.circle_info_button_joined);
    } else {
      joinV.setText(getData().type == 1 ? R.string.forum_info_button_join : R.string.circle_info_button_join);
    }
    joinV.setBackgroundResource(isjoined ? R.drawable.btn_round_disable_n : R.drawable.btn_round_link_n);
    this.isjoined = isjoined;
  }

}
