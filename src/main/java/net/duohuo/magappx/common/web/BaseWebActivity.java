package net.duohuo.magappx.common.web;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Base of the screens built around a site web view (the search screens); their bindings extend
 * BaseWebActivity_ViewBinding.
 */
public class BaseWebActivity extends MagBaseActivity {
}
