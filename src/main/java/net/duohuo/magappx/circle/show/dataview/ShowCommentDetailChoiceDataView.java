/*
 * Reuses the comment choice layout as the header of a reply list, hiding the poster and hot
 * controls so that only time ordering can be changed. bindView shows or hides the bar and sets the
 * hint text. onSeclectOrder flips isAsc, restyles the order controls and reports only the order
 * value to the callback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentDetailChoiceDataView extends DataView {

  @BindView(R.id.poster)
  TextView posterV;

  @BindView(R.id.hotline)
  View hotlineV;

  @BindView(R.id.orderline)
  View orderlineV;

  @BindView(R.id.order)
  TextView orderV;

  @BindView(R.id.hot)
  TextView hotV;

  @BindView(R.id.ordericon)
  ImageView ordericonV;

  @BindView(R.id.hoticon)
  ImageView hoticonV;

  @BindColor(R.color.link)
  int link;

  @BindColor(R.color.grey_light)
  int grey_light;

  @BindColor(R.color.grey_dark)
  int grey_dark;

  @BindView(R.id.comment_hint)
  TextView commentHintV;

  boolean posterOnly = false;

  boolean isHot = false;

  boolean isAsc = true;

  public ShowCommentDetailChoiceDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));

    // INVISIBLE rather than GONE, so the order control keeps its place in the shared layout.
    posterV.setVisibility(View.INVISIBLE);
    hotV.setVisibility(View.INVISIBLE);
  }

  @Override
  public void bindView(Object type) {
    if(type == null){
      getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
    }else{
      getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
    }
    // The hint is rewritten on each bind, including when the bar is hidden.
    commentHintV.setText("I 全部回复");
  }

  @OnClick(R.id.orderlayout)
  public void onSeclectOrder() {

    isAsc = isAsc ? false : true;

    orderlineV.setVisibility(View.VISIBLE);
    orderV.setTextColor(grey_dark);
    orderV.setText(isAsc ? "最早" : "最新");
    // The icon choice is the reverse of ShowCommentChoiceDataView's: ascending shows the up icon
    // here.
    ordericonV.setImageResource(isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);

    hotlineV.setVisibility(View.INVISIBLE);
    hotV.setTextColor(grey_light);
    isHot = false;

    if (commentChoiceCallback != null) {
      commentChoiceCallback.order(isAsc);
    }
  }

  /**
   * A separate interface from the one in ShowCommentChoiceDataView, with the same methods; this
   * class calls only order.
   */
  public interface CommentChoiceCallback {
    public void isPoster(boolean posterOnly);

    public void isHot(boolean hot);

    public void order(boolean isasc);
  }


  CommentChoiceCallback commentChoiceCallback;

  public void setCommentChoiceCallback(CommentChoiceCallback choiceCallback) {
    this.commentChoiceCallback = choiceCallback;
  }

}
