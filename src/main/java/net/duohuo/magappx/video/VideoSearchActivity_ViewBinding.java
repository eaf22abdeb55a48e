/*
 * Binds VideoSearchActivity's views, its text-change callback and its click handlers for
 * ButterKnife, and undoes that binding. The constructor looks up each required view, stores the
 * declared fields on the activity, adds a TextWatcher that forwards to onTextChanged, and attaches
 * debouncing click listeners for clear, back and search. The watcher and the click-only views are
 * kept here, so unbind can remove each listener it added before dropping the references. After one
 * unbind, a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  private View shortSearchEditV;

  /**
   * Kept so that unbind can remove this exact watcher instance from the edit box.
   */
  private TextWatcher shortSearchEditTextWatcher;

  private View searchClearV;

  private View iconNaviBackV;

  private View shortSearchCancelV;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // Only onTextChanged is forwarded, on every edit, so the clear button's visibility follows the
    // box's contents; the other two callbacks do nothing.
    shortSearchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(shortSearchEditTextWatcher);
    // The clear view is both a field on the activity and a click target, and the clicked view is
    // passed on to onClear.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // Back and search-cancel have no field on the activity; only this class keeps them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    iconNaviBackV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    shortSearchCancelV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) shortSearchEditV).removeTextChangedListener(shortSearchEditTextWatcher);
    // The watcher was removed on the line above before this reference is dropped; after that,
    // edits no longer reach the activity.
    shortSearchEditTextWatcher = null;
    shortSearchEditV = null;
    searchClearV.setOnClickListener(null);
    searchClearV = null;
    iconNaviBackV.setOnClickListener(null);
    iconNaviBackV = null;
    shortSearchCancelV.setOnClickListener(null);
    shortSearchCancelV = null;

    this.target = null;
  }
}
