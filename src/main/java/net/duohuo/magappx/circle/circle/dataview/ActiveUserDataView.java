/*
 * Fills a fixed row of avatar slots from a JSON object's "moderators" and "fans_list" arrays and
 * opens a member list when the row's box is tapped. Moderators come first and fans after them,
 * with at most six slots used in total. bindView records the "type" field. That value chooses the
 * label text on moderator avatars and later decides which member screen onBoxClick opens, so a tap
 * before the first bind finds type null and does nothing.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ActiveUserDataView extends DataView<JSONObject> {

  /**
   * Container whose children are the avatar slots; each child is a RelativeLayout with the image
   * at index 0 and a label TextView at index 1.
   */
  @BindView(R.id.active_user) LinearLayout activeUserBox;

  @BindColor(R.color.white) int white;

  String type;

  public ActiveUserDataView(Context context) {
    super(context);
    setView(View.inflate(context, R.layout.item_active_user, null));
  }

  @Override
  public void bindView(JSONObject data) {
    JSONArray moderators = SafeJsonUtil.getJSONArray(data, "moderators");
    JSONArray fans_list = SafeJsonUtil.getJSONArray(data, "fans_list");
    type = SafeJsonUtil.getString(getData(),"type");

    // Example: 2 moderators and 7 fans give 9, clipped to 6, so slots 0-1 show moderators and
    // slots 2-5 show fans 0-3. The cap assumes the layout holds at least six slots.
    int count = moderators.size() + fans_list.size() > 6 ? 6 : moderators.size() + fans_list.size();
    for (int i = 0; i < count ; i++) {
      RelativeLayout child = (RelativeLayout) activeUserBox.getChildAt(i);
      child.setVisibility(View.VISIBLE);
      FrescoImageView headImage = (FrescoImageView) child.getChildAt(0);
      headImage.setCircle(white);
      // Indexes below moderators.size() are moderators; for later slots the fan index is shifted
      // down by that size.
      if (moderators.size() > i) {
        TextView identify = (TextView) child.getChildAt(1);
        identify.setVisibility(View.VISIBLE);
        headImage.loadView(SafeJsonUtil.getJSONObjectFromArray(moderators, i).getString("head"),
            R.color.image_def, true);
        // In "forum" only slot 0 is labelled "版主" and the rest "管理"; in "show" the label comes
        // from each moderator's own type field, where 1 gives "圈主". For any other type the label
        // is made visible with whatever text the layout already holds.
        if ("forum".equals(type)) {
          identify.setText(i == 0 ? "版主" : "管理");
        }else if ("show".equals(type)){
          identify.setText((1==SafeJsonUtil.getJSONObjectFromArray(moderators, i).getInteger("type"))?"圈主":"管理");
        }
      } else {
        child.getChildAt(1).setVisibility(View.GONE);
        headImage.loadView(
            SafeJsonUtil.getJSONObjectFromArray(fans_list, i - moderators.size())
                .getString("head"), R.color.image_def, true);
      }
    }
    // Slots past count use INVISIBLE rather than GONE, so they keep their space in the row.
    for (int i = count;i < activeUserBox.getChildCount() ; i++) {
      activeUserBox.getChildAt(i).setVisibility(View.INVISIBLE);
    }
  }

  @OnClick(R.id.box) public void onBoxClick(View v) {
    if ("forum".equals(type)) {
      UrlSchemeProxy.threadMember(context).circle_id(SafeJsonUtil.getString(getData(),"circle_id")).fid(SafeJsonUtil.getString(getData(),"fid")).go();
    }else if ("show".equals(type)){
      UrlSchemeProxy.showMember(context).circle_id(SafeJsonUtil.getString(getData(),"circle_id")).go();
    }
  }

}
