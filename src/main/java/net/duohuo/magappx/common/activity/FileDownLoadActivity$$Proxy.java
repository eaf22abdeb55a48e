/*
 * Fills FileDownLoadActivity's filename, encryptAid and url fields from its launching intent. The
 * event hooks do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FileDownLoadActivity$$Proxy implements IProxy<FileDownLoadActivity>{

  public void inject(Context context,final FileDownLoadActivity target){
    // Each field is read under its exact name when the intent has that extra. Otherwise it is read
    // under the key StrUtil.camel2Underline derives, which leaves the field null if that key is
    // absent too.
    if(target.getIntent().hasExtra("filename")){
      target.filename = target.getIntent().getStringExtra("filename");
    } else{
      target.filename = target.getIntent().getStringExtra(StrUtil.camel2Underline("filename")); 
    }

    if(target.getIntent().hasExtra("encryptAid")){
      target.encryptAid = target.getIntent().getStringExtra("encryptAid");
    } else{
      target.encryptAid = target.getIntent().getStringExtra(StrUtil.camel2Underline("encryptAid")); 
    }

    if(target.getIntent().hasExtra("url")){
      target.url = target.getIntent().getStringExtra("url");
    } else{
      target.url = target.getIntent().getStringExtra(StrUtil.camel2Underline("url")); 
    }

  }

  public void injectEvent(final FileDownLoadActivity target){

  }

  public void unInjectEvent(final FileDownLoadActivity target){
  }


}
