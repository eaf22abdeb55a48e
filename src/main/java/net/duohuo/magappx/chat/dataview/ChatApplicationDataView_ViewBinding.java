/*
 * Binds the ten views of one application row to the data view's fields, using required lookups
 * that fail at once on a missing or wrongly typed view. unbind sets all ten fields and the target
 * to null, and a second unbind throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the views of one application row.
 */
public class ChatApplicationDataView_ViewBinding<T extends ChatApplicationDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplicationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // The avatar and headTag are FrescoImageView, while medalV is a SimpleDraweeView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    // tvAgree is a Button, while tvAgreed is a TextView.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAgreed = Utils.findRequiredViewAsType(source, R.id.tv_agreed, "field 'tvAgreed'", TextView.class);
    // This id is camelCase (tvDelete), unlike the snake_case ids of the other views.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // Two RelativeLayouts are bound here: the row parent and the avatar container.
    target.reParent = Utils.findRequiredViewAsType(source, R.id.re_parent, "field 'reParent'", RelativeLayout.class);
    target.reAvatar = Utils.findRequiredViewAsType(source, R.id.re_avatar, "field 'reAvatar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound.
    target.ivAvatar = null;
    target.tvAgree = null;
    target.tvContent = null;
    target.tvAgreed = null;
    target.tvDelete = null;
    target.tvName = null;
    target.medalV = null;
    target.headTag = null;
    target.reParent = null;
    target.reAvatar = null;

    this.target = null;
  }
}
