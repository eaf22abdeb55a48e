/*
 * Injects dependencies into a ShowCircleVideoDataView. inject sets its preference field to the
 * UserPreference that Ioc returns for the given context; the event hooks are empty.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowCircleVideoDataView$$Proxy implements IProxy<ShowCircleVideoDataView> {

	public void inject(Context context, ShowCircleVideoDataView target) {
		target.preference = Ioc.get(context, UserPreference.class);
	}

	public void injectEvent(ShowCircleVideoDataView target) {
	}

	public void unInjectEvent(ShowCircleVideoDataView target) {
	}
}
