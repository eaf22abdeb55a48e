package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "filter_activity". */
@SchemeName("filter_activity")
public class FilterActivity extends MagBaseActivity {
}
