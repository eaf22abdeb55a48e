package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "allBusiness". */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
}
