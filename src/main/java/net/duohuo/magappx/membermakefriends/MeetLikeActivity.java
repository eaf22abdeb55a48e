package net.duohuo.magappx.membermakefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "meetLike". */
@SchemeName("meetLike")
public class MeetLikeActivity extends MagBaseActivity {
}
