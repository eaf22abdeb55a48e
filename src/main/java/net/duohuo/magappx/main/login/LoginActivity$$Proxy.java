/*
 * Gives a LoginActivity its shared services and launch options, and hooks it to the login-success
 * event. inject takes the site config, user preference and event bus from Ioc and sets touch-alpha
 * on eight views. It then reads accountType and fromPage from the intent and falls back to
 * defaults. injectEvent and unInjectEvent add and remove one "loginSuccess" listener, so the two
 * calls should come in pairs.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

public class LoginActivity$$Proxy implements IProxy<LoginActivity> {

   @Override
  public void inject(Context context,final LoginActivity target){
    target.config = Ioc.get(context, SiteConfig.class);
    target.preference = Ioc.get(context, UserPreference.class);
    target.bus = Ioc.get(context, EventBus.class);
    IUtil.touchAlpha(target.loginV);
    IUtil.touchAlpha(target.forgetV);
    IUtil.touchAlpha(target.passwordShowOrHide);
    IUtil.touchAlpha(target.weixinLoginV);
    IUtil.touchAlpha(target.nameClearV);
    IUtil.touchAlpha(target.wxLoginV);
    IUtil.touchAlpha(target.qqLoginV);
    IUtil.touchAlpha(target.phoneLoginV);
     
      // When the camel-case key is absent, the underscore form of the key is tried; if that is
      // missing too, getStringExtra gives null, which the check below replaces.
      if(target.getIntent().hasExtra("accountType")){
         target.accountType = target.getIntent().getStringExtra("accountType");
      }else{
         target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
      }
    
      // Null or empty becomes "loginAccount", so accountType is never null once inject returns.
      if(target.accountType == null || target.accountType.length() == 0){
        target.accountType = "loginAccount";
      }
  
      if(target.getIntent().hasExtra("fromPage")){
         target.fromPage = target.getIntent().getStringExtra("fromPage");
      }else{
         target.fromPage = target.getIntent().getStringExtra(StrUtil.camel2Underline("fromPage"));
      }
    
      // Same fallback as accountType: fromPage ends up "normal" when no usable extra is present.
      if(target.fromPage == null || target.fromPage.length() == 0){
        target.fromPage = "normal";
      }
  
   }

   @Override
   public void injectEvent(final LoginActivity target) {
     OnEventListener listener_0 = new OnEventListener(){
         @Override
         public boolean doInUI(Event event) {
           return target.onLoginSuccess(
             event);
         }
    };
    // The second argument tags this listener, and unInjectEvent removes it by that same tag;
    // doInUI passes on whatever onLoginSuccess returns.
    Ioc.get(EventBus.class).registerListener("loginSuccess" , "LoginActivity.onLoginSuccess",  listener_0);
   }

   @Override
   public void unInjectEvent(final LoginActivity target) {
    Ioc.get(EventBus.class).unregisterListener("loginSuccess" , "LoginActivity.onLoginSuccess");
   }
}
