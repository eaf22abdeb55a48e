/*
 * Drives the dating screen from one shared deck, cards, filled by load and emptied one card at a
 * time by operate. The adapter shows only the top card. showCards keeps the card list, the bottom
 * action bar and the empty page in step with whether the deck is empty. loading swaps the radar
 * page and its bars in and out and starts or stops the rotation. A like or dislike goes to the
 * server first, and the card leaves the deck only when the request succeeds. A successful request
 * whose answer marks a pair also stores the card in pair and shows the overlay whose chat button
 * reads it. lookAgainClick simply repeats load.
 */
package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;

/**
 * Dating: a radar turns around the user's picture while people are looked for, then they come one
 * card at a time, with dislike, hi (a paid hello) and like. A like that makes a pair shows both
 * pictures with the choice to chat or go on. With no one left, the user can see who likes them or
 * look again. The bar opens the user's profile and the likes.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {

    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Shared deck: index 0 is the card on screen; load clears and refills it and operate removes
     * from it. Final, so the adapter always reads this same array.
     */
    final JSONArray cards = new JSONArray();
    /**
     * The last matched card, read by startChatClick; set only when a pair forms.
     */
    JSONObject pair;
    /**
     * The user's own picture, reused for the radar centre and the left side of the pair overlay.
     */
    String myHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used right after setContentView, so they must be bound by then.
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        myHead = Ioc.get(UserPreference.class).getHead();
        head.loadView(myHead, R.color.image_def);
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meet_card_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // position is always 0 here, because getItemCount never exceeds 1.
                JSONObject card = cards.getJSONObject(position);
                ((FrescoImageView) holder.itemView.findViewById(R.id.pic)).loadView(SafeJsonUtil.getString(card, "pic"), R.color.image_def);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(SafeJsonUtil.getString(card, "nickname") + "，" + SafeJsonUtil.getString(card, "birthday_age"));
                ((TextView) holder.itemView.findViewById(R.id.des)).setText(SafeJsonUtil.getString(card, "des"));
            }

            // the first card only: the others wait under it
            @Override
            public int getItemCount() {
                // Five cards give one row and an empty deck gives none.
                return Math.min(1, cards.size());
            }
        });
        load();
    }

    void load() {
        // The radar replaces the usual progress display, which is why showProgress is off below;
        // the empty page is hidden so it does not sit behind the radar.
        loading(true);
        defaultPage.setVisibility(View.GONE);
        Net.url(API.MakeFriends.datingList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Loading ends first in both outcomes, so the radar never keeps turning after an
                // answer.
                loading(false);
                // On failure the deck keeps its old contents; if it was empty, the empty page
                // comes back with its look-again choice.
                if (!result.success()) {
                    showCards();
                    return;
                }
                JSONObject data = result.getData();
                makefriendbgV.loadView(SafeJsonUtil.getString(data, "bg"), R.color.friends_dark);
                // Only "1" hides the complete-your-info prompts; any other value, missing
                // included, shows both.
                int perfect = "1".equals(SafeJsonUtil.getString(data, "is_perfect")) ? View.GONE : View.VISIBLE;
                perfectInfo.setVisibility(perfect);
                perfectInfo1.setVisibility(perfect);
                // Clear then add replaces the deck entirely; a null list leaves it empty, so
                // showCards shows the empty page.
                cards.clear();
                if (result.getList() != null) {
                    cards.addAll(result.getList());
                }
                showCards();
            }
        });
    }

    /**
     * Switches between the loading bars (titleView1, bottom1) and the normal title; the normal
     * bottom bar is left to showCards.
     */
    void loading(boolean loading) {
        loadingPager.setVisibility(loading ? View.VISIBLE : View.GONE);
        titleView1.setVisibility(loading ? View.VISIBLE : View.GONE);
        bottom1.setVisibility(loading ? View.VISIBLE : View.GONE);
        titleView.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (loading) {
            // One full turn about the image centre every 1500 ms, repeating until cleared; the
            // linear interpolator keeps the speed even instead of easing at each turn.
            RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turn.setDuration(1500);
            turn.setRepeatCount(Animation.INFINITE);
            turn.setInterpolator(new LinearInterpolator());
            radarImageView.startAnimation(turn);
        } else {
            radarImageView.clearAnimation();
        }
    }

    void showCards() {
        // Notified first, so the list matches the deck before visibility changes.
        recyclerV.getAdapter().notifyDataSetChanged();
        boolean none = cards.isEmpty();
        // The card list, bottom bar and empty page switch together on the same test, so exactly
        // one of the deck or the empty page is visible.
        recyclerV.setVisibility(none ? View.GONE : View.VISIBLE);
        bottom.setVisibility(none ? View.GONE : View.VISIBLE);
        defaultPage.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    /** Sends the choice (like, dislike) about the first card; it then leaves the deck. */
    void operate(String type) {
        // Without a card there is no user_id to send, so the call does nothing.
        if (cards.isEmpty()) {
            return;
        }
        // Held in a final local, so the result removes this card (an equal object), not whatever
        // sits at index 0 when the answer arrives.
        final JSONObject card = cards.getJSONObject(0);
        Net.url(API.MakeFriends.datingOperate).param("user_id", SafeJsonUtil.getString(card, "user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the card stays on top and nothing is shown.
                if (!result.success()) {
                    return;
                }
                // Removed before the pair check, so the next card is already showing under the
                // overlay.
                cards.remove(card);
                showCards();
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    pair = card;
                    leftHead.loadView(myHead, R.color.image_def);
                    rightHead.loadView(SafeJsonUtil.getString(card, "pic"), R.color.image_def);
                    // For nickname "Amy" the text reads "你和Amy互相喜欢了".
                    pairSuccessText.setText("你和" + SafeJsonUtil.getString(card, "nickname") + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void perfectInfoClick(View v) {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    public void startChatClick() {
        // The overlay is hidden before leaving, so it is gone on return.
        pairSuccess.setVisibility(View.GONE);
        startActivity(new Intent(this, LetterChatActivity.class).putExtra("uid", SafeJsonUtil.getString(pair, "user_id"))
                .putExtra("name", SafeJsonUtil.getString(pair, "nickname")));
    }

    public void continueClick(View v) {
        // Only hides the overlay; the next card was already put in place by operate.
        pairSuccess.setVisibility(View.GONE);
    }

    public void beckoningClick(View v) {
        startActivity(new Intent(this, MeetLikeActivity.class));
    }

    /**
     * Opens the same profile page as perfectInfoClick.
     */
    public void wodeClick() {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    public void dislikeClick() {
        operate("dislike");
    }

    public void likeClick() {
        operate("like");
    }

    /**
     * Sends no request and keeps the card in the deck; SayHelloActivity receives the top card's
     * user_id.
     */
    public void hiClick(View v) {
        if (!cards.isEmpty()) {
            startActivity(new Intent(this, SayHelloActivity.class).putExtra("userId", SafeJsonUtil.getString(cards.getJSONObject(0), "user_id")));
        }
    }

    public void lookBeckoningClick(View v) {
        // Same target as beckoningClick, for the button on the empty page.
        beckoningClick(v);
    }

    public void lookAgainClick(View v) {
        // Reloads the whole deck, showing the radar again while waiting.
        load();
    }
}
