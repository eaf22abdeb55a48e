/*
 * Applies IUtil.touchAlpha to CircleClassifyView's circleClassifyV during inject, using the view
 * that field holds at that moment. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CircleClassifyView$$Proxy implements IProxy<CircleClassifyView> {

	@Override
	public void inject(Context context, CircleClassifyView view) {
		IUtil.touchAlpha(view.circleClassifyV);
	}

	@Override
	public void injectEvent(CircleClassifyView view) {
	}

	@Override
	public void unInjectEvent(CircleClassifyView view) {
	}
}
