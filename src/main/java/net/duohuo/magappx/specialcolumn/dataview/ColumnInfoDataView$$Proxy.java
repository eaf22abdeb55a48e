/*
 * On injection, gives the target's boxV the touch-alpha feedback from IUtil. It binds no events,
 * so both event hooks are empty.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class ColumnInfoDataView$$Proxy implements IProxy<ColumnInfoDataView> {

    public void inject(Context context, ColumnInfoDataView target) {
        IUtil.touchAlpha(target.boxV);
    }

    public void unInjectEvent(ColumnInfoDataView target) {
    }

    public void injectEvent(ColumnInfoDataView target) {
    }
}
