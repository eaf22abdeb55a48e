package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** The message history of one community assistant (extra assistantId). */
public class CommunityHistoryActivity extends MagBaseActivity {
}
