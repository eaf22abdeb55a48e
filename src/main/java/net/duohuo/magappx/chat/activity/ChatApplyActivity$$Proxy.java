/*
 * Supplies ChatApplyActivity's eventBus from the Ioc container on inject; the two event hooks do
 * nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

/**
 * Injects the event bus.
 */
public class ChatApplyActivity$$Proxy implements IProxy<ChatApplyActivity> {
  @Override
  public void inject(Context context, ChatApplyActivity target) {
    // The lookup is made on every inject, using the context passed in.
    target.eventBus = Ioc.get(context, EventBus.class);
  }

  @Override
  public void injectEvent(ChatApplyActivity target) {
  }

  @Override
  public void unInjectEvent(ChatApplyActivity target) {
  }
}
