/*
 * Shows a group of up to two circles side by side, each with an icon, a name and today's post
 * count, under an optional title. bindView fills slot i from the i-th item through the paired view
 * arrays, where index 0 is the left slot and index 1 the right. A tap on a slot opens that item's
 * link through UrlScheme. The binding class fills each array in annotation order, so swapping the
 * ids would swap the slots.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {

  @BindView(R.id.text)
  TextView title;

  @BindView(net.duohuo.magapp.R.id.item_right)
  View itemRight;

  @BindView(net.duohuo.magapp.R.id.item_left)
  View itemLeft;

  /**
   * Each array holds the left view at index 0 and the right view at index 1.
   */
  @BindViews({net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers})
  TextView[] number;

  @BindViews({R.id.icon, net.duohuo.magapp.R.id.icons})
  FrescoImageView[] icon;

  @BindViews({net.duohuo.magapp.R.id.name, net.duohuo.magapp.R.id.names})
  TextView[] name;

  public CircleGroupDataView(Context context) {
    super(context);
    setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));
  }

  @Override
  public void bindView(CircleGroupItem data) {
    // A null group or null item list returns early and leaves the views showing whatever they held
    // before.
    if (data == null || data.getItem() == null) {
      return;
    }
    if (TextUtils.isEmpty(data.getTitle())) {
      title.setVisibility(View.GONE);
    } else {
      title.setVisibility(View.VISIBLE);
      title.setText(data.getTitle());
    }

    // at most two entries are shown, left and right
    int num = data.getItem().size() <= 2 ? data.getItem().size() : 2;
    if (num == 1) {
      // With one item the right slot becomes INVISIBLE rather than GONE, so it still takes up its
      // space in the layout.
      itemRight.setVisibility(View.INVISIBLE);
    } else {
      itemRight.setVisibility(View.VISIBLE);
    }

    for (int i = 0; i < num; i++) {
      // Concatenating with an empty string turns the count into text, and a count of 0 is then
      // hidden. For example, post_today 5 shows "5", while 0 hides the number.
      number[i].setText(data.getItem().get(i).getPost_today() + "");
      icon[i].loadView(data.getItem().get(i).getIconUrl(), net.duohuo.magapp.R.color.image_def);
      name[i].setText(data.getItem().get(i).getName());
      number[i].setVisibility(data.getItem().get(i).getPost_today() == 0 ? View.INVISIBLE : View.VISIBLE);

    }
  }

  @OnClick(net.duohuo.magapp.R.id.item_left)
  public void onClickLeft(View view) {
    // Taps are ignored unless the item list has an entry for the tapped slot.
    if (getData().getItem().size() < 1) {
      return;
    }
    UrlScheme.toUrl(getContext(), getData().getItem().get(0).getLink());
  }

  @OnClick(net.duohuo.magapp.R.id.item_right)
  public void OnclickRight(View view) {
    // The right slot needs a second item; with only one item the right view is invisible and this
    // returns.
    if (getData().getItem().size() < 2) {
      return;
    }
    UrlScheme.toUrl(getContext(), getData().getItem().get(1).getLink());
  }

}
