package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "forumThreadList". */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
}
