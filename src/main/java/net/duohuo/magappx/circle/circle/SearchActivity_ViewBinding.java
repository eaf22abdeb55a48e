/*
 * Connects SearchActivity to its layout. It fills listView, searchClearV and contentV, and
 * forwards clicks on the clear, cancel and back views to onClear, cacelClick and cancel through
 * debouncing listeners. Every text change in the content box is forwarded to onTextChanged. unbind
 * detaches each listener, removes the text watcher and nulls the fields; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131232608;

  private View view2131231006;

  private View view2131231673;

  /**
   * The content view is stored together with its watcher so unbind can remove exactly the watcher
   * that was added.
   */
  private View view2131231229;

  private TextWatcher view2131231229TextWatcher;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The view is looked up with the core R id, the same id SearchActivity uses for contentV.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231229 = view;
    // Only onTextChanged forwards, and it passes no arguments, so the activity reads the text from
    // contentV itself.
    view2131231229TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231229TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231673 = view;
    // The back view finishes the activity through cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // released target.
    view2131232608.setOnClickListener(null);
    view2131232608 = null;
    ((TextView) view2131231229).removeTextChangedListener(view2131231229TextWatcher);
    view2131231229TextWatcher = null;
    view2131231229 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;

    this.target = null;
  }
}
