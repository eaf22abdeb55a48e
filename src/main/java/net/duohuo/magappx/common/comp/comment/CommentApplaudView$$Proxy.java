/*
 * Applies IUtil's touch-alpha press feedback to the four clickable views of a CommentApplaudView
 * once its fields are bound. The two event hooks do nothing.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CommentApplaudView$$Proxy implements IProxy<CommentApplaudView> {
  public void inject(
      final Context mContext, final CommentApplaudView mTarget) {
    IUtil.touchAlpha(mTarget.pageV);
    IUtil.touchAlpha(mTarget.iconShareV);
    IUtil.touchAlpha(mTarget.commentV);
    IUtil.touchAlpha(mTarget.applaudsIconV);
  }
  public void injectEvent(final CommentApplaudView mTarget) {
    
  }
  public void unInjectEvent(final CommentApplaudView mTarget) {
    
  }
}
