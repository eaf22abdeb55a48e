/*
 * Sets GroupDetailActivity.group_id from the intent. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Reads the group_id extra.
 */
public class GroupDetailActivity$$Proxy implements IProxy<GroupDetailActivity> {
  @Override
  public void inject(Context context, GroupDetailActivity target) {
    // Tries the "group_id" extra first, then the key camel2Underline derives from it. If neither
    // is present the field is null.
    target.group_id = target.getIntent().hasExtra("group_id") ? target.getIntent().getStringExtra("group_id") : target.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
  }

  @Override
  public void injectEvent(GroupDetailActivity target) {
  }

  @Override
  public void unInjectEvent(GroupDetailActivity target) {
  }
}
