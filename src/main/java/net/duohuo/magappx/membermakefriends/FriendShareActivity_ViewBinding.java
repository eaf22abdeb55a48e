/*
 * Binds the share screen's eight views into the activity's fields, hooks the cancel button to
 * cancelClick, and sets appName from the app_name string in source's resources; unbind clears all
 * of this. Unlike the other views, cancel is not stored on the activity, only here for unbinding.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.res.Resources;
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

public class FriendShareActivity_ViewBinding<T extends FriendShareActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view so unbind can remove its click listener.
   */
  private View view2131231006;

  @UiThread
  public FriendShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.fromAppV = Utils.findRequiredViewAsType(source, R.id.fromApp, "field 'fromAppV'", TextView.class);
    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
    target.shareCardBoxV = Utils.findRequiredViewAsType(source, R.id.share_card_box, "field 'shareCardBoxV'", LinearLayout.class);
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    // Kept as a plain View because the activity only resizes it through its layout params.
    target.piclayoutV = Utils.findRequiredView(source, R.id.piclayout, "field 'piclayoutV'");
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    Resources res = source.getResources();
    // Read from com.umeng.R, the same R class the activity imports for its @BindString.
    target.appName = res.getString(com.umeng.R.string.app_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.fromAppV = null;
    target.qrcodeV = null;
    target.shareCardBoxV = null;
    target.shareplatRecyclerView = null;
    target.piclayoutV = null;
    target.nameV = null;
    target.desV = null;

    // Detaching the listener means a later click cannot call cancelClick on the finished activity.
    view2131231006.setOnClickListener(null);
    view2131231006 = null;

    this.target = null;
  }
}
