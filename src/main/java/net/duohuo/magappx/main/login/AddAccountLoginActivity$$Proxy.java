/*
 * Prepares an AddAccountLoginActivity: its preference and bus fields get the UserPreference and
 * EventBus that Ioc returns for the context, and its name and password clear buttons are passed to
 * IUtil.touchAlpha. Both event hooks are empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AddAccountLoginActivity$$Proxy implements IProxy<AddAccountLoginActivity> {

    @Override
    public void inject(Context context, AddAccountLoginActivity target) {
        target.preference = Ioc.get(context, UserPreference.class);
        target.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(target.nameClearV);
        IUtil.touchAlpha(target.passwordClearV);
    }

    @Override
    public void injectEvent(AddAccountLoginActivity target) {
    }

    @Override
    public void unInjectEvent(AddAccountLoginActivity target) {
    }
}
