/*
 * Fills the settings activity's injected fields from the Ioc container and applies the touch-alpha
 * effect to three of its views; the event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SettingActivity$$Proxy  implements IProxy<SettingActivity> {

    @Override
    public void inject(Context context, SettingActivity target) {
                target.db = Ioc.get(context, DhDB.class);
                target.bus = Ioc.get(context, EventBus.class);
                target.preference = Ioc.get(context, UserPreference.class);
                // These are the three fields marked ClickAlpha in SettingActivity. They are read
                // here, so inject relies on view binding having already set them.
                IUtil.touchAlpha(target.logoutV);
                IUtil.touchAlpha(target.headV);
                IUtil.touchAlpha(target.clearCacheV);

    }

    @Override
	public void injectEvent(SettingActivity target) {

	}

	@Override
	public void unInjectEvent(SettingActivity target) {

	}
}
