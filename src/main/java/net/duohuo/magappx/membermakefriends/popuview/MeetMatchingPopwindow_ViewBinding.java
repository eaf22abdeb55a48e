/*
 * Fills MeetMatchingPopwindow's avatar, card and edit-text fields and wires its send and continue
 * buttons, then clears them all in unbind. Every lookup is required and throws if the id is
 * missing from source. pairView, called in the target's constructor right after binding, animates
 * pairBoxV, so that field must be set here.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetMatchingPopwindow_ViewBinding<T extends MeetMatchingPopwindow> implements Unbinder {
  protected T target;

  private View view2131232202;

  private View view2131232153;

  @UiThread
  public MeetMatchingPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view type and throws if the view is not a
    // FrescoImageView.
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    // The send button is not kept on the target; only this class holds it, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontinuePairClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairPicV = null;
    target.pairBoxV = null;
    target.pairEditTextV = null;

    // Listeners are removed before the fields are nulled so the buttons stop referring back to the
    // popup.
    view2131232202.setOnClickListener(null);
    view2131232202 = null;
    view2131232153.setOnClickListener(null);
    view2131232153 = null;

    this.target = null;
  }
}
