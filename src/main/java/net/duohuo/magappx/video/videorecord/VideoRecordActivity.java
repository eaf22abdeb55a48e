package net.duohuo.magappx.video.videorecord;

import net.duohuo.core.annotation.SchemeName;

/**
 * The plain video recorder: the same recording screen as ShotVideoActivity.
 */
@SchemeName("videoRecord")
public class VideoRecordActivity extends ShotVideoActivity {
}
