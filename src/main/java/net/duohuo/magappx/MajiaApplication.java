/*
 * Sets the app up at launch. onCreate binds the dialog, cookie jar and request interceptor types
 * in the Ioc container, hooks activity tracking and starts Fresco. It then registers list row
 * types with DataPageAdapter and starts the chat login when a user is already logged in. getProxy
 * lazily builds one media cache that the app shares.
 */
package net.duohuo.magappx;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dialog.DhDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.CircleRowTypes;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.info.dataview.InfoDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.login.UserApi;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * The application: registers what the framework needs at start.
 */
public class MajiaApplication extends Application {

    /** corner radius (dp) of the home page's component boxes */
    public static int assemblyRadius = 0;

    /**
     * Made on the first getProxy call and kept for the process; the application context is used,
     * so the cache holds no activity.
     */
    static HttpProxyCacheServer proxy;

    /** The one audio/video cache of the app. */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        // The method is synchronized, so two threads calling it at once still get the same single
        // instance.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before the binds and lookups below, which go through its container.
        Ioc.initApplication(this);
        Ioc.getIocContainer().bind(IDialog.class, DhDialog.class);
        Ioc.getIocContainer().bind(CookieJar.class, SimpleCookieJar.class);
        Ioc.getIocContainer().bind(Interceptor.class, RequestInterceptor.class);
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
        Fresco.initialize(this);
        // the common area's list rows
        DataPageAdapter.register("info_item", InfoItem.class, InfoDataView.class);
        // Comment rows register their view only, with no bean class.
        DataPageAdapter.register("comment", null, CommentDataView.class);
        // the topics of SearchTopicActivity
        DataPageAdapter.register("icon_name_line", IconName.class, TopicItemDataView.class);
        // the circles' rows (SearchActivity, BusinessInfoActivity, ClassifyAdditionActivity)
        CircleRowTypes.register();
        // Chat login is only attempted for a user who is already logged in.
        if (UserApi.checkLogin()) {
            UserApi.chatLogin();
        }
    }
}
