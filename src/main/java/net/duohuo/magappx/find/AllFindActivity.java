package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "activitylist". */
@SchemeName("activitylist")
public class AllFindActivity extends MagBaseActivity {
}
