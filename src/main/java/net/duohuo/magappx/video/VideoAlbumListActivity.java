package net.duohuo.magappx.video;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "videoAlbum". */
@SchemeName("videoAlbum")
public class VideoAlbumListActivity extends MagBaseActivity {
}
