/*
 * Gives ForumItemDataView its UserPreference from Ioc on inject; the event hooks do nothing.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView$$Proxy implements IProxy<ForumItemDataView> {

	@Override
	public void inject(Context context, ForumItemDataView view) {
		view.preference = Ioc.get(context, UserPreference.class);
	}

	@Override
	public void injectEvent(ForumItemDataView view) {
	}

	@Override
	public void unInjectEvent(ForumItemDataView view) {
	}
}
