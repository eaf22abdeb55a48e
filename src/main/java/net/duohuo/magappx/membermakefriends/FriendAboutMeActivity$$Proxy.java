/*
 * Fills the activity's text and type fields from its launch intent before it is used. Each value
 * is looked up under its camelCase key first, then under the key StrUtil.camel2Underline gives. A
 * missing or empty type becomes "2".
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendAboutMeActivity$$Proxy implements IProxy<FriendAboutMeActivity> {

   public void inject(final Context context, final FriendAboutMeActivity ui) {
      // hasExtra decides the key: if the camelCase key is absent, the second lookup's result is
      // kept even when that is null too.
      if(ui.getIntent().hasExtra("text")) {
         ui.text = ui.getIntent().getStringExtra("text");
      } else {
         ui.text = ui.getIntent().getStringExtra(StrUtil.camel2Underline("text"));
      }
      if(ui.getIntent().hasExtra("type")) {
         ui.type = ui.getIntent().getStringExtra("type");
      } else {
         ui.type = ui.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
      }
      // Only type gets a fallback here; text can stay null, which onCreate copes with through
      // TextUtils.isEmpty.
      if(ui.type == null ||ui.type.length() == 0){
         ui.type = "2";
      }
   }

   public void injectEvent(final FriendAboutMeActivity ui) {
   }

   public void unInjectEvent(final FriendAboutMeActivity ui) {
   }
}
