/*
 * Fills ChangePhoneActivity.code from the launching intent: it reads the extra "code" when present
 * and otherwise the key that StrUtil.camel2Underline makes of it; no event hooks are wired.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ChangePhoneActivity$$Proxy implements IProxy<ChangePhoneActivity> {

    @Override
    public void inject(Context context, ChangePhoneActivity target) {
        if (target.getIntent().hasExtra("code")) {
            target.code = target.getIntent().getStringExtra("code");
        } else {
            target.code = target.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }
    }

    @Override
    public void injectEvent(ChangePhoneActivity target) {
    }

    @Override
    public void unInjectEvent(ChangePhoneActivity target) {
    }
}
