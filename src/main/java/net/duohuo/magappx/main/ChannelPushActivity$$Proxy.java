/*
 * Fills ChannelPushActivity's service fields from the Ioc container for the given context and
 * gives the close view its touch-alpha effect. No events are registered, so both event methods are
 * empty.
 */
package net.duohuo.magappx.main;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;

public class ChannelPushActivity$$Proxy implements IProxy<ChannelPushActivity> {

    @Override
    public void inject(Context context, ChannelPushActivity target) {
        target.configService = Ioc.get(context, ConfigService.class);
        target.appPreference = Ioc.get(context, AppPreference.class);
        // Uses closeV, so the view binding must set it before inject runs.
        IUtil.touchAlpha(target.closeV);
    }

    @Override
    public void injectEvent(ChannelPushActivity target) {
    }

    @Override
    public void unInjectEvent(ChannelPushActivity target) {
    }
}
