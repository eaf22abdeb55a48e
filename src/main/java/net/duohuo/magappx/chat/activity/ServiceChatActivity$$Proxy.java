/*
 * Prepares a ServiceChatActivity: it takes the file uploader from the Ioc container and reads name
 * from the intent extras. Both event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.service.file.FileUploader;

/**
 * Injects the file uploader and reads the name extra.
 */
public class ServiceChatActivity$$Proxy implements IProxy<ServiceChatActivity> {
  @Override
  public void inject(Context context, ServiceChatActivity target) {
    target.fileUploader = Ioc.get(context, FileUploader.class);
    // Tries the "name" extra first, then the key StrUtil.camel2Underline derives from "name". If
    // neither is present the field is null.
    target.name = target.getIntent().hasExtra("name") ? target.getIntent().getStringExtra("name") : target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
  }

  @Override
  public void injectEvent(ServiceChatActivity target) {
  }

  @Override
  public void unInjectEvent(ServiceChatActivity target) {
  }
}
