package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "onSiteLetter". */
@SchemeName("onSiteLetter")
public class OnSiteLetterActivity extends MagBaseActivity {
}
