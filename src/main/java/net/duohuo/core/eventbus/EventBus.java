/*
 * Routes named events to listeners on the main thread. fireEvent queues an event in pending when
 * its name has no listener, and dispatches it otherwise; registerListener flushes that queue to
 * the listeners present. dispatch delivers directly when already on the main looper and otherwise
 * posts to a main-thread Handler. deliver then hands the event to the listeners in registration
 * order until one returns true from doInUI.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events. Listeners are registered per event under a tag (one listener per tag: a second
 * registration replaces the first). An event fired while nobody listens to its name is kept and
 * handed to the first listener registered for it, unless clearEvents drops it first.
 */
public class EventBus {

    /**
     * For each event name, maps tag to listener in insertion order; registering again under the
     * same tag keeps that tag's original place.
     */
    final Map<String, LinkedHashMap<String, OnEventListener>> listeners = new HashMap<>();
    final Map<String, List<Event>> pending = new HashMap<>();
    final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerListener(String event, String tag, OnEventListener listener) {
        LinkedHashMap<String, OnEventListener> map = listeners.get(event);
        if (map == null) {
            map = new LinkedHashMap<>();
            listeners.put(event, map);
        }
        map.put(tag, listener);
        // Kept events are dispatched in the order they were fired and are removed here, so they
        // are handed over only once.
        List<Event> kept = pending.remove(event);
        if (kept != null) {
            for (Event e : kept) {
                dispatch(e);
            }
        }
    }

    public synchronized void unregisterListener(String event, String tag) {
        LinkedHashMap<String, OnEventListener> map = listeners.get(event);
        if (map != null) {
            map.remove(tag);
        }
    }

    public synchronized void clearEvents(String event) {
        pending.remove(event);
    }

    public synchronized void fireEvent(String event, Object... params) {
        Event e = new Event(event, params);
        LinkedHashMap<String, OnEventListener> map = listeners.get(event);
        // A name whose listeners have all unregistered counts as unheard too, so its events queue
        // again.
        if (map == null || map.isEmpty()) {
            List<Event> kept = pending.get(event);
            if (kept == null) {
                kept = new ArrayList<>();
                pending.put(event, kept);
            }
            kept.add(e);
            return;
        }
        dispatch(e);
    }

    void dispatch(final Event e) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(e);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(e);
                }
            });
        }
    }

    void deliver(Event e) {
        List<OnEventListener> targets;
        synchronized (this) {
            LinkedHashMap<String, OnEventListener> map = listeners.get(e.getName());
            // The listeners are copied under the lock and called outside it, so a listener may
            // register or unregister without disturbing this loop.
            targets = map == null ? new ArrayList<OnEventListener>() : new ArrayList<>(map.values());
        }
        for (OnEventListener l : targets) {
            // A true result consumes the event, and later listeners do not see it.
            if (l.doInUI(e)) {
                break;
            }
        }
    }
}
