/*
 * Attaches AlbumViewHolder's cover, title and album box views to its fields. Clicks on the box are
 * debounced and sent to albumBoxClick with the clicked view. unbind nulls the three fields,
 * removes the listener and can run only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AlbumViewHolder_ViewBinding<T extends AlbumViewHolder> implements Unbinder {
  protected T target;

  private View view2131230813;

  @UiThread
  public AlbumViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.album_cover, "field 'albumCover'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // The album box is both a field and a click target, so one lookup fills the field, the kept
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.album_box, "field 'albumBoxV' and method 'albumBoxClick'");
    target.albumBoxV = view;
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on because albumBoxClick reads the link from that view's
        // tag.
        target.albumBoxClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.albumCover = null;
    target.titleV = null;
    target.albumBoxV = null;

    view2131230813.setOnClickListener(null);
    view2131230813 = null;

    this.target = null;
  }
}
