/*
 * Shows a gift summary for one item from a JSONObject. It shows the number of givers, up to six
 * round giver avatars, and a ViewFlipper that cycles one line per giver of the form name送出 gift
 * xN. Null data hides the block, and an empty gift_info list shows the empty view instead of the
 * avatars. The all-givers button opens the data's link and the icon opens a GiftPopWindow, each
 * only inside a UserApi.afterLogin callback. When the pop window reports a gift given by the user,
 * the optional OnGiftViewListener is notified.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowGiveGiftDataView extends DataView<JSONObject> {
    @BindView(R.id.item)
    View itemV;

    @BindView(R.id.gift_view)
    View giftView;

    @BindView(R.id.line)
    View lineV;

    @BindView(net.duohuo.core.R.id.text)
    TextView textView;

    @BindView(R.id.gift_head_all)
    ImageView giftHeadAllV;

    @BindView(R.id.gift_empty)
    View giftEmpty;

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.padding)
    View paddingV;

    /**
     * Cycles the per-giver text lines that bindView adds; the field name is used as written.
     */
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;

    /**
     * Six avatar slots; bindView caps the giver count at six, which keeps the index giftHeadsv[i]
     * within this array.
     */
    @BindViews({R.id.gift_head1, R.id.gift_head2, R.id.gift_head3, R.id.gift_head4, R.id.gift_head5, R.id.gift_head6})
    FrescoImageView[] giftHeadsv;

    LayoutInflater inflater;
    /**
     * Optional; iconClick checks it for null before calling it.
     */
    OnGiftViewListener onGiftViewListener;

    public ShowGiveGiftDataView(Context context) {
        super(context);
        // Inflated with a null parent. iconV is used on the next lines, so the constructor relies
        // on the views being bound once setView returns.
        setView(LayoutInflater.from(context).inflate(R.layout.show_give_gife_data_view, null));
        inflater = LayoutInflater.from(context);
        iconV.setImageResource(R.drawable.gift_icon_give);
    }

    @Override
    public void bindView(JSONObject data) {
        // With no data the whole gift block, its line, icon and padding are hidden; giftEmpty is
        // left as it was.
        if (data == null) {
            itemV.setVisibility(View.GONE);
            giftView.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);
            iconV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
        } else {
            itemV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.VISIBLE);
            paddingV.setVisibility(View.VISIBLE);
            // The in and out animations are loaded again on every bind.
            fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
            fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));

            // If gift_giving_num is absent, textView keeps the text from the previous bind.
            String num = data.getString("gift_giving_num");
            if (num != null) {
                SpannableString spans = new SpannableString(num + "人送礼物");
                // Only the count is colored: num "12" gives "12人送礼物", with characters 0 to 1 in
                // gife_red.
                spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red)), 0, num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spans);
            }

            JSONArray array = SafeJsonUtil.getJSONArray(data, "gift_info");

            // Every avatar and the all-givers button are hidden first, so a list shorter than the
            // previous one leaves no old avatars showing.
            giftHeadAllV.setVisibility(View.GONE);
            for (int i = 0; i < giftHeadsv.length; i++) {
                giftHeadsv[i].setVisibility(View.GONE);
            }

            // at most six avatars are shown
            int length = array.size() > 6 ? 6 : array.size();
            // Example: nine givers give a length of 6; two givers show avatar slots 1 and 2, and
            // slots 3 to 6 stay hidden.
            if (length > 0) {
                giftView.setVisibility(View.VISIBLE);
                giftEmpty.setVisibility(View.GONE);

                // A TextView is added to the flipper for each non-null giver.
                fiipperV.removeAllViews();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    // A null entry skips both its avatar and its flipper line, so that slot stays
                    // hidden and the flipper gets fewer lines than length.
                    if (object != null) {
                        giftHeadsv[i].setVisibility(View.VISIBLE);
                        // Loads the giver's head image as a circle, with default_avatar as the
                        // fallback image.
                        giftHeadsv[i].loadCircleView(object.getString("from_user_head"), R.drawable.default_avatar, true);

                        String name = object.getString("from_user_name") + "送出 ";
                        // A missing gift name becomes an empty string, so with sum_num "3" the
                        // gift part is " x3".
                        String gift = (object.getString("name") == null ? "" : object.getString("name")) + " x" + object.getString("sum_num");
                        SpannableString spans = new SpannableString(name + gift);
                        // Example: name "Ann送出 " (length 6) and gift "Rose x2" (length 7) color
                        // characters 6 to 12 gife_red and characters 0 to 5 grey_dark.
                        spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red)),
                                name.length(),
                                name.length() + gift.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey_dark)),
                                0,
                                name.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        // A new TextView is created for every giver on every bind, since
                        // removeAllViews dropped the previous ones.
                        TextView tv_giftName = new TextView(context);
                        tv_giftName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        // valueOf("END") resolves to TruncateAt.END.
                        tv_giftName.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                        // setMaxLines(1) together with ellipsize END keeps each flipper line to one
                        // line.
                        tv_giftName.setMaxLines(1);
                        fiipperV.addView(tv_giftName);
                        tv_giftName.setText(spans);
                    }
                }
                // Starts cycling over whatever lines were added; giftHeadAllV is shown only in
                // this non-empty branch.
                fiipperV.startFlipping();
                giftHeadAllV.setVisibility(View.VISIBLE);
            } else {
                giftView.setVisibility(View.GONE);
                giftEmpty.setVisibility(View.VISIBLE);
                // Stops cycling when there are no givers, so the flipper does not keep running
                // behind the hidden gift view.
                fiipperV.stopFlipping();
            }
        }
    }

    @OnClick(R.id.gift_head_all)
    public void giftHeadAllClick() {
        // The context must be an Activity, or the cast throws ClassCastException before the login
        // check runs.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The link is read at click time from the current data; a missing or empty link
                // makes the tap do nothing.
                String link = getData().getString("link");
                if (TextUtils.isEmpty(link)) return;
                UrlScheme.toUrl(getContext(), link);
            }
        });
    }

    @OnClick(net.duohuo.core.R.id.icon)
    public void iconClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Passes to_user_id and id from the current data, with the fixed argument 3, to
                // the gift pop window.
                GiftPopWindow popWindow = new GiftPopWindow((Activity) getContext(), getData().getString("to_user_id"), getData().getString("id"), 3);
                popWindow.show((Activity) getContext());
                popWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
                    @Override
                    public void onUserGivingGiftListener(JSONObject data) {
                        // Only the user-giving callback notifies the listener;
                        // onGivingGiftListener below does nothing.
                        if (onGiftViewListener != null) {
                            onGiftViewListener.onGiftViewListener();
                        }
                    }

                    @Override
                    public void onGivingGiftListener(JSONObject data) {

                    }
                });
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnGiftViewListener(OnGiftViewListener onGiftViewListener) {
        this.onGiftViewListener = onGiftViewListener;
    }

    public interface OnGiftViewListener {
        void onGiftViewListener();
    }
}
