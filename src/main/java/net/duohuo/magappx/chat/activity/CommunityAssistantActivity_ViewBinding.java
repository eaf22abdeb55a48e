/*
 * Attaches the community assistant chat screen's views, colors and string to a
 * CommunityAssistantActivity, and sends their clicks to its handler methods. The constructor finds
 * each view by id in the source view, which throws if a required view is missing or has the wrong
 * type, and stores it in the target's field. It also keeps a private reference to every view that
 * gets a listener. unbind reverses this: it nulls the target's view fields, detaches each listener
 * through the saved references, and clears target, so a second call throws.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.view.FaceLayout;

public class CommunityAssistantActivity_ViewBinding<T extends CommunityAssistantActivity> implements Unbinder {
  protected T target;

  /**
   * Every view that gets a listener is also held here, so unbind can still reach it after the
   * target's matching field has been set to null.
   */
  private View chatLLBottomClickable;

  private View sendClickable;

  private View chatMoreClickable;

  private View bottomMenuLayoutClickable;

  private View menuGvClickable;

  private View chatFaceClickable;

  @UiThread
  public CommunityAssistantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
    target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
    View view;
    // Both this bottom bar and bottom_menu_layout call bottomLayoutClick with the clicked view, so
    // the handler receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.chat_ll_bottom, "field 'chatLLBottomV' and method 'bottomLayoutClick'");
    target.chatLLBottomV = view;
    chatLLBottomClickable = view;
    // Butterknife's debouncing listener drops a click that arrives before an earlier debounced
    // click has finished being dispatched on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    // castView checks that the view already found is a TextView, so the field and the send
    // listener share one view instance.
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    sendClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSendClick takes no argument, so the clicked view is not passed on.
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    chatMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'bottomMenuLayoutV' and method 'bottomLayoutClick'");
    target.bottomMenuLayoutV = view;
    bottomMenuLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    // The two left views and gv_ll are bound as plain Views with no listener here.
    target.leftkeyboardV = Utils.findRequiredView(source, R.id.leftkeyboard, "field 'leftkeyboardV'");
    target.leftlistV = Utils.findRequiredView(source, R.id.leftlist, "field 'leftlistV'");
    target.customlayoutV = Utils.findRequiredViewAsType(source, R.id.customlayout, "field 'customlayoutV'", CustomMenuView.class);
    target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
    view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
    target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
    // The grid gets an item-click listener instead of a click listener, and only the position p2
    // reaches onItemClick; the item view and row id are dropped.
    menuGvClickable = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFaceV' and method 'onFaceClick'");
    target.chatFaceV = Utils.castView(view, R.id.chat_face, "field 'chatFaceV'", ImageView.class);
    chatFaceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });

    // The colors and navigator string are resolved once, at bind time, from the source view's
    // context. getColor is given the theme so that theme-dependent color resources resolve.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
    target.navigatorbgStr = res.getString(R.string.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard, a repeated unbind would fail later on the nulled clickable references;
    // this way it throws at once with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatMainRecyclerView = null;
    target.chatMainRefresh = null;
    target.chatLLBottomV = null;
    target.facelayout = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.bottomMenuLayoutV = null;
    target.leftkeyboardV = null;
    target.leftlistV = null;
    target.customlayoutV = null;
    target.gvLl = null;
    target.menuGv = null;
    target.chatFaceV = null;

    // Listeners are removed through the saved references. The grid needs the AdapterView cast to
    // clear its item-click listener.
    chatLLBottomClickable.setOnClickListener(null);
    chatLLBottomClickable = null;
    sendClickable.setOnClickListener(null);
    sendClickable = null;
    chatMoreClickable.setOnClickListener(null);
    chatMoreClickable = null;
    bottomMenuLayoutClickable.setOnClickListener(null);
    bottomMenuLayoutClickable = null;
    ((AdapterView<?>) menuGvClickable).setOnItemClickListener(null);
    menuGvClickable = null;
    chatFaceClickable.setOnClickListener(null);
    chatFaceClickable = null;

    // Clearing target is what makes the guard above trip on the next call.
    this.target = null;
  }
}
