package net.duohuo.magappx.specialcolumn;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "columnPurchased". */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {
}
