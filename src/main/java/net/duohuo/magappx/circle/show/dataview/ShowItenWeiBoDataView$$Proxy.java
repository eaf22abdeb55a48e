/*
 * Fills ShowItenWeiBoDataView's preference field with the UserPreference from Ioc for the given
 * context; the two event hooks are empty.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowItenWeiBoDataView$$Proxy implements IProxy<ShowItenWeiBoDataView> {

	public void inject(Context context, ShowItenWeiBoDataView target) {
		target.preference = Ioc.get(context, UserPreference.class);
	}

	public void injectEvent(ShowItenWeiBoDataView target) {
	}

	public void unInjectEvent(ShowItenWeiBoDataView target) {
	}
}
