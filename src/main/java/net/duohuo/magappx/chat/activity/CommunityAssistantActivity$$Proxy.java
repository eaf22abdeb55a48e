/*
 * Fills the injected fields of CommunityAssistantActivity. db and siteConfig come from Ioc. name,
 * id, menu and type are read as string extras from the launching intent, each looked up under its
 * exact key first and, only if that key is absent, under the key passed through
 * StrUtil.camel2Underline. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.SiteConfig;

public class CommunityAssistantActivity$$Proxy implements IProxy<CommunityAssistantActivity>{

	public void inject(Context context, CommunityAssistantActivity target) {
		target.db = Ioc.get(context,DhDB.class);
		target.siteConfig = Ioc.get(context,SiteConfig.class);

		target.name = target.getIntent().hasExtra("name")?target.getIntent().getStringExtra("name"):target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
		// A null or empty name falls back to the fixed default label.
		if(target.name==null|| target.name.length()==0){
			target.name="社区助手";
		}
		target.id = target.getIntent().hasExtra("id")?target.getIntent().getStringExtra("id"):target.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
		// A missing or empty id becomes "1" and a missing or empty type becomes "-1"; menu gets no
		// default and may stay null.
		if(target.id==null||target.id.length()==0){
			target.id="1";
		}
		target.menu = target.getIntent().hasExtra("menu")?target.getIntent().getStringExtra("menu"):target.getIntent().getStringExtra(StrUtil.camel2Underline("menu"));
		target.type = target.getIntent().hasExtra("type")?target.getIntent().getStringExtra("type"):target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		if(target.type==null||target.type.length()==0){
			target.type="-1";
		}
	}

	public void injectEvent(CommunityAssistantActivity target) {
	}

	public void unInjectEvent(CommunityAssistantActivity target) {
	}
}
