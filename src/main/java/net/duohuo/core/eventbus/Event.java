package net.duohuo.core.eventbus;

/**
 * One fired event: its name and the parameters given to fireEvent.
 */
public class Event {
    String name;
    Object[] params;

    public Event(String name, Object... params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Object[] getParams() {
        return params;
    }
}
