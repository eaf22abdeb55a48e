/*
 * Injects the shared EventBus from Ioc into UserForumContentActivity. It reads no intent extras,
 * and both of its event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

public class UserForumContentActivity$$Proxy implements IProxy<UserForumContentActivity> {

    @Override
    public void inject(Context context, UserForumContentActivity target) {
        target.bus = Ioc.get(context, EventBus.class);
    }

    @Override
    public void injectEvent(UserForumContentActivity target) {
    }

    @Override
    public void unInjectEvent(UserForumContentActivity target) {
    }
}
