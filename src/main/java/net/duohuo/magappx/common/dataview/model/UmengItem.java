package net.duohuo.magappx.common.dataview.model;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.UmengEventUtil;

/**
 * A recommended item that counts its impressions and clicks under its event id.
 */
public class UmengItem {
    public String um_evnet;

    /** show true counts an impression, false a click. */
    public void uploadUmengEvent(boolean show) {
        UmengEventUtil.uploadEvent(show, Ioc.getApplicationContext(), um_evnet);
    }
}
