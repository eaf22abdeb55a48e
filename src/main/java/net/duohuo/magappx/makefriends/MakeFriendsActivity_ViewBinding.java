/*
 * Connects MakeFriendsActivity's view fields and click handlers to the inflated layout using
 * ButterKnife helpers. The constructor looks up each required view in source and assigns it to a
 * field, either directly or after a type check. It attaches DebouncingOnClickListener wrappers
 * that forward clicks to the activity's handler methods, and keeps the ten clickable views in
 * private fields. unbind reverses this by nulling every injected field, detaching each listener
 * and dropping the target; it may be called only once.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Private View fields keep the clicked views so unbind can detach their listeners even after the
   * target's fields are nulled. The first three are also exposed as target fields, and the rest
   * exist only here.
   */
  private View view2131232241;

  private View view2131232749;

  private View view2131231246;

  private View view2131230924;

  private View view2131233256;

  private View view2131231332;

  private View view2131231869;

  private View view2131231634;

  private View view2131231953;

  private View view2131231952;

  /**
   * Must run on the UI thread after the layout is set. Each findRequired call throws
   * IllegalStateException naming the field or method when the id is absent, and the AsType
   * variants also fail when the view class does not match.
   */
  @UiThread
  public MakeFriendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
    target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
    target.loadingPager = Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView1 = Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
    // bottom is resolved through the core module's R class rather than the app's, so its id comes
    // from that library's resources.
    target.bottom = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
    target.bottom1 = Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
    // The description names both the field and the handler because one view serves both. The same
    // instance is stored in target.perfectInfo without a cast, since that field takes a plain
    // View.
    view2131232241 = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
    target.perfectInfo = view2131232241;
    // Debouncing drops a click that arrives before the main thread re-enables clicks after the
    // previous one, so a fast double tap fires the handler once.
    view2131232241.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoClick(p0);
      }
    });
    target.perfectInfo1 = Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
    target.defaultPage = Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
    target.pairSuccess = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    view2131232749 = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    // castView checks the view already found against TextView and throws with the field
    // description if it is not one.
    target.startChat = Utils.castView(view2131232749, R.id.start_chat, "field 'startChat'", TextView.class);
    view2131232749.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // startChatClick takes no argument, so the clicked view is not passed on; handlers differ
        // in whether they receive it.
        target.startChatClick();
      }
    });
    view2131231246 = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
    target.continueChat = Utils.castView(view2131231246, R.id.continue_chat, "field 'continueChat'", TextView.class);
    view2131231246.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick(p0);
      }
    });
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
    target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);
    // Views bound only for a click handler get no target field, so the private field is the only
    // reference this class keeps.
    view2131230924 = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
    view2131230924.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beckoningClick(p0);
      }
    });
    view2131233256 = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
    view2131233256.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodeClick();
      }
    });
    view2131231332 = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
    view2131231332.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dislikeClick();
      }
    });
    view2131231869 = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    view2131231869.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view2131231634 = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
    view2131231634.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiClick(p0);
      }
    });
    view2131231953 = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
    view2131231953.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookBeckoningClick(p0);
      }
    });
    view2131231952 = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
    view2131231952.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAgainClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field the constructor injected, so the activity stops holding the views after
    // unbinding.
    target.recyclerV = null;
    target.radarImageView = null;
    target.leiboImg = null;
    target.loadingPager = null;
    target.titleView = null;
    target.titleView1 = null;
    target.bottom = null;
    target.bottom1 = null;
    target.head = null;
    target.perfectInfo = null;
    target.perfectInfo1 = null;
    target.defaultPage = null;
    target.pairSuccess = null;
    target.leftHead = null;
    target.rightHead = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.pairSuccessLike = null;
    target.startChat = null;
    target.continueChat = null;
    target.makefriendbgV = null;
    target.viewStub = null;
    target.leidaV = null;
    target.textView = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // wrappers that call back into the activity.
    view2131232241.setOnClickListener(null);
    view2131232241 = null;
    view2131232749.setOnClickListener(null);
    view2131232749 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131233256.setOnClickListener(null);
    view2131233256 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231869.setOnClickListener(null);
    view2131231869 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231953.setOnClickListener(null);
    view2131231953 = null;
    view2131231952.setOnClickListener(null);
    view2131231952 = null;

    // Cleared last so the null check above rejects any later call.
    this.target = null;
  }
}
