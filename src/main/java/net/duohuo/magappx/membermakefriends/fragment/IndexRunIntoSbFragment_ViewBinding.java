/*
 * Binds the views of IndexRunIntoSbFragment to its fields. These are the panels for the visitor,
 * login, tip, lookup, no-card, perfect-info and card states, plus a RecyclerView, a WaveView and
 * nine clickable controls that forward taps to fragment methods. The constructor looks up every
 * view from source and fails at once on a missing id or a wrong type. It then resolves the white
 * color into target.white. Each clickable view is kept in a field of this binding so unbind can
 * detach its listener. unbind clears the target's view fields, those listeners and the target
 * itself, and a second call throws.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WaveView;

public class IndexRunIntoSbFragment_ViewBinding<T extends IndexRunIntoSbFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; that null is what the guard in unbind
   * checks.
   */
  protected T target;

  /**
   * These nine fields hold the clickable views. For every one except tip_text, this binding holds
   * the only reference, because the target has no field for them.
   */
  private View view2131232888;

  private View view2131231940;

  private View view2131231954;

  private View view2131232244;

  private View view2131231530;

  private View view2131233083;

  private View view2131231869;

  private View view2131232775;

  private View view2131233219;

  @UiThread
  public IndexRunIntoSbFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View without a cast, so these target fields must be typed
    // as View or a supertype of it.
    target.visitBoxV = Utils.findRequiredView(source, R.id.visit_box, "field 'visitBoxV'");
    target.loginBoxV = Utils.findRequiredView(source, R.id.login_box, "field 'loginBoxV'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tip_text is both a bound field and a click source, so it is looked up once and cast to
    // TextView for tipTextV. The same instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    view2131232888 = view;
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
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // The login view sets no target field: its description names only the method, and afterwards
    // it can be reached only through view2131231940.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    view2131232244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    // unlike, like and superlike each get their own listener instance and their own fragment
    // method, and none of them is stored on the target.
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    view2131233083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    view2131231869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    view2131232775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "method 'visitClick'");
    view2131233219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitClick();
      }
    });

    // The color depends only on the source view's context, not on any looked-up view.
    // Utils.getColor receives the theme, so a themed color resource resolves against that
    // context's theme.
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target.white is not reset here, because it is a color int rather than a view reference.
    target.visitBoxV = null;
    target.loginBoxV = null;
    target.emptyImageV = null;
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
    target.wave = null;

    // The listeners must be removed through these fields, because most of the clickable views have
    // no other reference held by the fragment.
    view2131232888.setOnClickListener(null);
    view2131232888 = null;
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131233083.setOnClickListener(null);
    view2131233083 = null;
    view2131231869.setOnClickListener(null);
    view2131231869 = null;
    view2131232775.setOnClickListener(null);
    view2131232775 = null;
    view2131233219.setOnClickListener(null);
    view2131233219 = null;

    // Clearing the target last makes any later unbind call hit the exception above.
    this.target = null;
  }
}
