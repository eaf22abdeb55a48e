/*
 * Shows one circle category with its icon, name and description. On tap it opens the group list
 * for that category through UrlSchemeProxy, passing the category's type, its name as the title and
 * its id as the category id. The add view is bound but never changed here.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;

public class CircleClassifyView extends DataView<CircleClassifyItem> {

  @BindView(R.id.icon) FrescoImageView iconV;
  @BindView(net.duohuo.magapp.R.id.name) TextView nameV;
  @BindView(net.duohuo.magapp.R.id.des) TextView desV;
  @BindView(R.id.add) ImageView addV;
  @ClickAlpha
  @BindView(net.duohuo.magapp.R.id.circle_classify)
  View circleClassifyV;


  public CircleClassifyView(Context context) {
    super(context);
    setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_classify_item, null));
  }


  @Override
  public void bindView(CircleClassifyItem item) {
    iconV.asCircle(IUtil.dip2px(context, 5));
    iconV.loadView(item.getIcon_tburl(), net.duohuo.magapp.R.color.grey_bg);
    nameV.setText(item.getName());
    desV.setText(item.getDes());
  }

  @OnClick(net.duohuo.magapp.R.id.circle_classify) public void clickItem(View view){
    CircleClassifyItem item = getData();
    // A tap before any data has been bound does nothing.
    if(item == null){
      return;
    }
    UrlSchemeProxy
        .grouplist(context)
        .type(item.getType())
        .title(item.getName())
        .cateId(item.getId()+"")
        .go();
  }
}
