/*
 * Applies IUtil.touchAlpha to AllCircleDataView's itemV during inject, using whatever view that
 * field holds at that moment. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class AllCircleDataView$$Proxy implements IProxy<AllCircleDataView> {

	@Override
	public void inject(Context context, AllCircleDataView view) {
		IUtil.touchAlpha(view.itemV);
	}

	@Override
	public void injectEvent(AllCircleDataView view) {
	}

	@Override
	public void unInjectEvent(AllCircleDataView view) {
	}
}
