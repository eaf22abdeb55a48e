/*
 * Supplies RecommendActivity.appPreference by asking Ioc for an AppPreference with the given
 * context. No intent extras are read, and the event hooks are empty.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.AppPreference;

public class RecommendActivity$$Proxy implements IProxy<RecommendActivity> {

	@Override
	public void inject(Context context, RecommendActivity activity) {
		activity.appPreference = Ioc.get(context, AppPreference.class);
	}

	@Override
	public void injectEvent(RecommendActivity activity) {
	}

	@Override
	public void unInjectEvent(RecommendActivity activity) {
	}
}
