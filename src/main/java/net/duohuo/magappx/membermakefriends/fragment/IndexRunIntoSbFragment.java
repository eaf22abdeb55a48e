/*
 * Hosts a MeetCards deck inside the fragment's view. The fragment inflates the layout, hands the
 * deck the activity, the root view and itself as host, and forwards each button to it. Cards load
 * at once for a logged-in user; otherwise the login box stays up until the user logs in or chooses
 * to look around, and both paths end in visitClick. The deck reports back through onBox and
 * onPair.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.ButterKnife;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.MeetCards;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * Meet as a tab: the card deck of the meet screen; a pair shows the match popup. A guest
 * first sees the login box, with the choice to log in or to look around as a guest.
 */
public class IndexRunIntoSbFragment extends Fragment implements MeetCards.Host {

    View visitBoxV;
    View loginBoxV;
    ImageView emptyImageV;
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
    WaveView wave;
    int white;

    /**
     * Created in onCreateView, so every click handler below needs the view to exist first.
     */
    MeetCards cards;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_run_into_sb_fragment, container, false);
        ButterKnife.bind(this, view);
        cards = new MeetCards(getActivity(), view, this);
        if (UserApi.checkLogin()) {
            cards.load();
        } else {
            loginBoxV.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onBox(int boxId) {
    }

    @Override
    public void onPair(JSONObject card) {
        // The match popup gets the paired card's user_id and pic.
        new MeetMatchingPopwindow(getActivity(), SafeJsonUtil.getString(card, "user_id"), SafeJsonUtil.getString(card, "pic")).show(getActivity());
    }

    public void tipTextClick() {
        cards.openTip();
    }

    public void onLoginClick() {
        // After login the same path as a guest visit runs: the login box is hidden and the deck
        // loads.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                visitClick();
            }
        });
    }

    /** Looks around as a guest. */
    public void visitClick() {
        loginBoxV.setVisibility(View.GONE);
        cards.load();
    }

    public void lookUpTextviewClick() {
        // Runs the same load as the first display, without touching the login box.
        cards.load();
    }

    public void perfectInfoTextviewClick() {
        startActivity(new Intent(getActivity(), MeetEditInfoActivity.class));
    }

    public void giftClick() {
        // Each of these buttons passes one operation name to the deck: gift, unlike, like or
        // superlike.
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
