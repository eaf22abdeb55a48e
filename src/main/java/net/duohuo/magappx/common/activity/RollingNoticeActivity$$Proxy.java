/*
 * Fills RollingNoticeActivity's catId from its launching intent: key "catId", else its underscore
 * form, else the fallback below.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RollingNoticeActivity$$Proxy implements IProxy<RollingNoticeActivity> {

  public void inject(Context context, final RollingNoticeActivity target) {
    if (target.getIntent().hasExtra("catId")) {
      target.catId = target.getIntent().getStringExtra("catId");
    } else if (target.getIntent().hasExtra(StrUtil.camel2Underline("catId"))) {
      target.catId = target.getIntent().getStringExtra(StrUtil.camel2Underline("catId"));
    } else {
      // The fallback is the text "cat_id" itself, not a value read from the intent.
      target.catId = "cat_id";
    }
  }

  public void injectEvent(final RollingNoticeActivity target) {
  }

  public void unInjectEvent(final RollingNoticeActivity target) {
  }
}
