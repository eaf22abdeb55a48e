/*
 * Applies IUtil.touchAlpha to CircleJoinBottomView's joinV during inject, using the view that
 * field holds at that moment. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CircleJoinBottomView$$Proxy implements IProxy<CircleJoinBottomView> {

	@Override
	public void inject(Context context, CircleJoinBottomView view) {
		IUtil.touchAlpha(view.joinV);
	}

	@Override
	public void injectEvent(CircleJoinBottomView view) {
	}

	@Override
	public void unInjectEvent(CircleJoinBottomView view) {
	}
}
