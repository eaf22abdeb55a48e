package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import sitestub.SiteServer;

/**
 * The README's start: boots the application under Robolectric, opens a screen and prints what
 * it shows. Properties: start.activity (class name), start.extras ("k=v&k2=v2"), start.data (a
 * folder: the site-server stand-in answers from it; the requests it got are printed at the end).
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
        String name = System.getProperty("start.activity", "net.duohuo.magappx.chat.activity.SendApplyActivity");
        Intent intent = new Intent();
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (site != null) {
            // let the replies come: until no new request for half a second (10 s at most)
            int seen = -1;
            for (int quiet = 0, i = 0; quiet < 5 && i < 100; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                int n = site.requests().size();
                quiet = n == seen ? quiet + 1 : 0;
                seen = n;
            }
        }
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
