/*
 * Shows one circle in a picker list and, when tapped, hands that circle back to the calling
 * activity instead of navigating. bindView fills the icon, name and description, and always hides
 * the join button and the new-message dot. onClick parses the item's link into parameters and puts
 * circleId, fid and the circle name into a result Intent. It then finishes the host, so the
 * context must be an Activity.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class AllCircleDataView extends DataView<CircleItem> {

  @BindView(R.id.icon) FrescoImageView iconV;
  @BindView(net.duohuo.magapp.R.id.msg_dot) View msgDotV;
  @BindView(net.duohuo.magapp.R.id.name) TextView nameV;
  @BindView(net.duohuo.magapp.R.id.des) TextView desV;
  @BindView(R.id.add) ImageView addV;
  @BindView(net.duohuo.magapp.R.id.exit) ImageView exitV;
  @ClickAlpha
  @BindView(net.duohuo.magapp.R.id.item_view) View itemV;


  public AllCircleDataView(Context context) {
    super(context);
    setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
  }


  @Override
  public void bindView(CircleItem item) {
    iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
    iconV.asCircle(IUtil.dip2px(context, 5));
    nameV.setText(item.getName());
    desV.setText(item.getSimpledes());
    addV.setVisibility(View.GONE);
    msgDotV.setVisibility(View.GONE);
  }

  @OnClick(net.duohuo.magapp.R.id.item_view) public void onClick() {
    // Items without a link are ignored, so nothing is returned and the screen stays open.
    if (TextUtils.isEmpty(getData().getLink()))return;
    Bundle mBundle = UrlScheme.getParamMap(getData().getLink());
    Intent intent = new Intent();
    // Missing keys default to empty strings, so the caller always receives both extras even when
    // the link lacks them.
    intent.putExtra("circleId", mBundle.getString("circleId", ""));
    intent.putExtra("fid", mBundle.getString("fid", ""));
    intent.putExtra("title",getData().getName());
    ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
    ((Activity) getContext()).finish();
  }
}
