/*
 * Draws the comment filter bar and keeps three pieces of filter state: poster-only, hot ordering
 * and ascending time order. Each click handler updates that state, restyles the bar, then reports
 * the new value through the optional callback. Hot and order selections exclude each other, each
 * hiding the other's underline and greying its label. bindView only controls visibility, based on
 * the object it is given.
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

public class ShowCommentChoiceDataView extends DataView {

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

  /**
   * Initial state: all comments, time order, earliest first.
   */
  boolean posterOnly = false;

  boolean isHot = false;

  boolean isAsc = true;

  public ShowCommentChoiceDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
  }

  /**
   * Wraps an existing view instead of inflating the layout.
   */
  public ShowCommentChoiceDataView(Context context, View v) {
    super(context, v);
  }

  @Override
  public void bindView(Object type) {
    if(type == null){
      // A null argument hides the whole choice layout; any non-null value shows it.
      getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
    }else{
      getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
      // Compared through toString, so any object whose string form is "video" hides the poster
      // toggle; INVISIBLE keeps its space in the bar.
      if(type.toString().equals("video")){
        getRootView().findViewById(R.id.poster).setVisibility(View.INVISIBLE);
      }
    }
  }

  @OnClick(R.id.poster)
  public void onSelectPoster() {
    // Each click flips the flag. A selected toggle uses the dark color and border, and an
    // unselected one the light ones.
    posterOnly = posterOnly ? false : true;
    posterV.setTextColor(posterOnly ? grey_dark : grey_light);
    posterV.setBackgroundResource(posterOnly ? R.drawable.btn_rectangle_grey_dark_border : R.drawable.btn_rectangle_grey_border);
    if (commentChoiceCallback != null) {
      commentChoiceCallback.isPoster(posterOnly);
    }
  }

  /**
   * Hot selection forces the order state to descending and resets its label.
   */
  @OnClick(R.id.hotlayout)
  public void onSelectHot() {
    hotlineV.setVisibility(View.VISIBLE);
    hotV.setTextColor(grey_dark);

    orderlineV.setVisibility(View.INVISIBLE);
    orderV.setTextColor(grey_light);
    orderV.setText("最早");
    ordericonV.setImageResource(R.drawable.icon_down_n);

    isAsc = false;
    isHot = true;

    if (commentChoiceCallback != null) {
      commentChoiceCallback.isHot(isHot);
    }
  }

  @OnClick(R.id.orderlayout)
  public void onSeclectOrder() {

    // Example: from the initial state, the first click sets isAsc to false and shows the newest
    // label with the up icon. After onSelectHot, which leaves isAsc false, a click flips it back
    // to true with the earliest label and the down icon.
    isAsc = isAsc ? false : true;

    orderlineV.setVisibility(View.VISIBLE);
    orderV.setTextColor(grey_dark);
    orderV.setText(isAsc ? "最早" : "最新");
    ordericonV.setImageResource(isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f);

    hotlineV.setVisibility(View.INVISIBLE);
    hotV.setTextColor(grey_light);
    isHot = false;

    if (commentChoiceCallback != null) {
      commentChoiceCallback.order(isAsc);
    }
  }

  public interface CommentChoiceCallback {
    public void isPoster(boolean posterOnly);

    public void isHot(boolean hot);

    public void order(boolean isasc);
  }


  /**
   * Optional; while it is null, clicks only change the bar's own views and fields.
   */
  CommentChoiceCallback commentChoiceCallback;

  public void setCommentChoiceCallback(CommentChoiceCallback choiceCallback) {
    this.commentChoiceCallback = choiceCallback;
  }

}
