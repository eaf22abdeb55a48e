/*
 * Binds ChannelPushActivity's views from the source view. Clicks on the close, background, video
 * and ad views go to target.onClick through one shared listener. Each clickable view is kept in a
 * field so unbind can clear its listener. unbind also nulls the target's view fields and then the
 * target itself, and a second unbind throws.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;

public class ChannelPushActivity_ViewBinding<T extends ChannelPushActivity> implements Unbinder {
  protected T target;

  private View viewClose;

  private View viewVideo;

  private View viewAd;

  private View viewBg;

  @UiThread
  public ChannelPushActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One listener serves all four views, so onClick tells them apart by the view it receives. As
    // a debouncing listener, it drops a click that comes too soon after another.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the layout lacks the id; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'");
    target.closeV = Utils.castView(view, R.id.close, "field 'closeV'", TextView.class);
    viewClose = view;
    view.setOnClickListener(click);
    target.voiceV = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voiceV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bg, "field 'imageBgV' and method 'onClick'");
    target.imageBgV = Utils.castView(view, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    viewBg = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    viewVideo = view;
    view.setOnClickListener(click);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
    // The ad view only gets the click listener; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    viewAd = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.closeV = null;
    target.voiceV = null;
    target.imageBgV = null;
    target.videoView = null;
    target.webView = null;

    // Clearing the listeners drops their hold on the target before the views are released.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBg.setOnClickListener(null);
    viewBg = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewAd.setOnClickListener(null);
    viewAd = null;

    this.target = null;
  }
}
