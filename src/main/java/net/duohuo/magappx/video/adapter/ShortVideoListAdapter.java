/*
 * Shows a list of JSON video items, one row each, from the caller's list, which the adapter keeps
 * by reference. Each ViewHolder fills its row in bind and remembers the item it shows. The gift
 * handler hands that item to the listener set on the adapter. The praise handler posts to one of
 * two endpoints, chosen by the item's is_applaud flag, then updates the item in place and redraws
 * the row.
 */
package net.duohuo.magappx.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Short videos one a page: cover, title, gifts and praise. A tap on the gifts tells the
 * OnGiftClickListener; a tap on the praise praises the video (or takes it back).
 */
public class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.ViewHolder> {

    /**
     * Posted when the item is not yet praised; praiseCancel below is used when it is.
     */
    static final String praiseAdd = "http://app.example/mag/circle/v1/show/applaudAdd";
    static final String praiseCancel = "http://app.example/mag/circle/v1/show/applaudCancel";

    public interface OnGiftClickListener {
        void onGiftClick(JSONObject item);
    }

    final Context context;
    /**
     * The caller's own list, stored as given, so changes to it show only after the caller notifies
     * the adapter.
     */
    final List<JSONObject> items;
    /**
     * May stay null; giftBoxClick then does nothing.
     */
    OnGiftClickListener onGiftClickListener;

    public ShortVideoListAdapter(Context context, List<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnGiftClickListener(OnGiftClickListener listener) {
        onGiftClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.short_video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View blankForStatusV;
        /**
         * The item last bound, read by both click handlers so they act on the row's current data.
         */
        JSONObject item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Looks every view up again on each call and fills it from the JSON; the gift line joins
         * the giver count to a fixed suffix. Also called after a praise succeeds, to redraw the
         * row from the updated item.
         */
        void bind(JSONObject item) {
            this.item = item;
            ((FrescoImageView) itemView.findViewById(R.id.pic)).loadView(SafeJsonUtil.getString(item, "pic"), R.color.image_def);
            ((TextView) itemView.findViewById(net.duohuo.core.R.id.title)).setText(SafeJsonUtil.getString(item, "title"));
            ((TextView) itemView.findViewById(R.id.gift_user_num)).setText(SafeJsonUtil.getInteger(item, "gift_user_count") + "人送礼");
            ((ImageView) itemView.findViewById(R.id.iv_praise)).setSelected(SafeJsonUtil.getBoolean(item, "is_applaud"));
            ((TextView) itemView.findViewById(R.id.tv_praise_count)).setText(String.valueOf(SafeJsonUtil.getInteger(item, "applaud_count")));
        }

        public void giftBoxClick() {
            if (onGiftClickListener != null) {
                onGiftClickListener.onGiftClick(item);
            }
        }

        public void praiseClick(View view) {
            // The item is captured now because the holder may have been recycled to another row by
            // the time the reply arrives.
            final JSONObject it = item;
            final boolean praised = SafeJsonUtil.getBoolean(it, "is_applaud");
            // The current flag picks the endpoint: praised goes to cancel, not praised goes to
            // add.
            Net net = Net.url(praised ? praiseCancel : praiseAdd);
            net.param("id", SafeJsonUtil.getString(it, "id"));
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On failure nothing changes, so the row keeps its old state. Example:
                    // is_applaud false and applaud_count 7 posts to add; on success the flag
                    // becomes 1 and the count 8.
                    if (result.success()) {
                        it.put("is_applaud", praised ? 0 : 1);
                        it.put("applaud_count", SafeJsonUtil.getInteger(it, "applaud_count") + (praised ? -1 : 1));
                        // Redraws only if this holder still shows the same item; otherwise only
                        // the item is updated, and the row shows it when bound again.
                        if (it == item) {
                            bind(it);
                        }
                    }
                }
            });
        }
    }
}
