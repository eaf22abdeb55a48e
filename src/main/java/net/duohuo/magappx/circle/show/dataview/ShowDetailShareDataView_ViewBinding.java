/*
 * Connects ShowDetailShareDataView to a view tree. The constructor looks up each annotated view by
 * id and stores it in the target's fields. It wires the five share buttons, the red packet badge
 * and the award rule to their click methods, and it reads the share task description string. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener. unbind
 * clears the target's view fields and those listeners, then drops the target, and it may run only
 * once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowDetailShareDataView_ViewBinding<T extends ShowDetailShareDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * These fields are kept only so that unbind can remove the click listener set on each view.
   */
  private View circleFriendClickView;
  private View wxFriendClickView;
  private View qqClickView;
  private View qqZoneClickView;
  private View sinaClickView;
  private View redPacketRecordClickView;
  private View awardRuleClickView;

  /**
   * Every lookup uses the Required form, which throws when the id is missing from source and names
   * the field and method in its message.
   */
  @UiThread
  public ShowDetailShareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    circleFriendClickView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread has handled it, so a double tap starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    wxFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    qqZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    sinaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // These views only need fields and take no click.
    target.shareItem = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem'");
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    target.awardBox = Utils.findRequiredView(source, R.id.award_box, "field 'awardBox'");
    view = Utils.findRequiredView(source, R.id.red_packet_record, "field 'redPacketRecordV' and method 'redPacketRecordClick'");
    // The view is cast to TextView because the field has that type; castView throws if the layout
    // uses another view class.
    target.redPacketRecordV = Utils.castView(view, R.id.red_packet_record, "field 'redPacketRecordV'", TextView.class);
    redPacketRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redPacketRecordClick();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for a view that takes no click.
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.award_rule, "field 'awardRuleV' and method 'awardRuleClick'");
    target.awardRuleV = Utils.castView(view, R.id.award_rule, "field 'awardRuleV'", TextView.class);
    awardRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.awardRuleClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read through the source view's context resources, not found in the layout.
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field drops the target's references into the view tree.
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareItem = null;
    target.shareTitltView = null;
    target.shareIconView = null;
    target.awardBox = null;
    target.redPacketRecordV = null;
    target.shareIconRedV = null;
    target.awardRuleV = null;
    target.paddingV = null;

    // Removing each listener breaks the link from the view back to the target that the listener
    // captured.
    circleFriendClickView.setOnClickListener(null);
    circleFriendClickView = null;
    wxFriendClickView.setOnClickListener(null);
    wxFriendClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qqZoneClickView.setOnClickListener(null);
    qqZoneClickView = null;
    sinaClickView.setOnClickListener(null);
    sinaClickView = null;
    redPacketRecordClickView.setOnClickListener(null);
    redPacketRecordClickView = null;
    awardRuleClickView.setOnClickListener(null);
    awardRuleClickView = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
