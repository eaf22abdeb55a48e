package net.duohuo.magappx.video;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "videoHistory". */
@SchemeName("videoHistory")
public class WatchVideoRecordActivity extends MagBaseActivity {
}
