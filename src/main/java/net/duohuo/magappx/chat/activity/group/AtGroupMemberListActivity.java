package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "groupMemberListActivity". */
@SchemeName("groupMemberListActivity")
public class AtGroupMemberListActivity extends MagBaseActivity {
}
