/*
 * Connects FriendIndexActivity to its layout. It looks up the list, the pairing box and its
 * picture and text field, the gift, chat, like, superlike and edit-info buttons, the pair_send_msg
 * and ontinue_pair buttons, and the menu view. It stores views in the activity's fields and routes
 * clicks to its handler methods through debouncing listeners. Each view that has a click listener
 * is also kept in a private field here, so that unbind can detach that listener. unbind then nulls
 * the activity's fields and may be called only once.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  /**
   * Each private view field holds a view that got a click listener, so unbind can remove the
   * listener later.
   */
  private View pairBoxView;

  private View giftView;

  private View chatView;

  private View likeView;

  private View superlikeView;

  private View editInfoView;

  private View pairSendMsgView;

  private View continuePairView;

  protected T target;

  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type. A wrong or missing id fails
    // at bind time, with the description string naming the field.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    // pairBoxV is both stored on the activity and made clickable, calling onPairBoxClick.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    pairBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    // Like pair_box, gift is a field and a click target, so IUtil.touchAlpha in the proxy finds it
    // already set.
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    // toChat is the only handler in this class that receives the clicked view; the others take no
    // arguments.
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat(p0);
      }
    });
    // likeV is typed as ImageView, so castView checks the type here, while the other button fields
    // stay plain View.
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    superlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'editInfoClick'");
    target.editInfoV = view;
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfoClick();
      }
    });
    // menuViewV is only stored and gets no listener, so unbind has nothing of it to detach.
    target.menuViewV = Utils.findRequiredView(source, R.id.menu_view, "field 'menuViewV'");
    // pair_send_msg has a handler but no activity field, so only this class keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    // The id and the activity method are named differently; both must be kept in step with the
    // layout and the activity.
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    continuePairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field set on the activity in the constructor is nulled here, including the ones
    // without listeners.
    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;
    target.editInfoV = null;
    target.menuViewV = null;

    // Each of the eight clickable views loses its listener, so a click arriving after unbind
    // cannot reach the activity.
    pairBoxView.setOnClickListener(null);
    pairBoxView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    superlikeView.setOnClickListener(null);
    superlikeView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    pairSendMsgView.setOnClickListener(null);
    pairSendMsgView = null;
    continuePairView.setOnClickListener(null);
    continuePairView = null;

    this.target = null;
  }
}
