package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "photoActivity". */
@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
}
