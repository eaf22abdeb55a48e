/*
 * Drives the card deck shared by the meet screens. load fetches meetList, fills the cards list and
 * picks which of five boxes to show; operate posts a choice about the first card and removes that
 * card on success. show keeps one box visible and reports it to the Host, and a pair is reported
 * through Host.onPair. The adapter reads the same cards list, so each change to it is followed by
 * notifyDataSetChanged. openHome and sendMessage are static helpers that the activities also call.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.view.WaveView;

import java.util.ArrayList;
import java.util.List;

/**
 * The card deck of the meet screens (layout meet_cards_content): loads the people to meet, shows
 * the first of them as a card (a tap opens that person's meet home) and sends the user's choice
 * about it. One box shows at a time: the search (waves) while loading, then the profile to
 * complete, a tip from the site, no more people, or the cards.
 */
public class MeetCards {

    /**
     * Implemented by the activity holding the deck; onBox runs from each show and onPair from a
     * successful operate response.
     */
    public interface Host {
        /** The box with this id is now the one shown. */
        void onBox(int boxId);

        /** The choice about this card made a pair. */
        void onPair(JSONObject card);
    }

    /**
     * Every box that show toggles; each id must exist under root, since show sets the visibility
     * of each one.
     */
    static final int[] BOXES = {R.id.lookup_box, R.id.perfect_info_box, R.id.tip_box, R.id.no_card_box, R.id.card_box};

    final Context context;
    final View root;
    final Host host;
    final WaveView wave;
    /**
     * The people still to meet, with the shown one first; load replaces the list and operate
     * shortens it.
     */
    final List<JSONObject> cards = new ArrayList<>();
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The tips object of the last load, read again by openTip.
     */
    JSONObject tips;

    public MeetCards(Context context, View root, Host host) {
        this.context = context;
        this.root = root;
        this.host = host;
        wave = (WaveView) root.findViewById(R.id.wave);
        // The user's own head picture goes into both head views once, at construction.
        String head = Ioc.get(UserPreference.class).getHead();
        ((FrescoImageView) root.findViewById(R.id.heard_pic)).loadView(head, R.color.image_def, true);
        ((FrescoImageView) root.findViewById(R.id.heard_pic2)).loadView(head, R.color.image_def, true);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meet_card_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // card is final, so the click listener opens the home of the card it was bound
                // with.
                final JSONObject card = cards.get(position);
                View v = holder.itemView;
                ((FrescoImageView) v.findViewById(R.id.pic)).loadView(SafeJsonUtil.getString(card, "pic"), R.color.image_def);
                ((TextView) v.findViewById(R.id.name)).setText(SafeJsonUtil.getString(card, "nickname") + "，" + SafeJsonUtil.getString(card, "birthday_age"));
                ((TextView) v.findViewById(R.id.des)).setText(SafeJsonUtil.getString(card, "des"));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openHome(view.getContext(), SafeJsonUtil.getString(card, "user_id"), SafeJsonUtil.getString(card, "pic"));
                    }
                });
            }

            // the first card only: the others wait under it
            @Override
            public int getItemCount() {
                // For example, with 5 cards loaded the list holds 1 item, and with none it holds
                // 0.
                return Math.min(1, cards.size());
            }
        };
        RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
    }

    public void load() {
        // The search box and its waves show until the response arrives.
        show(R.id.lookup_box);
        wave.start();
        Net.url(API.MemberMakeFriends.meetList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                wave.stop();
                JSONObject data = result.getData();
                tips = SafeJsonUtil.getJSONObject(data, "tips");
                // The deck is refilled from the response list even when the request failed, and
                // the adapter is told before any box is chosen.
                cards.clear();
                JSONArray list = result.getList();
                for (int i = 0; list != null && i < list.size(); i++) {
                    cards.add(list.getJSONObject(i));
                }
                adapter.notifyDataSetChanged();
                // The box is chosen by priority: a failed request, then an incomplete profile,
                // then a tip, then the cards; for example, a successful load with is_perfect "0"
                // shows the profile box even when cards arrived.
                if (!result.success()) {
                    show(R.id.no_card_box);
                } else if (!"1".equals(SafeJsonUtil.getString(data, "is_perfect"))) {
                    show(R.id.perfect_info_box);
                } else if (!tips.isEmpty()) {
                    ((TextView) root.findViewById(R.id.tip_title)).setText(SafeJsonUtil.getString(tips, "title"));
                    ((TextView) root.findViewById(R.id.tip_des)).setText(SafeJsonUtil.getString(tips, "des"));
                    ((TextView) root.findViewById(R.id.tip_text)).setText(SafeJsonUtil.getString(tips, "btn_text"));
                    show(R.id.tip_box);
                } else {
                    // A successful load with no tip and an empty list shows the box for no more
                    // people.
                    show(cards.isEmpty() ? R.id.no_card_box : R.id.card_box);
                }
            }
        });
    }

    /** Sends the choice (like, unlike, superlike, gift) about the first card; it then leaves the deck. */
    public void operate(String type) {
        if (cards.isEmpty()) {
            return;
        }
        // The card is captured now, so the response removes the card the choice was about rather
        // than whatever is first by then.
        final JSONObject card = cards.get(0);
        Net.url(API.MemberMakeFriends.meetOperate).param("user_id", SafeJsonUtil.getString(card, "user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                cards.remove(card);
                adapter.notifyDataSetChanged();
                // When the last card goes, the empty box is shown first and the pair is reported
                // after it, with the removed card.
                if (cards.isEmpty()) {
                    show(R.id.no_card_box);
                }
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    host.onPair(card);
                }
            }
        });
    }

    /** Opens the link of the site's tip. */
    public void openTip() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(tips, "link"));
    }

    void show(int boxId) {
        // One box ends visible when boxId is one of BOXES; the host hears of it after the views
        // have changed.
        for (int id : BOXES) {
            root.findViewById(id).setVisibility(id == boxId ? View.VISIBLE : View.GONE);
        }
        host.onBox(boxId);
    }

    public static void openHome(Context context, String userId, String picUrl) {
        // FriendIndexActivity uses the user id for its requests and picUrl as the pair picture
        // when the profile has no photos.
        context.startActivity(new Intent(context, FriendIndexActivity.class).putExtra("userId", userId).putExtra("picUrl", picUrl));
    }

    /** Sends text as the first message to the user of a pair; done runs when it was sent or failed. */
    public static void sendMessage(String userId, String text, final Runnable done) {
        // The conversation id is "user" followed by the user id, e.g. "user42"; it is created only
        // if it does not exist yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // done runs on success and on failure alike, so the caller's pair box closes
                // either way.
                done.run();
            }

            @Override
            public void onFail() {
                done.run();
            }
        });
    }
}
