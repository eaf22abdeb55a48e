package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magappx.main.ChannelPushActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import sitestub.SiteServer;

/**
 * The README's start: boots the application under Robolectric as the host does, starts the
 * launcher ChannelPushActivity and goes on to the screen it opens (IndexTabActivity, after the
 * countdown); with start.route it then opens that route through UrlScheme.toUrl. It prints what
 * the last screen shows. Properties: start.route (a route name), start.extras ("k=v&k2=v2"),
 * start.data (a folder: the site-server stand-in answers from it; the requests it got are printed
 * at the end), start.activity (a class name: started directly instead, with the extras).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static SiteServer site;

    @BeforeClass
    public static void startSite() throws Exception {
        String data = System.getProperty("start.data");
        if (data != null && !data.isEmpty()) {
            site = new SiteServer(new File(data));
            System.setProperty("site.server", site.start());
        }
    }

    @AfterClass
    public static void stopSite() {
        if (site != null) {
            site.stop();
        }
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        String extras = System.getProperty("start.extras", "");
        Activity activity;
        if (!name.isEmpty()) {
            Intent intent = new Intent();
            for (String pair : extras.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            activity = open(intent.setClassName("net.duohuo.magapp", name));
        } else {
            Activity launcher = open(new Intent());
            // the countdown (2 s without an advert) ends in the next screen; 20 s at most
            for (int i = 0; i < 200 && !launcher.isFinishing(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            activity = next(launcher);
            String route = System.getProperty("start.route", "");
            if (activity != null && !route.isEmpty()) {
                while (shadowOf(activity).getNextStartedActivity() != null) {
                    // what the main screen opened itself is not the route's screen
                }
                UrlScheme.toUrl(activity, UrlScheme.appcode + "://" + route + "?" + extras);
                Activity screen = next(activity);
                if (screen == null) {
                    System.out.println("== route " + route + " opens no screen");
                } else {
                    activity = screen;
                }
            }
            if (activity == null) {
                activity = launcher;
            }
        }
        awaitSite();
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        if (site != null) {
            System.out.println("== requests to the site server");
            for (SiteServer.Request r : site.requests()) {
                System.out.println(r);
            }
        }
        System.out.flush();
    }

    /** Starts the screen an intent names (the launcher when it names none). */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = intent.getComponent() == null ? ChannelPushActivity.class
                : (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== opened " + cls.getName());
        return activity;
    }

    /** The screen an activity started last, started; null when it started none. */
    static Activity next(Activity from) throws Exception {
        Intent intent = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        return intent == null || intent.getComponent() == null ? null : open(intent);
    }

    /** Lets the site's replies come: until no new request for half a second (10 s at most). */
    static void awaitSite() throws InterruptedException {
        if (site == null) {
            return;
        }
        int seen = -1;
        for (int quiet = 0, i = 0; quiet < 5 && i < 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            int n = site.requests().size();
            quiet = n == seen ? quiet + 1 : 0;
            seen = n;
        }
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // an id made in code
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
