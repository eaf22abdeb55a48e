package net.duohuo.core.ioc;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance per type, made on first use from the class bound to the type (the type
 * itself when none is bound) through its (Context) or no-arg constructor.
 */
public class IocContainer {

    final Context context;
    final Map<Class<?>, Class<?>> bindings = new HashMap<>();
    final Map<Class<?>, Object> instances = new HashMap<>();

    public IocContainer(Context context) {
        this.context = context;
    }

    /** The app's container (the one Ioc holds). */
    public static IocContainer getShare() {
        return Ioc.container;
    }

    public synchronized <T> void bind(Class<T> type, Class<? extends T> impl) {
        bindings.put(type, impl);
        instances.remove(type);
    }

    public synchronized <T> void put(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object o = instances.get(type);
        if (o == null) {
            Class<?> impl = bindings.containsKey(type) ? bindings.get(type) : type;
            o = create(impl);
            instances.put(type, o);
        }
        return (T) o;
    }

    Object create(Class<?> impl) {
        try {
            try {
                return impl.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return impl.getConstructor().newInstance();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + impl.getName(), e);
        }
    }
}
