/*
 * Copies the url, urlPic and isDelete string extras from the activity's launching Intent into its
 * fields. Each key is looked up first under its camelCase name and, if absent, under the
 * underscore form from StrUtil.camel2Underline, so callers may use either spelling. A key missing
 * in both forms sets the field to null, which replaces any declared default; this is why onCreate
 * checks urlPic with TextUtils.isEmpty.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPicActivity$$Proxy implements IProxy<VideoPicActivity> {
    @Override
    public void inject(Context context, VideoPicActivity target) {
        if (target.getIntent().hasExtra("url")){
            Object value=target.getIntent().getStringExtra("url");
            target.url = (java.lang.String )value;
        }else{
            Object value=target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
            target.url = (java.lang.String )value;
        }
        if (target.getIntent().hasExtra("urlPic")){
            Object value=target.getIntent().getStringExtra("urlPic");
            target.urlPic = (java.lang.String )value;
        }else{
            Object value=target.getIntent().getStringExtra(StrUtil.camel2Underline("urlPic"));
            target.urlPic = (java.lang.String )value;
        }
        if (target.getIntent().hasExtra("isDelete")){
            Object value=target.getIntent().getStringExtra("isDelete");
            target.isDelete = (java.lang.String )value;
        }else{
            Object value=target.getIntent().getStringExtra(StrUtil.camel2Underline("isDelete"));
            target.isDelete = (java.lang.String )value;
        }
    }
    

    /**
     * Neither event hook does anything for this activity.
     */
    @Override
    public void injectEvent(VideoPicActivity target) {
        
    }
    
    @Override
    public void unInjectEvent(VideoPicActivity target) {
        
    }
}
