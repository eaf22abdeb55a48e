package net.duohuo.core.eventbus;

/**
 * Called on the main thread for each event of the name it was registered for.
 */
public class OnEventListener {

    /** @return true when the event is consumed: listeners registered after this one don't get it. */
    public boolean doInUI(Event event) {
        return false;
    }
}
