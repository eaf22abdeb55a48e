/*
 * Fills SimpleEditActivity's extra fields from its launching Intent. For each field it reads the
 * string extra under the field's own name when that key is present, otherwise under the key
 * produced by StrUtil.camel2Underline, so callers may use either spelling. hint, max,
 * textEmptyAble and contentKey then fall back to fixed defaults when null or empty, while
 * commonJsonStr, content, url and title stay null if neither key is set. The event hooks do
 * nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity> {

  @Override
  public void inject(Context context, SimpleEditActivity target) {
    // hasExtra picks the key, not the value: a camelCase key present with a null value still wins,
    // and the field stays null until the default check below.
    if (target.getIntent().hasExtra("hint")) {
      target.hint = target.getIntent().getStringExtra("hint");
    } else {
      target.hint = target.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
    }

    if (target.hint == null || "".equals(target.hint)) {
      target.hint = "请输入内容";
    }
    if (target.getIntent().hasExtra("commonJsonStr")) {
      target.commonJsonStr = target.getIntent().getStringExtra("commonJsonStr");
    } else {
      target.commonJsonStr = target.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
    }

    if (target.getIntent().hasExtra("max")) {
      target.max = target.getIntent().getStringExtra("max");
    } else {
      target.max = target.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
    }

    if (target.max == null || "".equals(target.max)) {
      target.max = "2140";
    }
    if (target.getIntent().hasExtra("content")) {
      target.content = target.getIntent().getStringExtra("content");
    } else {
      target.content = target.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
    }

    // No default here: a null url makes SimpleEditActivity.toNet hand the text back to the caller
    // instead of posting it.
    if (target.getIntent().hasExtra("url")) {
      target.url = target.getIntent().getStringExtra("url");
    } else {
      target.url = target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
    }

    if (target.getIntent().hasExtra("textEmptyAble")) {
      target.textEmptyAble = target.getIntent().getStringExtra("textEmptyAble");
    } else {
      target.textEmptyAble = target.getIntent().getStringExtra(StrUtil.camel2Underline("textEmptyAble"));
    }

    // SimpleEditActivity compares this string with "false", so only that exact value forbids empty
    // input and any other value allows it.
    if (target.textEmptyAble == null || "".equals(target.textEmptyAble)) {
      target.textEmptyAble = "false";
    }
    if (target.getIntent().hasExtra("title")) {
      target.title = target.getIntent().getStringExtra("title");
    } else {
      target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }

    if (target.getIntent().hasExtra("contentKey")) {
      target.contentKey = target.getIntent().getStringExtra("contentKey");
    } else {
      target.contentKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
    }

    if (target.contentKey == null || "".equals(target.contentKey)) {
      target.contentKey = "name";
    }
  }

  @Override
  public void injectEvent(SimpleEditActivity target) {
  }

  @Override
  public void unInjectEvent(SimpleEditActivity target) {
  }
}
