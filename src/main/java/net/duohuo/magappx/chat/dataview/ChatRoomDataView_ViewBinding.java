/*
 * Wires ChatRoomDataView to its layout by finding each required view by id and assigning it to the
 * target's fields. The item layout is both a field and the click source, with taps passed to
 * toGroup through a debouncing listener. unbind clears all four fields and the listener, and it
 * throws if called twice.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ChatRoomDataView_ViewBinding<T extends ChatRoomDataView> implements Unbinder {
  protected T target;

  /**
   * A separate reference to the clickable view, so its listener can still be removed in unbind
   * after the target's field is cleared.
   */
  private View viewItemlayout;

  @UiThread
  public ChatRoomDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // One lookup serves both the itemlayout field and the toGroup click, which is why the error
    // message names both.
    view = Utils.findRequiredView(source, R.id.itemlayout, "field 'itemlayout' and method 'toGroup'");
    target.itemlayout = view;
    viewItemlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.signV = null;
    target.itemlayout = null;

    viewItemlayout.setOnClickListener(null);
    viewItemlayout = null;

    this.target = null;
  }
}
