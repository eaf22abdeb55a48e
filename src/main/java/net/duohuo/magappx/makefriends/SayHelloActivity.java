package net.duohuo.magappx.makefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "datingChatPay". */
@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity {
}
