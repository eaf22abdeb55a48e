package net.duohuo.magappx.video.videoplay;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "videoPlayer". */
@SchemeName("videoPlayer")
public class VideoPlayActivity extends MagBaseActivity {
}
