/*
 * Binds the views of a ShowItenWeiBoDataView: each required ID is looked up in a source view, cast
 * and stored in the target's field, and the clickable views get debouncing listeners that call the
 * target's handlers. The clickable views are also kept here so unbind can detach their listeners
 * and null every bound field. findRequiredView fails when an ID is not in the layout, so the
 * layout must hold every ID used here.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowItenWeiBoDataView_ViewBinding<T extends ShowItenWeiBoDataView> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view; the large picture is stored as picClickView, and both
   * comment and top lead to itemClick through itemClickView and topClickView.
   */
  private View headClickView;

  private View picClickView;

  private View pic1ClickView;

  private View pic2ClickView;

  private View pic3ClickView;

  private View shareClickView;

  private View itemClickView;

  private View applaudClickView;

  private View topClickView;

  /**
   * The local view is reused for each clickable ID: looked up, cast into the field, kept for
   * unbind, then given its listener.
   */
  @UiThread
  public ShowItenWeiBoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a bound field and the trigger for headClick.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'headClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    // Picture listeners pass the clicked view to picClick, which reads its tag to choose a photo
    // or a video.
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'picClick'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    // The three small thumbnails are wired the same way as the large picture and share the same
    // handler.
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'picClick'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'picClick'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'picClick'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    // The share row is both a field and the trigger for shareClick.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // The comment row opens the item through itemClick, as the top area does.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'itemClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The applaud row calls applaudClick, which sends the applaud request.
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'applaudClick'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    applaudClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudClick();
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    // The top area has no field on the target; only its click is bound.
    view = Utils.findRequiredView(source, R.id.top, "method 'itemClick'");
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  /**
   * A second call throws because target is cleared at the end of the first, so unbind runs at most
   * once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the data view from holding views it no longer uses.
    target.headV = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    headClickView.setOnClickListener(null);
    headClickView = null;
    picClickView.setOnClickListener(null);
    picClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    applaudClickView.setOnClickListener(null);
    applaudClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;

    this.target = null;
  }
}
