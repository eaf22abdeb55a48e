/*
 * Fills a ValidatePhoneCodeActivity's injected fields: it takes the EventBus from the Ioc
 * container and reads phone, code and url from the launching intent. For each extra, the exact
 * camelCase key is tried first. If that key is absent, the key produced by StrUtil.camel2Underline
 * is tried instead. An extra missing under both keys leaves its field null. The event hooks do
 * nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ValidatePhoneCodeActivity$$Proxy implements IProxy<ValidatePhoneCodeActivity> {

    @Override
    public void inject(Context context, ValidatePhoneCodeActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        if (activity.getIntent().hasExtra("phone")) {
            activity.phone = activity.getIntent().getStringExtra("phone");
        } else {
            activity.phone = activity.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
        }
        if (activity.getIntent().hasExtra("code")) {
            activity.code = activity.getIntent().getStringExtra("code");
        } else {
            activity.code = activity.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }
        if (activity.getIntent().hasExtra("url")) {
            activity.url = activity.getIntent().getStringExtra("url");
        } else {
            activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
    }

    @Override
    public void injectEvent(ValidatePhoneCodeActivity activity) {
    }

    @Override
    public void unInjectEvent(ValidatePhoneCodeActivity activity) {
    }
}
