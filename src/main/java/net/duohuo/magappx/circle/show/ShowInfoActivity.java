package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;

/** Answers the route "showInfodetail": the info page of a show circle, as BusinessInfoActivity shows it. */
@SchemeName("showInfodetail")
public class ShowInfoActivity extends BusinessInfoActivity {
}
