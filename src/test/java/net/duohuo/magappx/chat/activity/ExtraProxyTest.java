/*
 * Builds screens with create only, which is enough for the extras to land in fields, and then
 * reads those fields directly. Three cases cover a key with only the underscore spelling, both
 * spellings at once, and an empty value that falls back to the defaults.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The $$Proxy contract as screens run it: exact key, then underscore key, then the default. */
@RunWith(RobolectricTestRunner.class)
public class ExtraProxyTest {

    @Test
    public void extrasAreReadByExactKeyThenUnderscoreKeyThenDefault() {
        CommunityInfoActivity underscore = Robolectric.buildActivity(CommunityInfoActivity.class,
                new Intent().putExtra("assistant_id", "7")).create().get();
        assertEquals("7", underscore.assistantId);

        // When both spellings are present the exact key wins, giving 8 rather than 7.
        CommunityInfoActivity both = Robolectric.buildActivity(CommunityInfoActivity.class,
                new Intent().putExtra("assistant_id", "7").putExtra("assistantId", "8")).create().get();
        assertEquals("8", both.assistantId);

        // An empty name counts as absent, so the default title is used; id is not given at all, so
        // it falls back to 1.
        CommunityAssistantActivity defaults = Robolectric.buildActivity(CommunityAssistantActivity.class,
                new Intent().putExtra("name", "")).create().get();
        assertEquals("社区助手", defaults.name);
        assertEquals("1", defaults.id);
    }
}
