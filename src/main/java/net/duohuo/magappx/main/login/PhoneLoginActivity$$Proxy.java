/*
 * Sets up a PhoneLoginActivity's fields: the event bus from Ioc, IUtil.touchAlpha on loginV, and
 * accountType read from the intent extras.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {

    @Override
    public void inject(Context context, PhoneLoginActivity target) {
        target.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(target.loginV);
        if (target.getIntent().hasExtra("accountType")) {
            target.accountType = target.getIntent().getStringExtra("accountType");
        } else {
            // Falls back to the key StrUtil.camel2Underline makes from the name; with neither
            // extra present, accountType is null.
            target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
    }

    /**
     * This screen has no event handlers to register or remove.
     */
    @Override
    public void injectEvent(PhoneLoginActivity target) {
    }

    @Override
    public void unInjectEvent(PhoneLoginActivity target) {
    }
}
