/*
 * Applies IUtil.touchAlpha to CircleSortView's itemV during inject, using whatever view that field
 * holds at that moment. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CircleSortView$$Proxy implements IProxy<CircleSortView> {

	@Override
	public void inject(Context context, CircleSortView view) {
		IUtil.touchAlpha(view.itemV);
	}

	@Override
	public void injectEvent(CircleSortView view) {
	}

	@Override
	public void unInjectEvent(CircleSortView view) {
	}
}
