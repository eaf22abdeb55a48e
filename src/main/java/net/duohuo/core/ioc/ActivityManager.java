package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first; registered as lifecycle callbacks when the app starts
 * (Ioc.get(ActivityManager.class)).
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    final List<Activity> activities = new ArrayList<>();
    Activity current;

    public ActivityManager(Context context) {
    }

    /** The activity in front (the last one resumed), or the newest open one. */
    public Activity currentActivity() {
        if (current != null) {
            return current;
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes the activities above the newest one of the given class; with none open, finishes none. */
    public void popUntil(Class<? extends Activity> type) {
        int i = activities.size() - 1;
        while (i >= 0 && !type.isInstance(activities.get(i))) {
            i--;
        }
        if (i < 0) {
            return;
        }
        for (Activity activity : new ArrayList<>(activities.subList(i + 1, activities.size()))) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }
}
