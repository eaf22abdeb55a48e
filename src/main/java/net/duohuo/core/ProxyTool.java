/*
 * Finds a class's generated "$$Proxy" companion by name through reflection and runs it. inject
 * fills fields and then attaches listeners, while unInject only detaches them. The lookup walks
 * from the object's class up toward Object and uses the first level whose companion loads, so a
 * subclass without one falls back to its parent's.
 */
package net.duohuo.core;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

/**
 * Runs the "$$Proxy" companion of an object, if its class (or a superclass) has one.
 */
public class ProxyTool {

    public static void inject(Object target) {
        // An object that is itself a Context uses itself; anything else gets the application
        // context.
        Context context = target instanceof Context ? (Context) target : Ioc.getApplicationContext();
        inject(context, target);
    }

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.inject(context, target);
            proxy.injectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    public static void unInject(Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.unInjectEvent(target);
        }
    }

    static IProxy proxyOf(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                // A new companion is made on each call. A missing class only moves the search up
                // one level; any other failure is rethrown unchecked.
                return (IProxy) Class.forName(c.getName() + "$$Proxy", true, c.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                // no companion on this level
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
