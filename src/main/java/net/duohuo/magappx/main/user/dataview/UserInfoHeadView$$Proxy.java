/*
 * Injection helper for UserInfoHeadView. inject fills the view's preference and siteConfig fields
 * from the Ioc container for the given context, and both event hooks are empty.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserInfoHeadView$$Proxy implements IProxy<UserInfoHeadView> {

    @Override
    public void inject(Context context, UserInfoHeadView target) {
        // Code in the view that reads these fields relies on inject having run first.
        target.preference = Ioc.get(context, UserPreference.class);
        target.siteConfig = Ioc.get(context, SiteConfig.class);
    }

    @Override
    public void injectEvent(UserInfoHeadView target) {
    }

    @Override
    public void unInjectEvent(UserInfoHeadView target) {
    }
}
