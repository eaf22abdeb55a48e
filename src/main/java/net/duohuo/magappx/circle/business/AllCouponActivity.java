package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "allCoupon". */
@SchemeName("allCoupon")
public class AllCouponActivity extends MagBaseActivity {
}
