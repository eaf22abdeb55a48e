/*
 * Gives InfoNotificationActivity its AppPreference, taken from Ioc with the given context, when
 * injected; injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.AppPreference;

public class InfoNotificationActivity$$Proxy implements IProxy<InfoNotificationActivity> {

    @Override
    public void inject(Context context, InfoNotificationActivity target) {
        target.preference = Ioc.get(context, AppPreference.class);
    }

    @Override
    public void injectEvent(InfoNotificationActivity target) {
    }

    @Override
    public void unInjectEvent(InfoNotificationActivity target) {
    }
}
