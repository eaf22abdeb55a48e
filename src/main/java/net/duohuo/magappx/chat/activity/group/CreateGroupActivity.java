package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "groupChatCreate". */
@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {
}
