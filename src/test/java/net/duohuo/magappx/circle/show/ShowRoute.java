package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Opens the show screens as a link to them does, and reads and taps what they show. */
public class ShowRoute {

    /** The screen UrlScheme.toUrl starts for "appcode://route", set up. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, String route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://" + route);
        return Robolectric.buildActivity(type, opened(from, type)).setup();
    }

    /** The screen the activity started last, which must be of the type. */
    static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void login() {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
    }

    /** Taps the view once the debouncing of the tap before is over. */
    static void tap(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void waitFor(final View root, final int id, final String text) throws Exception {
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(text(root, id));
            }
        }));
    }
}
