/*
 * Copies the string extras type, key and value from the launching intent into PhoneBindActivity.
 * Each one is read under its exact name when the intent has it, otherwise under the key
 * StrUtil.camel2Underline derives from the name. No defaults apply, so a missing extra leaves its
 * field null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {

    @Override
    public void inject(Context context, PhoneBindActivity target) {
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (target.getIntent().hasExtra("key")) {
            target.key = target.getIntent().getStringExtra("key");
        } else {
            target.key = target.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
        }
        if (target.getIntent().hasExtra("value")) {
            target.value = target.getIntent().getStringExtra("value");
        } else {
            target.value = target.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
        }
    }

    @Override
    public void injectEvent(PhoneBindActivity target) {
    }

    @Override
    public void unInjectEvent(PhoneBindActivity target) {
    }
}
