/*
 * Sets CommunityInfoActivity's assistantId from the extras of the intent that launched it; the
 * event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Reads the assistantId extra (exact key, then its underscore form).
 */
public class CommunityInfoActivity$$Proxy implements IProxy<CommunityInfoActivity> {
  @Override
  public void inject(Context context, CommunityInfoActivity target) {
    // The exact key wins when present, even with a null value. Otherwise the camel2Underline form
    // of the key is read, and the field is null if neither exists.
    target.assistantId = target.getIntent().hasExtra("assistantId") ? target.getIntent().getStringExtra("assistantId") : target.getIntent().getStringExtra(StrUtil.camel2Underline("assistantId"));
  }

  @Override
  public void injectEvent(CommunityInfoActivity target) {
  }

  @Override
  public void unInjectEvent(CommunityInfoActivity target) {
  }
}
