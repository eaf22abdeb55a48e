/*
 * Checks the route table and the launchers. urlToActivity and urlToFragment map route names to
 * classes, and a route's launcher starts its screen with extras. Robolectric records the started
 * intent, which is then inspected and used to build the target activity.
 */
package net.duohuo.core.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {

    // the launcher of a route opens its screen with each extra as a string; the screen reads them
    @Test
    public void routeOpensItsScreenWithStringExtras() {
        SendApplyActivity host = Robolectric.buildActivity(SendApplyActivity.class).setup().get();
        // Route names are case-sensitive: "sendApply" resolves, while "SendApply" gives null.
        assertEquals(SendApplyActivity.class, UrlSchemeProxy.urlToActivity("sendApply"));
        // The setters store every value as a string, so 7 becomes "7". A null value leaves the
        // extra out entirely.
        UrlSchemeProxy.SendApply launcher = UrlSchemeProxy.sendApply(host).title(7).content("Sent").des(null);
        // data adds an extra under any key, beyond the named setters; 2.5 arrives as "2.5".
        launcher.data("extra", 2.5);
        launcher.go();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SendApplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("title"));
        assertEquals("2.5", started.getStringExtra("extra"));
        assertFalse(started.hasExtra("des"));
        // Building the screen from the captured intent checks the receiving side: it shows the
        // "content" extra in its R.id.content view.
        SendApplyActivity screen = Robolectric.buildActivity(SendApplyActivity.class, started).setup().get();
        assertEquals("Sent", ((TextView) screen.findViewById(R.id.content)).getText().toString());
    }

    // unknown names give null; fragment routes give their fragment, a name in both maps both
    @Test
    public void unknownAndFragmentRoutes() {
        assertNull(UrlSchemeProxy.urlToActivity("noSuchRoute"));
        assertNull(UrlSchemeProxy.urlToFragment("noSuchRoute"));
        assertNull(UrlSchemeProxy.urlToActivity("SendApply"));
        assertEquals(ShowStaggeredVideoListFragment.class, UrlSchemeProxy.urlToFragment("showStaggeredVideoListFragment"));
        // A fragment-only route gives null from urlToActivity. "showList" is in both maps and
        // gives a different class from each.
        assertNull(UrlSchemeProxy.urlToActivity("showStaggeredVideoListFragment"));
        assertEquals(ShowListActivity.class, UrlSchemeProxy.urlToActivity("showList"));
        assertEquals(ShowFragment.class, UrlSchemeProxy.urlToFragment("showList"));
    }
}
