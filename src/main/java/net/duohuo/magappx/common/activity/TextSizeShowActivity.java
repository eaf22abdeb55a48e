package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** The font size screen of the settings. */
public class TextSizeShowActivity extends MagBaseActivity {
}
