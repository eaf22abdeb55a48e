/*
 * Sets two GroupQRcodeActivity fields from the intent: qrcodeUrl from the "qrcode_url" extra and
 * group_id from the "groupid" extra. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Reads the qrcode_url and groupid extras.
 */
public class GroupQRcodeActivity$$Proxy implements IProxy<GroupQRcodeActivity> {
  @Override
  public void inject(Context context, GroupQRcodeActivity target) {
    // Tries the exact extra key, then its camel2Underline form; null if neither is present.
    target.qrcodeUrl = target.getIntent().hasExtra("qrcode_url") ? target.getIntent().getStringExtra("qrcode_url") : target.getIntent().getStringExtra(StrUtil.camel2Underline("qrcode_url"));
    // The key here is "groupid" without an underscore, even though the field is group_id.
    target.group_id = target.getIntent().hasExtra("groupid") ? target.getIntent().getStringExtra("groupid") : target.getIntent().getStringExtra(StrUtil.camel2Underline("groupid"));
  }

  @Override
  public void injectEvent(GroupQRcodeActivity target) {
  }

  @Override
  public void unInjectEvent(GroupQRcodeActivity target) {
  }
}
