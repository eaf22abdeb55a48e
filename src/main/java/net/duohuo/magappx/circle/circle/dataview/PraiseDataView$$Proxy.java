/*
 * Applies IUtil.touchAlpha to PraiseDataView's itemV during inject, using whatever view that field
 * holds at that moment. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class PraiseDataView$$Proxy implements IProxy<PraiseDataView> {

	@Override
	public void inject(Context context, PraiseDataView view) {
		IUtil.touchAlpha(view.itemV);
	}

	@Override
	public void injectEvent(PraiseDataView view) {
	}

	@Override
	public void unInjectEvent(PraiseDataView view) {
	}
}
