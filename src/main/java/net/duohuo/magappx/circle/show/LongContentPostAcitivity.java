package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "longcontentPost". */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends MagBaseActivity {
}
