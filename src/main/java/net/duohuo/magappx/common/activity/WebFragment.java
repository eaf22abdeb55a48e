/*
 * Shows a web page inside a fragment. The url comes from the "url" argument, and a WebObj tied to
 * the host activity is registered with the page before it is loaded from the network.
 * Pull-to-refresh is enabled only when the url asks for it, and refresh() reloads the page on
 * demand.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.WebObj;

public class WebFragment extends BaseWebFragment{
	@BindView(com.umeng.R.id.webView)
	MagBizWebView webView;
	View view;
	String url;
	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout swipeRefreshLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated tree is cached, so a recreated fragment view returns the same tree and
		// ButterKnife binds it only once.
		if(view == null) {
			view = inflater.inflate(R.layout.fragment_common_webview, null);
			ButterKnife.bind(this, view);
		}
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The arguments must hold "url". Refresh is set up first, then the WebObj is added, and
		// only then does loading start.
		url = getArguments().getString("url");
		loadMoreMessage(url);
		WebObj webobj=new WebObj((MagBaseActivity) getActivity(),this);
		addWebObj(webobj);
		webView.loadFromNet(url);
	}


	public void loadMoreMessage(String url){
		swipeRefreshLayout.setEnabled(false);
		if (swipeRefreshLayout == null || webView == null || TextUtils.isEmpty(url)) {
			return;
		}
		// Example: ".../page?mag_need_refresh=1" turns swipe refresh on; a url without that text
		// leaves the layout disabled.
		if(url.indexOf("mag_need_refresh=1")!=-1){
			swipeRefreshLayout.setEnabled(true);
			swipeRefreshLayout.setColorSchemeResources(R.color.link,
					R.color.blue, R.color.yellow, R.color.red);
			swipeRefreshLayout
					.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh() {
							// After a 600 ms delay the page resumes media, reloads, and the
							// spinner is stopped.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									webView.onResume(); // 继续加载图片视频
									webView.reload();
									swipeRefreshLayout.setRefreshing(false);
								}
							}, 600);
						}
					});
		}
	}

	@Override
	public void refresh() {
        super.refresh();
        // Skips reloading while no url has been read from the arguments yet.
        if (!TextUtils.isEmpty(url)) {
        	webView.onResume(); // 继续加载图片视频
			webView.reload();
		}
	}
	
}
