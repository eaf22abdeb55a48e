/*
 * Fills CommentActivity's extras from its launching intent: the exact key, else its underscore
 * form, else the default.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Copies CommentActivity's four extras from its intent. For each extra, the camel-case key wins
 * over the underscore key when both are present.
 */
public class CommentActivity$$Proxy implements IProxy<CommentActivity> {

  public void inject(Context context, final CommentActivity target) {
    // postUrl has no default. With neither key present, the field keeps the value it already had,
    // so a second inject leaves it as it was.
    if (target.getIntent().hasExtra("postUrl")) {
      target.postUrl = target.getIntent().getStringExtra("postUrl");
    } else if (target.getIntent().hasExtra(StrUtil.camel2Underline("postUrl"))) {
      target.postUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("postUrl"));
    }
    if (target.getIntent().hasExtra("contentKey")) {
      target.contentKey = target.getIntent().getStringExtra("contentKey");
    } else if (target.getIntent().hasExtra(StrUtil.camel2Underline("contentKey"))) {
      target.contentKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
    } else {
      // Only contentKey falls back, matching @Extra(def = "content") on the field. A later inject
      // with no key resets it to "content".
      target.contentKey = "content";
    }
    if (target.getIntent().hasExtra("picsKey")) {
      target.picsKey = target.getIntent().getStringExtra("picsKey");
    } else if (target.getIntent().hasExtra(StrUtil.camel2Underline("picsKey"))) {
      target.picsKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("picsKey"));
    }
    if (target.getIntent().hasExtra("hint")) {
      target.hint = target.getIntent().getStringExtra("hint");
    } else if (target.getIntent().hasExtra(StrUtil.camel2Underline("hint"))) {
      target.hint = target.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
    }
  }

  /**
   * Both event hooks are empty: this screen binds no events here.
   */
  public void injectEvent(final CommentActivity target) {
  }

  public void unInjectEvent(final CommentActivity target) {
  }
}
