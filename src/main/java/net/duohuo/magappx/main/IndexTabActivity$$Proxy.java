/*
 * Fills IndexTabActivity.toUrl from the launching intent, using the extra named toUrl when present
 * and otherwise the key StrUtil.camel2Underline derives from that name. With neither, the field is
 * null.
 */
package net.duohuo.magappx.main;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class IndexTabActivity$$Proxy implements IProxy<IndexTabActivity> {

    @Override
    public void inject(Context context, IndexTabActivity target) {
        if (target.getIntent().hasExtra("toUrl")) {
            target.toUrl = target.getIntent().getStringExtra("toUrl");
        } else {
            target.toUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("toUrl"));
        }
    }

    @Override
    public void injectEvent(IndexTabActivity target) {
    }

    @Override
    public void unInjectEvent(IndexTabActivity target) {
    }
}
