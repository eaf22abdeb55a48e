/*
 * Wraps the title bar that an Activity's layout includes. init binds the bar's views from the
 * activity, adds press feedback and returns a bar whose chainable setters fill in the title, back
 * text, up to three action icons and an action text. Tapping the bar scrolls content to the top,
 * through the callback from setScollerToTopCallback when one is set, or otherwise by
 * smooth-scrolling the activity's listview. Tapping back finishes the activity.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

/**
 * 通用导航栏
 */
public class NavigatorBar implements ScrollToTopHelper{


    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;//返回文字
    @BindView(R.id.navi_back)
    LinearLayout naviBackV;
    @BindView(R.id.navi_title)
    TextView naviTitleV;//标题
    @BindView(R.id.navi_action)
    ImageView naviActionV;//动作图标

    /**
     * The nullable fields are left null when the layout lacks their ids. Any caller that uses them
     * must know the layout has them.
     */
    @Nullable
    @BindView(R.id.navi_action_second)  //第二个按钮
    ImageView naviActionSecondV;
    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;//动作文字

    @Nullable
    @BindView(R.id.navi_action_third)  //第3个按钮
    ImageView naviActionThirdV;
    @Nullable
    @BindView(R.id.navi_bar)
    RelativeLayout naviBarV;
    @Nullable
    @BindView(R.id.navi_title_more)
    ImageView naviTitleMoreV;

    @BindView(R.id.navigator_bar)
    View navigatorBar;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.navi_line)
    View lineV;

    /**
     * Set only when the layout has blank_for_statue; null otherwise.
     */
    View blankForStatueV;

    /**
     * Needed by finish and by the list fallback in naviBarClick.
     */
    Activity activity;

    public static NavigatorBar init(Activity activity){
        NavigatorBar bar = new NavigatorBar();
        bar.activity = activity;
        // A layout without navigator_bar gets an unbound bar that holds only the activity. Its
        // view fields stay null, so only null-checked calls such as setTitle can be used on it.
        if(activity.findViewById(R.id.navigator_bar) == null){
            return bar;
        }
        // Binds against the activity's views, so every required id must exist in its layout or
        // this call throws.
        ButterKnife.bind(bar,activity);
        //获取状态栏占位View
        if (activity.findViewById(R.id.blank_for_statue) != null){
            bar.blankForStatueV = activity.findViewById(R.id.blank_for_statue);
        }
        IUtil.touchAlpha(bar.naviActionV);
        IUtil.touchAlpha(bar.naviBackV);
        IUtil.touchAlpha(bar.naviActionSecondV);
        IUtil.touchAlpha(bar.naviActionTextV);
        return bar;
    }

    @OnClick({R.id.navi_bar})
    public void naviBarClick(){
        // A set callback takes priority. The list fallback runs only when no callback is set, and
        // the view with id listview must be a ListView.
        if(scollerTopCallback != null){
            scollerTopCallback.scollToTop();
        }else{
            ListView view = (ListView) activity.findViewById(R.id.listview);
            if(view != null){
                view.smoothScrollToPosition(0);
            }
        }
    }
    /**
     * show, hide and setVisible change the inner navi_bar, while setBackgroundColor and addView
     * act on the outer navigator_bar view.
     */
    public void show(){
        naviBarV.setVisibility(View.VISIBLE);
    }

    public void hide(){
        naviBarV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int backgroundColor){
        navigatorBar.setBackgroundColor(backgroundColor);
    }

    public String getTitle(){
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView(){
        return naviBackTextV;
    }

    public NavigatorBar setTitle(CharSequence title){
        // The only setter that checks for null, so it is harmless on an unbound bar.
        if(naviTitleV != null){
            naviTitleV.setText(title);
        }
        return this;
    }

    public NavigatorBar setTitleClick(View.OnClickListener clickListener){
        // Hides the title-more arrow. Because naviTitleMoreV is nullable and used without a check,
        // the layout must contain navi_title_more.
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Setting an action also makes the icon visible. hideAction and showAction toggle it later
     * without changing its image or listener.
     */
    public NavigatorBar setAction(int resId, View.OnClickListener onClickListener) {
        naviActionV.setImageResource(resId);
        naviActionV.setOnClickListener(onClickListener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Keeps whatever image the icon already has.
     */
    public NavigatorBar setAction(View.OnClickListener onClickListener) {
        naviActionV.setOnClickListener(onClickListener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }



    /**
     * The second and third icons and the action text are nullable fields used without checks, so
     * their ids must be present in the layout.
     */
    public NavigatorBar setSecondAction(int resId, View.OnClickListener onClickListener) {
        naviActionSecondV.setImageResource(resId);
        naviActionSecondV.setOnClickListener(onClickListener);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }
    public NavigatorBar setThirdAction(int resId, View.OnClickListener onClickListener) {
        naviActionThirdV.setImageResource(resId);
        naviActionThirdV.setOnClickListener(onClickListener);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }
    public NavigatorBar setActionText(String text, View.OnClickListener onClickListener) {
        naviActionTextV.setText(text);
        naviActionTextV.setOnClickListener(onClickListener);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setNaviBackTitle(String sting) {
        naviBackTextV.setText(sting);
        return this;
    }

    public NavigatorBar setNaviBarHeight(int height){
        // The cast needs navi_bar's parent to be a LinearLayout, and the height is in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) naviBarV.getLayoutParams();
        params.height = height;
        naviBarV.setLayoutParams(params);
        return this;
    }

    @OnClick(R.id.navi_back)
    public void finish() {
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int res) {
        iconNaviBackV.setImageResource(res);
        return this;
    }

    public NavigatorBar setIconNaviBackVisible(int visibility) {
        iconNaviBackV.setVisibility(visibility);
        return this;
    }

    public void hideAction() {
        naviActionV.setVisibility(View.GONE);
    }

    public void showAction() {
        naviActionV.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the two-argument setActionText, this changes neither visibility nor the listener.
     */
    public void setActionText(String actionText) {
        naviActionTextV.setText(actionText);
    }

    public void hideBack() {
        naviBackV.setVisibility(View.GONE);
    }

    public void hideLineV() {
        lineV.setVisibility(View.GONE);
    }

    public void setVisible(boolean visible){
        naviBarV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns a View visibility constant of navi_bar, such as View.VISIBLE or View.GONE as set by
     * this class.
     */
    public int getNavigatorVisible(){
        return  naviBarV.getVisibility();
    }


    public void setNaviLineBackgroundColor(int color){
        lineV.setBackgroundColor(color);
    }

    public void addView(View view){
        // navigatorBar is bound as a plain View. The child is added only when that view is a
        // ViewGroup and is ignored otherwise.
        if(navigatorBar != null && navigatorBar instanceof ViewGroup){
            ((ViewGroup)navigatorBar).addView(view);
        }
    }

    public ImageView getNaviActionV(){
        return naviActionV;
    }


    /**
     * Null until set. While it is null, naviBarClick falls back to scrolling the listview.
     */
    ScollerTopCallback scollerTopCallback;
    @Override
    public void setScollerToTopCallback(ScollerTopCallback scollerToTopCallback) {
        this.scollerTopCallback = scollerToTopCallback;
    }
}
