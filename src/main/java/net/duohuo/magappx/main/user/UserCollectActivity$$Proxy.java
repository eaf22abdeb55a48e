/*
 * Fills UserCollectActivity's injected fields: the EventBus from Ioc and userId from the launching
 * intent. The extra is read under "userId" first and otherwise under the camel2Underline form of
 * that name. injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class UserCollectActivity$$Proxy implements IProxy<UserCollectActivity> {

    @Override
    public void inject(Context context, UserCollectActivity target) {
        target.bus = Ioc.get(context, EventBus.class);
        if (target.getIntent().hasExtra("userId")) {
            target.userId = target.getIntent().getStringExtra("userId");
        } else {
            // If neither extra is present, getStringExtra returns null and userId stays null.
            target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(UserCollectActivity target) {
    }

    @Override
    public void unInjectEvent(UserCollectActivity target) {
    }
}
