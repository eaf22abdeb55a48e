/*
 * Connects the short-search screen's views to ShortSearchActivity and routes its events to target
 * methods: text changes go to onTextChanged, the cancel button to onSearch, the clear button to
 * onClear and the back icon to cancel. Besides the listener-carrying views, it fills the tool
 * title, tool layout, tip and people-layout fields. Private copies of the views with listeners let
 * unbind detach the same listeners after the target's fields are nulled.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity>
		extends BaseWebActivity_ViewBinding<T> {

	@UiThread
	public ShortSearchActivity_ViewBinding(final T target, View source) {
		super(target, source.getContext());

		// A missing id fails here with the quoted description, naming both the field and the
		// handler that need this view.
		View shortSearchEditView = Utils
				.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
		target.shortSearchEdit = Utils
				.castView(shortSearchEditView, R.id.short_search_edit, "field 'shortSearchEdit'",
						EditText.class);
		shortSearchEditV = shortSearchEditView;
		// The watcher is kept so the same instance can be removed in unbind; its other two
		// callbacks are empty, and onTextChanged passes no arguments, so the target reads the box
		// contents itself.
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
		// The debouncing listener ignores a second click that lands before its reset runs, so one
		// tap means one onSearch.
		shortSearchCancelView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSearch(p0);
			}
		});
		target.activitySearchPeople = Utils
				.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'",
						LinearLayout.class);
		target.webView = Utils
				.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
		// tooltitleV is stored as a plain View, so unlike the typed lookups around it, no cast is
		// checked.
		target.tooltitleV = Utils
				.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
		target.toollayoutV = Utils
				.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
		target.tipV = Utils
				.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
		View searchClearView = Utils
				.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
		// The target's field is nulled first in unbind, so this second reference is what lets
		// unbind clear the listener.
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
		// Kept in a local so the fields below can be cleared after super.unbind() runs.
		T target = this.target;
		super.unbind();

		target.shortSearchEdit = null;
		target.shortSearchCancel = null;
		target.activitySearchPeople = null;
		target.webView = null;
		target.tooltitleV = null;
		target.toollayoutV = null;
		target.tipV = null;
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
