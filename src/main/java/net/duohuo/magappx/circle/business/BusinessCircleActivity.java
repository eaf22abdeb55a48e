package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "business_circle". */
@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
}
