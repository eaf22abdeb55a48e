/*
 * Copies three extras from the ImageZoomActivity's launch intent into its fields. Each one is read
 * under its plain key, or else under the key converted by StrUtil.camel2Underline. file and topath
 * stay null when neither key is present.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ImageZoomActivity$$Proxy implements IProxy<ImageZoomActivity> {

  public void inject(Context context, final ImageZoomActivity target) {
    if (target.getIntent().hasExtra("file")) {
      target.file = target.getIntent().getStringExtra("file");
    } else {
      target.file = target.getIntent().getStringExtra(StrUtil.camel2Underline("file"));
    }

    if (target.getIntent().hasExtra("topath")) {
      target.topath = target.getIntent().getStringExtra("topath");
    } else {
      target.topath = target.getIntent().getStringExtra(StrUtil.camel2Underline("topath"));
    }

    if (target.getIntent().hasExtra("compress")) {
      target.compress = target.getIntent().getStringExtra("compress");
    } else if (target.getIntent().hasExtra(StrUtil.camel2Underline("compress"))) {
      target.compress = target.getIntent().getStringExtra(StrUtil.camel2Underline("compress"));
    } else {
      // Only compress gets a default. ImageZoomActivity passes it to Integer.parseInt as the JPEG
      // quality, so it has to stay a decimal string.
      target.compress = "100";
    }
  }

  public void injectEvent(final ImageZoomActivity target) {
  }

  public void unInjectEvent(final ImageZoomActivity target) {
  }
}
