package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "errorPage". */
@SchemeName("errorPage")
public class ErrorActivity extends MagBaseActivity {
}
