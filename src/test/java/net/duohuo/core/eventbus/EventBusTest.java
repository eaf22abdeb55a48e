/*
 * Checks the event bus. Listeners register under an event name and a key, fired parameters reach
 * doInUI in order, and unregistering by name and key stops delivery. An event fired while nobody
 * listens is kept and handed to the first listener registered later, unless clearEvents drops it
 * first.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /**
     * Parameter arrays of every delivered event, shared by all listeners in one test.
     */
    final List<Object[]> got = new ArrayList<>();

    OnEventListener listener() {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                got.add(event.getParams());
                // Returns the default result, so the listener changes nothing but the recording.
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void firedParamsReachTheListenerUntilItUnregisters() {
        EventBus bus = Ioc.get(EventBus.class);
        bus.registerListener("circle_join_change", "a", listener());
        bus.fireEvent("circle_join_change", "12", true);
        // Delivery happens straight away here: the parameters are present right after fireEvent,
        // without idling a looper.
        assertEquals(1, got.size());
        assertArrayEquals(new Object[]{"12", true}, got.get(0));

        bus.unregisterListener("circle_join_change", "a");
        bus.fireEvent("circle_join_change", "13", false);
        assertEquals(1, got.size());
    }

    @Test
    public void anEventNobodyHeardWaitsForTheFirstListenerUnlessCleared() {
        EventBus bus = Ioc.get(EventBus.class);
        bus.fireEvent("loginSuccess");
        bus.registerListener("loginSuccess", "a", listener());
        // The earlier loginSuccess is delivered when the listener registers.
        assertEquals(1, got.size());

        bus.fireEvent("pic_captcha_success", "old");
        bus.clearEvents("pic_captcha_success");
        bus.registerListener("pic_captcha_success", "b", listener());
        // Still one, because the cleared event is not replayed.
        assertEquals(1, got.size());
    }
}
