/*
 * Fills SendApplyActivity's title, des and content fields from the intent that launched it. For
 * each field it takes the extra under the field name when present; otherwise it reads the key that
 * StrUtil.camel2Underline produces, which gives null if that key is missing too. Both event hooks
 * are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SendApplyActivity$$Proxy implements IProxy<SendApplyActivity> {
  @Override
  public void inject(Context context, SendApplyActivity bean) {
    if (bean.getIntent().hasExtra("title")) {
      bean.title = bean.getIntent().getStringExtra("title");
    } else {
      bean.title = bean.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
    if (bean.getIntent().hasExtra("des")) {
      bean.des = bean.getIntent().getStringExtra("des");
    } else {
      bean.des = bean.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
    }
    if (bean.getIntent().hasExtra("content")) {
      bean.content = bean.getIntent().getStringExtra("content");
    } else {
      bean.content = bean.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
    }
  }

  @Override
  public void injectEvent(SendApplyActivity bean) {
  }

  @Override
  public void unInjectEvent(SendApplyActivity bean) {
  }
}
