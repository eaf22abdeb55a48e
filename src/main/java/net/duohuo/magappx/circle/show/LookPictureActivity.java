package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "lookPicture". */
@SchemeName("lookPicture")
public class LookPictureActivity extends MagBaseActivity {
}
