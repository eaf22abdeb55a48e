/*
 * Static access to the app's one IocContainer. initApplication keeps the Application and makes the
 * container, and each later get is answered by that container, which makes an instance on first
 * use.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The app's service locator: one lazily made instance per class.
 */
public class Ioc {

    static Application application;
    static IocContainer container;

    public static void initApplication(Application app) {
        application = app;
        container = new IocContainer(app);
    }

    public static IocContainer getIocContainer() {
        return container;
    }

    public static Context getApplicationContext() {
        return application;
    }

    /**
     * initApplication must run before any get, since every get calls the container it makes; the
     * context-taking overload ignores its context.
     */
    public static <T> T get(Class<T> type) {
        return container.get(type);
    }

    public static <T> T get(Context context, Class<T> type) {
        return container.get(type);
    }

    /** The activity in front (see ActivityManager). */
    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).currentActivity();
    }
}
