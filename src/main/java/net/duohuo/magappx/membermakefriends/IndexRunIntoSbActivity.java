/*
 * Hosts a MeetCards deck on its own screen and answers the deck's two callbacks: onBox swaps
 * between the normal and the search title bar, and onPair stores the paired user and opens the
 * pair box. Button handlers forward the four choices to the deck, which acts only on its first
 * card. onCreate builds the deck after setContentView, since the deck looks up its views under the
 * root view, and starts the first load at once.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * Meet: people to meet, one card at a time, with unlike / gift / superlike / like. While the
 * search runs the screen is dark under a bar of its own; a like that makes a pair shows the pair
 * box, where a first message can be sent. The bar's actions open the likes and the ranking.
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity implements MeetCards.Host {

    ImageView naviActionV;
    ImageView emptyImageV;
    View navigatorBarV2;
    View navigatorBarV;
    LinearLayout tipBoxV;
    ImageView tipPicV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    LinearLayout lookupBoxV;
    FrescoImageView heardPicV;
    View leibo1V;
    LinearLayout noCardBoxV;
    FrescoImageView heardPic2V;
    LinearLayout perfectInfoBoxV;
    View cardboxV;
    RecyclerView recyclerV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    WaveView wave;
    int white;

    MeetCards cards;
    /**
     * Set by onPair and read by pairSendMsgClick, so a message goes to the user of the most recent
     * pair.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        setTitle("遇见");
        naviActionV.setImageResource(R.drawable.meet_icon_likes);
        naviActionV.setVisibility(View.VISIBLE);
        naviActionV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naviActionClick();
            }
        });
        // The deck calls back this activity through Host; load first shows the search box, so
        // onBox runs before any result arrives.
        cards = new MeetCards(this, getRootView(), this);
        cards.load();
    }

    @Override
    public void onBox(int boxId) {
        // the search has a dark screen and a bar of its own
        boolean search = boxId == R.id.lookup_box;
        navigatorBarV2.setVisibility(search ? View.VISIBLE : View.GONE);
        navigatorBarV.setVisibility(search ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPair(JSONObject card) {
        // The card's picture becomes the pair picture; by the time this runs, the card has already
        // left the deck.
        pairUserId = SafeJsonUtil.getString(card, "user_id");
        pairPicV.loadView(SafeJsonUtil.getString(card, "pic"), R.color.image_def);
        pairBoxV.setVisibility(View.VISIBLE);
    }

    public void tipTextClick() {
        cards.openTip();
    }

    /** A tap on the pair box outside its controls closes the keyboard. */
    public void onClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void naviBackClick() {
        finish();
    }

    public void naviActionClick() {
        startActivity(new Intent(this, MeetLikeActivity.class));
    }

    public void naviActionSecond() {
        startActivity(new Intent(this, MeetRankListActivity.class));
    }

    /**
     * An empty message keeps the box open with a toast; otherwise the box clears and closes after
     * sending, whether it succeeded or failed.
     */
    public void pairSendMsgClick() {
        String text = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        MeetCards.sendMessage(pairUserId, text, new Runnable() {
            @Override
            public void run() {
                ontinuePairClick();
            }
        });
    }

    /**
     * Starts a new search that replaces the whole deck with the site's list.
     */
    public void lookUpTextviewClick() {
        cards.load();
    }

    public void perfectInfoTextviewClick() {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    public void ontinuePairClick() {
        pairEditTextV.setText("");
        pairBoxV.setVisibility(View.GONE);
    }

    /**
     * Each choice goes to MeetCards.operate, which ignores an empty deck and drops the first card
     * on success.
     */
    public void giftClick() {
        cards.operate("gift");
    }

    public void unlikeClick() {
        cards.operate("unlike");
    }

    public void likeClick() {
        cards.operate("like");
    }

    public void superlikeClick() {
        cards.operate("superlike");
    }
}
