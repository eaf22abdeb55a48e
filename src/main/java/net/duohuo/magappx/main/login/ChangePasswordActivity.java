package net.duohuo.magappx.main.login;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "change_pwd". */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {
}
