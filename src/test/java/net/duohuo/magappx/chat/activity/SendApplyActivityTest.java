/*
 * Checks the screen shown after an application is sent. Its content and description come from
 * extras, while its title stays fixed whatever title extra is passed. Its finish button posts an
 * apply_add_group event on the shared EventBus and closes the screen.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendApplyActivityTest {

    /**
     * setup runs the lifecycle through resume, so the views are ready to read.
     */
    ActivityController<SendApplyActivity> start(Intent intent) {
        return Robolectric.buildActivity(SendApplyActivity.class, intent).setup();
    }

    @Test
    public void showsContentDesAndTitleFromExtras() {
        Intent intent = new Intent().putExtra("title", "t").putExtra("content", "Sent").putExtra("des", "Wait for review");
        SendApplyActivity activity = start(intent).get();
        assertEquals("Sent", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("Wait for review", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        // The title extra t is ignored; the nav title is a fixed string.
        assertEquals("申请已发送", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
    }

    @Test
    public void finishFiresApplyAddGroupAndCloses() {
        final List<Event> got = new ArrayList<>();
        // Registers under a tag on the bus taken from Ioc, the bus the screen posts to, and
        // records each event delivered to doInUI.
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                got.add(event);
                return super.doInUI(event);
            }
        });
        SendApplyActivity activity = start(new Intent()).get();
        activity.findViewById(R.id.finish).performClick();
        // Delivery to doInUI happens on the main looper, so the looper is idled before the events
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event arrives and the screen is finishing.
        assertEquals(1, got.size());
        assertTrue(activity.isFinishing());
    }
}
