package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "user_tools". */
@SchemeName("user_tools")
public class UserToolActivity extends MagBaseActivity {
}
