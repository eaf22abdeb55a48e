package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "nearby". */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {
}
