package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

/**
 * The base of the app's screens. setContentView puts the navigator bar above a layout that has
 * none of its own, then binds the views (ButterKnife) and fills the extras ($$Proxy).
 */
public class MagBaseActivity extends FragmentActivity {

    NavigatorBar navigatorBar;
    View rootView;
    boolean swipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProxyTool.inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A screen that set no content in onCreate shows just the navigator bar with its label
        // (one that finished there, e.g. sent to login, shows nothing).
        if (!isFinishing() && ((ViewGroup) findViewById(android.R.id.content)).getChildCount() == 0) {
            setContentView(R.layout.navigator_bar);
            getNavigator().setTitle(getTitle());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        if (view.findViewById(R.id.navigator_bar) == null) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater.from(this).inflate(R.layout.navigator_bar, root, true);
            root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            view = root;
        }
        rootView = view;
        super.setContentView(view);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    public Activity getActivity() {
        return this;
    }

    public NavigatorBar getNavigator() {
        if (navigatorBar == null) {
            navigatorBar = NavigatorBar.init(this);
        }
        return navigatorBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getNavigator().setTitle(title);
    }

    /** The view given to setContentView (with the navigator bar when one was added). */
    public View getRootView() {
        return rootView;
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        Ioc.get(IDialog.class).showProgressDialog(this, msg);
    }

    public void hideProgress() {
        Ioc.get(IDialog.class).hideProgressDialog();
    }

    /** Closes the screen with no exit animation. */
    public void finishWithoutAnim() {
        finish();
        overridePendingTransition(0, 0);
    }

    /** Whether a swipe from the left edge may close the screen. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    protected void onDestroy() {
        ProxyTool.unInject(this);
        super.onDestroy();
    }
}
