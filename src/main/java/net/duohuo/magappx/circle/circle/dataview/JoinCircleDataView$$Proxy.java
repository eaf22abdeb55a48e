/*
 * Applies IUtil.touchAlpha to JoinCircleDataView's itemV during inject, using whatever view that
 * field holds at that moment. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class JoinCircleDataView$$Proxy implements IProxy<JoinCircleDataView> {

	@Override
	public void inject(Context context, JoinCircleDataView view) {
		IUtil.touchAlpha(view.itemV);
	}

	@Override
	public void injectEvent(JoinCircleDataView view) {
	}

	@Override
	public void unInjectEvent(JoinCircleDataView view) {
	}
}
