package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "grouplist". */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
}
