/*
 * Copies userId and title from the launching intent into FriendDynamicActivity. Each field reads
 * its exact key first and, when that is absent, the key as StrUtil.camel2Underline converts it. A
 * field stays null when neither key is present, and no event hooks are wired.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendDynamicActivity$$Proxy implements IProxy<FriendDynamicActivity> {

    @Override
    public void inject(Context context, FriendDynamicActivity target) {
        if (target.getIntent().hasExtra("userId")) {
            target.userId = target.getIntent().getStringExtra("userId");
        } else {
            target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (target.getIntent().hasExtra("title")) {
            target.title = target.getIntent().getStringExtra("title");
        } else {
            target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
    }

    @Override
    public void injectEvent(FriendDynamicActivity target) {
    }

    @Override
    public void unInjectEvent(FriendDynamicActivity target) {
    }
}
