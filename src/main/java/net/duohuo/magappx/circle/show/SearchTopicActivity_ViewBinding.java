/*
 * Connects SearchTopicActivity's view fields and handlers to the inflated layout. It finds the
 * list, clear button, text box, back and cancel views, fills the activity's fields, and routes
 * clicks through DebouncingOnClickListener and edits through a TextWatcher to the activity's
 * methods. It keeps its own reference to each wired view and to the watcher, so unbind can detach
 * every listener and null the fields. unbind works once; a second call throws.
 */
package net.duohuo.magappx.circle.show;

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

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated call is detected.
   */
  protected T target;

  private View view2131231673;

  private View view2131232608;

  private TextWatcher view2131231229TextWatcher;

  private View view2131231229;

  private View view2131231006;

  @UiThread
  public SearchTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent; the message string names the field or
    // method in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
    target.searchClear = view;
    view2131232608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // contentV uses the core module's R.id.content, matching the activity's annotation, while the
    // other ids come from the app module's R.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231229 = view;
    // Only onTextChanged is forwarded, so the activity reacts on every edit; the other two
    // callbacks are empty.
    view2131231229TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231229TextWatcher);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClear = null;
    target.contentV = null;

    // Listeners are removed through the saved view references, since the target's fields were
    // already nulled above.
    view2131232608.setOnClickListener(null);
    view2131232608 = null;
    ((TextView) view2131231229).removeTextChangedListener(view2131231229TextWatcher);
    view2131231229TextWatcher = null;
    view2131231229 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;

    // Nulling target last makes any later unbind call hit the IllegalStateException above.
    this.target = null;
  }
}
