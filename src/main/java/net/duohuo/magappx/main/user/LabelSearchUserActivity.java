package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "finduserlist". */
@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {
}
