package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "storeActivity". */
@SchemeName("storeActivity")
public class StoreActivity extends MagBaseActivity {
}
