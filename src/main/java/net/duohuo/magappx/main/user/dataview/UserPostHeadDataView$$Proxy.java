/*
 * Injection helper for UserPostHeadDataView. inject fills the view's config and preference fields
 * from the Ioc container for the given context, and both event hooks are empty.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView$$Proxy implements IProxy<UserPostHeadDataView> {

    @Override
    public void inject(Context context, UserPostHeadDataView target) {
        // Both fields are only filled once inject has run, so the view must not read them before
        // then.
        target.config = Ioc.get(context, SiteConfig.class);
        target.preference = Ioc.get(context, UserPreference.class);
    }

    @Override
    public void injectEvent(UserPostHeadDataView target) {
    }

    @Override
    public void unInjectEvent(UserPostHeadDataView target) {
    }
}
