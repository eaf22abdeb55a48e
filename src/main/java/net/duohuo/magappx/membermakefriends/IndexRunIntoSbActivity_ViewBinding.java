/*
 * Connects an IndexRunIntoSbActivity to its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's fields, attaches debounced click listeners
 * that forward to the activity's handlers, and resolves one color. unbind reverses all of it. The
 * private View fields exist only so unbind can reach the clickable views again and detach their
 * listeners. Construction needs the layout already inside source and runs on the UI thread. unbind
 * works once per instance: a second call finds target null and throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WaveView;

public class IndexRunIntoSbActivity_ViewBinding<T extends IndexRunIntoSbActivity> implements Unbinder {
  /**
   * Held until unbind. The listeners below also capture the constructor's target, so the activity
   * stays reachable through the views until unbind detaches them.
   */
  protected T target;
  /**
   * Each of these fields keeps one clickable view so that unbind can call setOnClickListener(null)
   * on it. They are not read anywhere else.
   */
  private View tipTextView;
  private View pairBoxView;
  private View naviBack2View;
  private View naviAction2View;
  private View naviActionSecond2View;
  private View pairSendMsgView;
  private View lookUpTextviewView;
  private View perfectInfoTextviewView;
  private View ontinuePairView;
  private View giftView;
  private View unlikeView;
  private View likeView;
  private View superlikeView;

  @UiThread
  public IndexRunIntoSbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each lookup is copied to its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class. A layout missing any of these ids
    // fails here instead of leaving a null field.
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.navigatorBarV2 = Utils.findRequiredView(source, R.id.navigator_bar2, "field 'navigatorBarV2'");
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tip_text is both a field and a click target. It is found untyped once, cast for the field,
    // and kept for unbind, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    tipTextView = view;
    // DebouncingOnClickListener shares one enable flag across all its instances and re-enables it
    // with a post to the main thread. A second tap on any bound view before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipTextClick();
      }
    });
    target.lookupBoxV = Utils.findRequiredViewAsType(source, R.id.lookup_box, "field 'lookupBoxV'", LinearLayout.class);
    target.heardPicV = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPicV'", FrescoImageView.class);
    target.leibo1V = Utils.findRequiredView(source, R.id.leibo1, "field 'leibo1V'");
    target.noCardBoxV = Utils.findRequiredViewAsType(source, R.id.no_card_box, "field 'noCardBoxV'", LinearLayout.class);
    target.heardPic2V = Utils.findRequiredViewAsType(source, R.id.heard_pic2, "field 'heardPic2V'", FrescoImageView.class);
    target.perfectInfoBoxV = Utils.findRequiredViewAsType(source, R.id.perfect_info_box, "field 'perfectInfoBoxV'", LinearLayout.class);
    target.cardboxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardboxV'");
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    // pair_box is stored without a cast and routes to the argument-free onClick(), so that handler
    // cannot tell which view was tapped. Only pair_box uses it here.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onClick'");
    target.pairBoxV = view;
    pairBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // From here on the views are click targets only, with no field in the activity, so each
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.navi_back_2, "method 'naviBackClick'");
    naviBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    // navi_action2 is a different id from navi_action, which is bound above as naviActionV. Only
    // navi_action2 gets a click handler.
    view = Utils.findRequiredView(source, R.id.navi_action2, "method 'naviActionClick'");
    naviAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second2, "method 'naviActionSecond'");
    naviActionSecond2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    lookUpTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    perfectInfoTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    ontinuePairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    unlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    superlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    // The color is resolved once, against the source context's theme, at bind time. target.white
    // therefore does not follow later theme changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity's view fields lets the view hierarchy be collected even if the activity
    // object outlives it.
    target.naviActionV = null;
    target.emptyImageV = null;
    target.navigatorBarV2 = null;
    target.navigatorBarV = null;
    target.tipBoxV = null;
    target.tipPicV = null;
    target.tipTitleV = null;
    target.tipDesV = null;
    target.tipTextV = null;
    target.lookupBoxV = null;
    target.heardPicV = null;
    target.leibo1V = null;
    target.noCardBoxV = null;
    target.heardPic2V = null;
    target.perfectInfoBoxV = null;
    target.cardboxV = null;
    target.recyclerV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.wave = null;

    // Each anonymous listener holds target, so a listener left in place would keep the activity
    // reachable from its view.
    tipTextView.setOnClickListener(null);
    tipTextView = null;
    pairBoxView.setOnClickListener(null);
    pairBoxView = null;
    naviBack2View.setOnClickListener(null);
    naviBack2View = null;
    naviAction2View.setOnClickListener(null);
    naviAction2View = null;
    naviActionSecond2View.setOnClickListener(null);
    naviActionSecond2View = null;
    pairSendMsgView.setOnClickListener(null);
    pairSendMsgView = null;
    lookUpTextviewView.setOnClickListener(null);
    lookUpTextviewView = null;
    perfectInfoTextviewView.setOnClickListener(null);
    perfectInfoTextviewView = null;
    ontinuePairView.setOnClickListener(null);
    ontinuePairView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    unlikeView.setOnClickListener(null);
    unlikeView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    superlikeView.setOnClickListener(null);
    superlikeView = null;

    // Cleared last, so the null check at the top guards any later call.
    this.target = null;
  }
}
