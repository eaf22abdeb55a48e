/*
 * Implements IProxy for FriendSearchHeaderDataView: inject passes the friendSearch view to
 * IUtil.touchAlpha, and both event methods are left empty.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

/**
 * Gives the search entry a touch fade.
 */
public class FriendSearchHeaderDataView$$Proxy implements IProxy<FriendSearchHeaderDataView> {
  @Override
  public void inject(Context context, FriendSearchHeaderDataView target) {
    IUtil.touchAlpha(target.friendSearch);
  }

  @Override
  public void injectEvent(FriendSearchHeaderDataView target) {
  }

  @Override
  public void unInjectEvent(FriendSearchHeaderDataView target) {
  }
}
