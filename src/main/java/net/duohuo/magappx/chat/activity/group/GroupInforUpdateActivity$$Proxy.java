/*
 * Sets GroupInforUpdateActivity.id from the intent. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Reads the id extra.
 */
public class GroupInforUpdateActivity$$Proxy implements IProxy<GroupInforUpdateActivity> {
  @Override
  public void inject(Context context, GroupInforUpdateActivity target) {
    // Tries the "id" extra first, then its camel2Underline form. If neither is present the field
    // is null.
    target.id = target.getIntent().hasExtra("id") ? target.getIntent().getStringExtra("id") : target.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
  }

  @Override
  public void injectEvent(GroupInforUpdateActivity target) {
  }

  @Override
  public void unInjectEvent(GroupInforUpdateActivity target) {
  }
}
