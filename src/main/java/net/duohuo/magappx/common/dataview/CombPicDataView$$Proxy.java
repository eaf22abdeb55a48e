/*
 * Applies IUtil.touchAlpha to each of the six picture views of a CombPicDataView, which are the
 * same six fields it marks with @ClickAlpha; the two event hooks below do nothing.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView>{

	public void inject(Context context, CombPicDataView target) {
		IUtil.touchAlpha(target.rlFirstPic);
		IUtil.touchAlpha(target.forthPicV);
		IUtil.touchAlpha(target.rlSecondPic);
		IUtil.touchAlpha(target.secondPicV);
		IUtil.touchAlpha(target.firstPicV);
		IUtil.touchAlpha(target.thirdPicV);
	}

	public void unInjectEvent(CombPicDataView target) {
	}

	public void injectEvent(CombPicDataView target) {
	}
}
