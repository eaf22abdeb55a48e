/*
 * Wires ActiveUserDataView to its inflated layout and undoes that wiring on unbind. The
 * constructor looks up the avatar container, attaches a click listener on the box that forwards to
 * onBoxClick, and resolves the white color into the target's field. unbind clears the field and
 * the listener reference and may run only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ActiveUserDataView_ViewBinding<T extends ActiveUserDataView> implements Unbinder {
  protected T target;

  private View view7f080c32;

  @UiThread
  public ActiveUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.activeUserBox = Utils.findRequiredViewAsType(source, R.id.active_user, "field 'activeUserBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'onBoxClick'");
    view7f080c32 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one double tap does
    // not reach onBoxClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxClick(p0);
      }
    });
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activeUserBox = null;

    view7f080c32.setOnClickListener(null);
    view7f080c32 = null;

    this.target = null;
  }
}
