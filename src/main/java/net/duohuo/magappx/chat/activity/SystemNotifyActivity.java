package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "systemNotify". */
@SchemeName("systemNotify")
public class SystemNotifyActivity extends MagBaseActivity {
}
