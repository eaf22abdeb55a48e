/*
 * Copies the launching intent's string extras and the shared EventBus into a
 * GroupChatHomePageActivity.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public  class GroupChatHomePageActivity$$Proxy implements IProxy<GroupChatHomePageActivity>  {

    @Override
    public void inject(Context context,GroupChatHomePageActivity target) {
        // The EventBus instance comes from the Ioc container for this context.
        target.bus = Ioc.get(context,EventBus.class);
        // Each extra is looked up first under its camelCase field name. If that key is absent, the
        // value is read under the name returned by StrUtil.camel2Underline. An extra missing under
        // both keys leaves the field null.
        target.name = ( target.getIntent().hasExtra("name")  ?  target.getIntent().getStringExtra("name") : target.getIntent().getStringExtra( StrUtil.camel2Underline("name") ));

        target.picUrl = ( target.getIntent().hasExtra("picUrl")  ?  target.getIntent().getStringExtra("picUrl") : target.getIntent().getStringExtra( StrUtil.camel2Underline("picUrl") ));

        target.des = ( target.getIntent().hasExtra("des")  ?  target.getIntent().getStringExtra("des") : target.getIntent().getStringExtra( StrUtil.camel2Underline("des") ));

        target.id = ( target.getIntent().hasExtra("id")  ?  target.getIntent().getStringExtra("id") : target.getIntent().getStringExtra( StrUtil.camel2Underline("id") ));
    }

    /**
     * No event methods are bound, so both event hooks do nothing.
     */
    @Override
    public void injectEvent(GroupChatHomePageActivity target) {
    
    }
    
    @Override
    public void unInjectEvent(GroupChatHomePageActivity target) {
    
    }
}
