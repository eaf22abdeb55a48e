/*
 * Connects a SearchPeopleActivity's search box, cancel button, result list, clear button and back
 * icon to its fields and handlers. The constructor looks up each view in source, stores it on the
 * target, and attaches either a text watcher or a debounced click listener that forwards to a
 * target method. Each view that gets a listener is also kept in a private field, so unbind can
 * later detach exactly that listener. The constructor must run before unbind, and unbind works
 * once: a second call throws because target is then null.
 */
package net.duohuo.magappx.chat.activity;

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

public class SearchPeopleActivity_ViewBinding<T extends SearchPeopleActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  protected T target;

  private View view2131231512;

  private View view2131231511;

  private View view2131232608;

  private View view2131231673;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131231512TextWatcher;

  @UiThread
  public SearchPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no such view; the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.friend_search_edit, "field 'friendSearchEdit' and method 'onTextChanged'");
    target.friendSearchEdit = Utils.castView(view, R.id.friend_search_edit, "field 'friendSearchEdit'", EditText.class);
    view2131231512 = view;
    view2131231512TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the target, and it passes no arguments, so the activity
        // must read the text itself; the before and after callbacks are empty.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231512TextWatcher);
    view = Utils.findRequiredView(source, R.id.friend_search_cancel, "field 'friendSearchCancel' and method 'onSearchClick'");
    target.friendSearchCancel = Utils.castView(view, R.id.friend_search_cancel, "field 'friendSearchCancel'", TextView.class);
    view2131231511 = view;
    // doClick is what the debouncing listener calls for an accepted click; it forwards to
    // onSearchClick with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, onClear receives the clicked view.
        target.onClear(v);
      }
    });
    // The back icon has a handler but no field on the target, so unbind only has its listener to
    // clear.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onCancelClick'");
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are nulled first; listeners can still be removed afterwards because the
    // views are also held in this object's own fields.
    target.friendSearchEdit = null;
    target.friendSearchCancel = null;
    target.searchListView = null;
    target.searchClearV = null;

    ((TextView) view2131231512).removeTextChangedListener(view2131231512TextWatcher);
    view2131231512TextWatcher = null;
    view2131231512 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131232608.setOnClickListener(null);
    view2131232608 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;

    // Clearing target last makes any later unbind call throw IllegalStateException.
    this.target = null;
  }
}
