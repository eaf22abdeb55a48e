package net.duohuo.magappx.picspecial;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "galleryAlbum". */
@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {
}
