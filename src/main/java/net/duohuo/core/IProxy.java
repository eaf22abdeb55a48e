package net.duohuo.core;

import android.content.Context;

/**
 * The companion of a class (its "$$Proxy"): fills its @Extra/@Inject fields and attaches or
 * removes its event listeners.
 */
public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
