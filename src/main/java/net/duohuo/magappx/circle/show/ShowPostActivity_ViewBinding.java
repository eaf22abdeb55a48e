/*
 * Connects ShowPostActivity's views to its fields and handlers. The constructor looks up each view
 * in the source hierarchy and stores it on the activity. It attaches a text watcher to the content
 * editor and debounced click listeners to nine controls, then resolves two theme-aware colors.
 * Every handler calls straight into the activity through the captured target. unbind undoes all of
 * this: it clears every view field, removes the watcher and each click listener, and finally drops
 * the target, so it can run only once per instance.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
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
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class ShowPostActivity_ViewBinding<T extends ShowPostActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * These references exist so unbind can detach the listeners later. The at, face, location and
   * navi_back views have no matching activity field, so these fields are the only handle on them.
   */
  private View contentViewRef;
  /**
   * The same watcher instance must be handed to removeTextChangedListener, so it is kept here
   * instead of being created inline.
   */
  private TextWatcher contentTextWatcher;
  private View videoLayoutViewRef;
  private View picselectViewRef;
  private View topicLayoutViewRef;
  private View voteViewRef;
  private View voteDeleteViewRef;
  private View atViewRef;
  private View faceViewRef;
  private View locationViewRef;
  private View naviBackViewRef;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * class makes the Butter Knife helpers throw, so the layout must contain all of these views
   * before binding.
   */
  @UiThread
  public ShowPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs a listener or a separate cast after lookup.
    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    // The content id comes from the core library's R class, not the app's, so the editor must
    // carry that id in the layout.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    contentViewRef = view;
    // Only onTextChanged forwards to the activity. It fires on every edit, including programmatic
    // setText calls. The before and after callbacks are left empty.
    contentTextWatcher = new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContentTextChanged();
      }

      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    videoLayoutViewRef = view;
    // Debounced listeners ignore repeat taps that arrive before the current click has been
    // handled, so a quick double tap runs videoLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picselect, "field 'picselectV' and method 'picDefSelect'");
    target.picselectV = view;
    picselectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.picDefSelect();
      }
    });
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayoutV' and method 'topicLayoutClick'");
    target.topicLayoutV = view;
    topicLayoutViewRef = view;
    // topicLayoutClick, onVote and onFace receive the tapped view. The other handlers take no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.topicLayoutClick(p0);
      }
    });
    target.topicLine = Utils.findRequiredView(source, R.id.topic_line, "field 'topicLine'");
    target.sortBox = Utils.findRequiredViewAsType(source, R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.typeLineV = Utils.findRequiredView(source, R.id.blank, "field 'typeLineV'");
    target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
    target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
    target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
    target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
    target.closeGoodsV = Utils.findRequiredViewAsType(source, R.id.close_goods, "field 'closeGoodsV'", ImageView.class);
    target.showToastV = Utils.findRequiredViewAsType(source, R.id.show_toast, "field 'showToastV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.closeBox = Utils.findRequiredView(source, R.id.close_box, "field 'closeBox'");
    view = Utils.findRequiredView(source, R.id.vote, "field 'voteV' and method 'onVote'");
    target.voteV = view;
    voteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onVote(p0);
      }
    });
    target.voteContentV = Utils.findRequiredViewAsType(source, R.id.vote_content, "field 'voteContentV'", TextView.class);
    target.votetipV = Utils.findRequiredViewAsType(source, R.id.vote_tip, "field 'votetipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vote_delete, "field 'voteDeleteV' and method 'onVoteDelete'");
    target.voteDeleteV = view;
    voteDeleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onVoteDelete();
      }
    });
    target.votelayout = Utils.findRequiredView(source, R.id.votelayout, "field 'votelayout'");
    // The next four views are bound only to handlers, with no activity field. The private
    // reference is what unbind uses to detach them.
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    atViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "method 'onFace'");
    faceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClick'");
    locationViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    naviBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });

    // Colors are resolved against the source view's theme, so themed color resources yield their
    // themed value. They are plain ints and need no clearing in unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  /**
   * Throws IllegalStateException on a second call, because the target field is nulled at the end.
   * The local copy is taken first so the activity's fields can still be cleared. Subclasses that
   * override this must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.picselectV = null;
    target.arrowV = null;
    target.topicLayoutV = null;
    target.topicLine = null;
    target.sortBox = null;
    target.typeLineV = null;
    target.llGoodsV = null;
    target.goodPicV = null;
    target.goodTitleV = null;
    target.goodCostV = null;
    target.closeGoodsV = null;
    target.showToastV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.closeBox = null;
    target.voteV = null;
    target.voteContentV = null;
    target.votetipV = null;
    target.voteDeleteV = null;
    target.votelayout = null;

    ((TextView) contentViewRef).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentViewRef = null;
    // Each anonymous handler holds the activity. Clearing the listener releases it, so a view that
    // outlives the activity neither pins it in memory nor routes taps to it.
    videoLayoutViewRef.setOnClickListener(null);
    videoLayoutViewRef = null;
    picselectViewRef.setOnClickListener(null);
    picselectViewRef = null;
    topicLayoutViewRef.setOnClickListener(null);
    topicLayoutViewRef = null;
    voteViewRef.setOnClickListener(null);
    voteViewRef = null;
    voteDeleteViewRef.setOnClickListener(null);
    voteDeleteViewRef = null;
    atViewRef.setOnClickListener(null);
    atViewRef = null;
    faceViewRef.setOnClickListener(null);
    faceViewRef = null;
    locationViewRef.setOnClickListener(null);
    locationViewRef = null;
    naviBackViewRef.setOnClickListener(null);
    naviBackViewRef = null;

    // Done last, because this null is what the check at the top of unbind tests for.
    this.target = null;
  }
}
