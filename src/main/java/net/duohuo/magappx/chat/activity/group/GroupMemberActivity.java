package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "groupMember". */
@SchemeName("groupMember")
public class GroupMemberActivity extends MagBaseActivity {
}
