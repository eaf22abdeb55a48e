/*
 * Fills FriendShareActivity's info and imagePath fields from its intent extras; the event hooks do
 * nothing.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendShareActivity$$Proxy implements IProxy<FriendShareActivity> {
  @Override
  public void inject(Context context, FriendShareActivity ui) {
    // The camel-case key wins; only when it is absent is the underscore form from camel2Underline
    // read instead.
    if (ui.getIntent().hasExtra("info")) {
      ui.info = ui.getIntent().getStringExtra("info");
    } else {
      ui.info = ui.getIntent().getStringExtra(StrUtil.camel2Underline("info"));
    }
    if (ui.getIntent().hasExtra("imagePath")) {
      ui.imagePath = ui.getIntent().getStringExtra("imagePath");
    } else {
      ui.imagePath = ui.getIntent().getStringExtra(StrUtil.camel2Underline("imagePath"));
    }
  }

  @Override
  public void injectEvent(FriendShareActivity ui) {
  }

  @Override
  public void unInjectEvent(FriendShareActivity ui) {
  }
}
