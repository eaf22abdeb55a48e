package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "toollist". */
@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {
}
