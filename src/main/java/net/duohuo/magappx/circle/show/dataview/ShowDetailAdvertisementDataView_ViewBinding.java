/*
 * Connects a ShowDetailAdvertisementDataView to its layout through Butter Knife. The constructor
 * looks up six views by id in source and stores them in the target's fields, and unbind sets those
 * fields back to null. No listeners are attached.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.SlidingConflictViewPager;

public class ShowDetailAdvertisementDataView_ViewBinding<T extends ShowDetailAdvertisementDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowDetailAdvertisementDataView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type, so the
    // bound layout must hold all six.
    target.textAds = Utils.findRequiredViewAsType(source, R.id.text_ads, "field 'textAds'", TextView.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'page'", SlidingConflictViewPager.class);
    target.dot1V = Utils.findRequiredViewAsType(source, R.id.dot1s, "field 'dot1V'", PageDotView.class);
    target.galleryboxV = Utils.findRequiredViewAsType(source, R.id.gallerybox, "field 'galleryboxV'", ViewGroup.class);
    target.listLineV = Utils.findRequiredView(source, R.id.list_line, "field 'listLineV'");
    target.adsItem = Utils.findRequiredViewAsType(source, R.id.ads_item, "field 'adsItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textAds = null;
    target.page = null;
    target.dot1V = null;
    target.galleryboxV = null;
    target.listLineV = null;
    target.adsItem = null;

    this.target = null;
  }
}
