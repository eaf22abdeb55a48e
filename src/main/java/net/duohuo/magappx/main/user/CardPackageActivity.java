package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "cardwallet". */
@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
}
