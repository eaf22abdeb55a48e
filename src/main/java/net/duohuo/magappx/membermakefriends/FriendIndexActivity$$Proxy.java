/*
 * Prepares FriendIndexActivity from its intent. It passes its four action views to
 * IUtil.touchAlpha, then reads userId and picUrl. Each value is tried first under its camelCase
 * key and then under the key StrUtil.camel2Underline gives.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class FriendIndexActivity$$Proxy implements IProxy<FriendIndexActivity> {

   public void inject(final Context context, final FriendIndexActivity ui) {
      // These reads use the activity's view fields, so the views must be bound before inject runs.
      IUtil.touchAlpha(ui.chatV);
      IUtil.touchAlpha(ui.likeV);
      IUtil.touchAlpha(ui.superlikeV);
      IUtil.touchAlpha(ui.giftV);
      if(ui.getIntent().hasExtra("userId")) {
         ui.userId = ui.getIntent().getStringExtra("userId");
      } else {
         ui.userId = ui.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
      }
      // An absent or empty userId becomes "7". picUrl has no fallback and can stay null.
      if(ui.userId == null ||ui.userId.length() == 0){
         ui.userId = "7";
      }
      if(ui.getIntent().hasExtra("picUrl")) {
         ui.picUrl = ui.getIntent().getStringExtra("picUrl");
      } else {
         ui.picUrl = ui.getIntent().getStringExtra(StrUtil.camel2Underline("picUrl"));
      }
   }

   public void injectEvent(final FriendIndexActivity ui) {
   }

   public void unInjectEvent(final FriendIndexActivity ui) {
   }
}
