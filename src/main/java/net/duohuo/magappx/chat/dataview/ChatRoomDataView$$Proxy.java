/*
 * Implements IProxy for ChatRoomDataView: inject hands the view's itemlayout to IUtil.touchAlpha,
 * while injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

/**
 * Gives the row a touch fade.
 */
public class ChatRoomDataView$$Proxy implements IProxy<ChatRoomDataView> {
  @Override
  public void inject(Context context, ChatRoomDataView target) {
    IUtil.touchAlpha(target.itemlayout);
  }

  @Override
  public void injectEvent(ChatRoomDataView target) {
  }

  @Override
  public void unInjectEvent(ChatRoomDataView target) {
  }
}
