package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;

/** Answers the route "threadInfo": the info page of a forum, as BusinessInfoActivity shows it. */
@SchemeName("threadInfo")
public class ThreadInfoActivity extends BusinessInfoActivity {
}
