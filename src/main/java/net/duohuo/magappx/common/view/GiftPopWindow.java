/*
 * Shows a bottom popup and fetches the gift list from the server as soon as it is constructed,
 * filling a row of items when the answer arrives. Tapping an item remembers it as the picked gift
 * and marks only that item selected. The give button then posts the recipient, content, type and
 * gift id. The listener hears first that the picked gift is being sent, and after a successful
 * answer it receives the answer's data before the popup closes. A failure shows the server's
 * message and leaves the popup open.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

/**
 * A panel at the bottom of the screen to give a user a gift for a post: the site's gifts, one to
 * pick, and a give button.
 */
public class GiftPopWindow extends PopupWindow {

    /**
     * Callbacks are called in the order give fires them: onGivingGiftListener before the request,
     * and onUserGivingGiftListener only after success.
     */
    public interface OnUserGivingGiftListener {
        /** The gift was given; data is the server's answer. */
        void onUserGivingGiftListener(JSONObject data);

        /** The picked gift is being sent. */
        void onGivingGiftListener(JSONObject gift);
    }

    Activity activity;
    String toUserId;
    String contentId;
    int type;
    LinearLayout giftsV;
    /**
     * Null until the user taps a gift; give refuses to send while it is null.
     */
    JSONObject picked;
    OnUserGivingGiftListener listener;

    public GiftPopWindow(Activity activity, String toUserId, String contentId, int type) {
        // Full width, as tall as its content, and focusable via PopupWindow's fourth argument.
        super(LayoutInflater.from(activity).inflate(R.layout.gift_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.toUserId = toUserId;
        this.contentId = contentId;
        this.type = type;
        // A transparent background, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        giftsV = (LinearLayout) getContentView().findViewById(R.id.gift_list);
        getContentView().findViewById(R.id.give).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                give();
            }
        });
        Net net = Net.url("http://app.example/mag/gift/v1/gift/giftList");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed fetch the list stays empty and no message is shown.
                if (result.success()) {
                    showGifts(result.getList());
                }
            }
        });
    }

    void showGifts(JSONArray gifts) {
        // Clears the old items so a second result does not double the list.
        giftsV.removeAllViews();
        // A null array leaves the list empty.
        for (int i = 0; gifts != null && i < gifts.size(); i++) {
            final JSONObject gift = gifts.getJSONObject(i);
            final TextView item = (TextView) LayoutInflater.from(activity).inflate(R.layout.gift_item, giftsV, false);
            item.setText(gift.getString("name") + "\n" + gift.getString("price"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picked = gift;
                    for (int j = 0; j < giftsV.getChildCount(); j++) {
                        // Deselects every other item so only one looks picked at a time.
                        giftsV.getChildAt(j).setSelected(giftsV.getChildAt(j) == item);
                    }
                }
            });
            giftsV.addView(item);
        }
    }

    void give() {
        if (picked == null) {
            Ioc.get(IDialog.class).showToastShort(activity, "请选择礼物");
            return;
        }
        // Called before the request is sent, so it also hears of attempts that later fail.
        if (listener != null) {
            listener.onGivingGiftListener(picked);
        }
        Net net = Net.url("http://app.example/mag/gift/v1/gift/giving");
        net.param("to_user_id", toUserId);
        net.param("content_id", contentId);
        net.param("type", type);
        net.param("gift_id", picked.getString("id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    return;
                }
                Ioc.get(IDialog.class).showToastShort(activity, "赠送成功");
                if (listener != null) {
                    listener.onUserGivingGiftListener(result.getData());
                }
                // The popup closes only on success.
                dismiss();
            }
        });
    }

    public void setOnUserGivingGiftListener(OnUserGivingGiftListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Anchored to the activity's decor view at the bottom, with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
