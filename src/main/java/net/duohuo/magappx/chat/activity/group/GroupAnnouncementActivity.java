package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "groupAnnouncement". */
@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {
}
