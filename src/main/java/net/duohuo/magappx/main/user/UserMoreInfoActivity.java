package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** The profile step after registering (extras name, pswd, accountType). */
public class UserMoreInfoActivity extends MagBaseActivity {
}
