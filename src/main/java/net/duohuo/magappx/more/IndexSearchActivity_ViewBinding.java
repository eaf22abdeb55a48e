/*
 * Connects the search screen's views to IndexSearchActivity. Each required view is looked up in
 * source and stored on the target, and then gets a listener that calls a target method: typing
 * calls onTextChanged, the cancel button calls onSearch, the clear button calls onClear and the
 * back icon calls cancel. The views that carry listeners are also kept in private fields, so
 * unbind can detach those exact listeners after the target's fields are nulled.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity>
		extends BaseWebActivity_ViewBinding<T> {

	@UiThread
	public IndexSearchActivity_ViewBinding(final T target, View source) {
		super(target, source.getContext());

		// findRequiredView fails with the quoted description when the id is absent from source, so
		// a layout missing any of these views fails during construction rather than on first use.
		View shortSearchEditView = Utils
				.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
		target.shortSearchEdit = Utils
				.castView(shortSearchEditView, R.id.short_search_edit, "field 'shortSearchEdit'",
						EditText.class);
		shortSearchEditV = shortSearchEditView;
		// The watcher is kept in a field because removeTextChangedListener needs the same instance
		// in unbind; only onTextChanged forwards, and it passes no text or positions, so the
		// target must read the box itself.
		shortSearchEditWatcher = new TextWatcher() {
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
		((TextView) shortSearchEditView).addTextChangedListener(shortSearchEditWatcher);
		View shortSearchCancelView = Utils
				.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
		target.shortSearchCancel = Utils
				.castView(shortSearchCancelView, R.id.short_search_cancel, "field 'shortSearchCancel'",
						TextView.class);
		shortSearchCancelV = shortSearchCancelView;
		// A DebouncingOnClickListener drops a repeat click that arrives before its reset runs, so
		// a quick double tap calls onSearch once.
		shortSearchCancelView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSearch(p0);
			}
		});
		target.listView = Utils
				.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
		target.webView = Utils
				.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
		View searchClearView = Utils
				.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
		// The clear view is stored twice because unbind nulls the target's field first, so the
		// binding needs its own reference to remove the listener.
		target.searchClearV = searchClearView;
		searchClearClickV = searchClearView;
		searchClearView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});

		View navBackView = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
		navBackV = navBackView;
		navBackView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancel(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// Read before super.unbind() so the target's fields can still be cleared after the
		// superclass finishes its own teardown.
		T target = this.target;
		super.unbind();

		target.shortSearchEdit = null;
		target.shortSearchCancel = null;
		target.listView = null;
		target.webView = null;
		target.searchClearV = null;

		((TextView) shortSearchEditV).removeTextChangedListener(shortSearchEditWatcher);
		shortSearchEditWatcher = null;
		shortSearchEditV = null;
		shortSearchCancelV.setOnClickListener(null);
		shortSearchCancelV = null;
		searchClearClickV.setOnClickListener(null);
		searchClearClickV = null;
		navBackV.setOnClickListener(null);
		navBackV = null;
	}

	private View shortSearchEditV;
	private TextWatcher shortSearchEditWatcher;
	private View shortSearchCancelV;
	private View searchClearClickV;
	private View navBackV;
}
