package net.duohuo.magappx.common.web;

import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The object a site page's scripts see (BaseWebFragment.JS_NAME), tied to the screen and the
 * fragment that show the page.
 */
public class WebObj {

    public final MagBaseActivity activity;
    public final BaseWebFragment fragment;

    public WebObj(MagBaseActivity activity, BaseWebFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
