package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "threadSort". */
@SchemeName("threadSort")
public class ThreadSortActivity extends MagBaseActivity {
}
