/*
 * Connects a MeetPairSuccessActivity to its layout. Three required views go into the activity's
 * fields, and two debounced listeners forward taps on pair_send_msg and ontinue_pair to the
 * matching handlers. unbind clears the fields, detaches both listeners and drops the target, and
 * it throws if called again.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  protected T target;
  private View pairSendMsgView;
  private View ontinuePairView;

  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class for the typed lookups, throws
    // IllegalStateException naming the field. The failure happens at bind time, before onCreate
    // touches these fields.
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.pairBoxV = null;
    target.pairEditTextV = null;
    target.pairPicV = null;

    // Removing the listeners drops their captured reference to the activity.
    pairSendMsgView.setOnClickListener(null);
    pairSendMsgView = null;
    ontinuePairView.setOnClickListener(null);
    ontinuePairView = null;

    this.target = null;
  }
}
