/*
 * Injection helper for UserForumDataView: inject applies IUtil.touchAlpha to the target's
 * friendDynamicBoxV, and both event hooks do nothing.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class UserForumDataView$$Proxy implements IProxy<UserForumDataView> {

    @Override
    public void inject(Context context, UserForumDataView target) {
        // friendDynamicBoxV must already hold its view when inject runs, since the helper acts on
        // the field's current value.
        IUtil.touchAlpha(target.friendDynamicBoxV);
    }

    @Override
    public void injectEvent(UserForumDataView target) {
    }

    @Override
    public void unInjectEvent(UserForumDataView target) {
    }
}
