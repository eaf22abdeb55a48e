/*
 * Prepares a SystemHistoryActivity: it takes UserPreference and DhDB from Ioc for the given
 * context and reads code and title from the intent. Each extra is read under its field name, or
 * under the camel2Underline form when that key is absent, which yields null if neither exists.
 * Both event hooks are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SystemHistoryActivity$$Proxy implements IProxy<SystemHistoryActivity> {
  @Override
  public void inject(Context context, SystemHistoryActivity bean) {
    bean.userPreference = Ioc.get(context,UserPreference.class);
    bean.db = Ioc.get(context,DhDB.class);
    if (bean.getIntent().hasExtra("code")) {
      bean.code = bean.getIntent().getStringExtra("code");
    } else {
      bean.code = bean.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
    }
    if (bean.getIntent().hasExtra("title")) {
      bean.title = bean.getIntent().getStringExtra("title");
    } else {
      bean.title = bean.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
  }

  @Override
  public void injectEvent(SystemHistoryActivity bean) {
  }

  @Override
  public void unInjectEvent(SystemHistoryActivity bean) {
  }
}
