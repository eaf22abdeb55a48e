package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "showInfodetail". */
@SchemeName("showInfodetail")
public class ShowInfoActivity extends MagBaseActivity {
}
