/*
 * Copies three string extras into FollowsActivity on inject; the event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Reads the string extras (exact key, then its underscore form); no defaults.
 */
public class FollowsActivity$$Proxy implements IProxy<FollowsActivity> {
  @Override
  public void inject(Context context, FollowsActivity target) {
    // Each field reads its key if the intent has it, and otherwise the camel2Underline form of
    // that key. A field whose extra is absent under both keys becomes null.
    target.user_id = target.getIntent().hasExtra("user_id") ? target.getIntent().getStringExtra("user_id") : target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
    target.action_name = target.getIntent().hasExtra("action_name") ? target.getIntent().getStringExtra("action_name") : target.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
    // fansCount reads the key fans_count, not its own field name.
    target.fansCount = target.getIntent().hasExtra("fans_count") ? target.getIntent().getStringExtra("fans_count") : target.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
  }

  @Override
  public void injectEvent(FollowsActivity target) {
  }

  @Override
  public void unInjectEvent(FollowsActivity target) {
  }
}
