/*
 * Binds one ranking entry to the row's views and handles its like button and row tap. bindValue
 * keeps the JSON object in item, and the like toggle reads and writes the is_like key of that same
 * object, so the changed state survives rebinding. The views are bound from the item view by
 * ButterKnife in the constructor.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.ButterKnife;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.membermakefriends.MeetCards;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;

/**
 * A row of the meet ranking (layout meet_rank_list_item): the user's picture, name and age, a
 * line about them and the member tag. The heart likes the user, or takes the like back (a like
 * that makes a pair opens the pair-success screen); a tap on the row opens the user's meet home.
 */
public class MeetRankListViewHolder extends RecyclerView.ViewHolder {

    FrescoImageView picV;
    TextView tvNivknameAgeV;
    TextView tvInformationV;
    ImageView ivLoveOptionV;
    View llInfoBoxV;
    View view;
    LinearLayout llMemberGroup;

    JSONObject item;

    public MeetRankListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindValue(JSONObject item, int position) {
        this.item = item;
        picV.loadView(SafeJsonUtil.getString(item, "pic"), R.color.image_def);
        // Shows e.g. nickname，24, with a full-width comma between the two values.
        tvNivknameAgeV.setText(SafeJsonUtil.getString(item, "nickname") + "，" + SafeJsonUtil.getString(item, "birthday_age"));
        tvInformationV.setText(SafeJsonUtil.getString(item, "des"));
        // Only the exact string "1" shows the member tag; any other value hides it.
        llMemberGroup.setVisibility("1".equals(SafeJsonUtil.getString(item, "is_member")) ? View.VISIBLE : View.GONE);
        showLike();
    }

    void showLike() {
        // Any is_like value other than "1" counts as not liked, including the "-1" written after
        // an unlike.
        ivLoveOptionV.setImageResource("1".equals(SafeJsonUtil.getString(item, "is_like")) ? R.drawable.meet_icon_liked : R.drawable.meet_icon_like);
    }

    public void toEncounterOperation() {
        // The entry is captured because the holder may be rebound to another row before the reply
        // arrives, and the reply must update the entry the request was sent for.
        final JSONObject target = item;
        final boolean liked = "1".equals(SafeJsonUtil.getString(target, "is_like"));
        Net.url(API.MemberMakeFriends.meetOperate).param("user_id", SafeJsonUtil.getString(item, "user_id"))
                .param("type", liked ? "unlike" : "like").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                target.put("is_like", liked ? "-1" : "1");
                // The icon is redrawn only if this holder still shows that entry; otherwise the
                // new value appears when the entry is bound again.
                if (item == target) {
                    showLike();
                }
                // A reply with is_pair "1" opens the pair-success screen with the captured entry's
                // user_id and pic, even if the holder has moved on to another row.
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), MeetPairSuccessActivity.class)
                            .putExtra("userId", SafeJsonUtil.getString(target, "user_id")).putExtra("picUrl", SafeJsonUtil.getString(target, "pic")));
                }
            }
        });
    }

    public void layoutClick() {
        MeetCards.openHome(itemView.getContext(), SafeJsonUtil.getString(item, "user_id"), SafeJsonUtil.getString(item, "pic"));
    }
}
