/*
 * Shows one user's dating profile from the meetHome request for userId and sends the viewer's
 * choices about that user. onCreate wires the photo list, the menu popup and the request. bind
 * then fills the text, the photos and the own-profile or other-profile controls, and keeps the
 * response in info, which the menu actions and the chat read later. operate posts a like,
 * superlike or gift and, when that makes a pair, opens the pair box, which pairSendMsgClick and
 * onContinuePair close again. The photos in pics feed the list adapter, the picture pager and the
 * pair picture.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;

import java.util.ArrayList;

/**
 * Meet home: one user's dating profile (extra userId): the facts, the about-me text and the photos
 * (a tap opens them in the picture pager). Like, superlike and gift send the choice about the
 * user, and one that makes a pair shows the pair box. On one's own home the actions give way to
 * editing the profile. The menu offers the share card, a chat, the link as a command and a report.
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity implements FriendIndexPopupWindow.FriendIndexActionCallback {

    /**
     * Holds one row per photo in pics.
     */
    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;
    View editInfoV;
    View menuViewV;

    String userId;
    /**
     * Picture shown in the pair box when the profile has no photos; MeetCards.openHome passes it
     * as the extra picUrl along with userId.
     */
    String picUrl;

    /**
     * The last meetHome response; null until bind runs, which cardAction checks for.
     */
    JSONObject info;
    /**
     * Filled only by bind; the adapter, the pager intent and the pair picture all read this same
     * list.
     */
    final ArrayList<UserPhotoAlbumItem.ItemsBean> pics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        listV.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public Object getItem(int position) {
                return pics.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused: a recycled view only gets a new picture, while a new one first
                // gets full width and a height equal to the display width, so each photo is a
                // square at screen width.
                FrescoImageView picV = (FrescoImageView) convertView;
                if (picV == null) {
                    picV = new FrescoImageView(parent.getContext());
                    picV.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.getDisplayWidth()));
                }
                picV.loadView(pics.get(position).getPic(), R.color.image_def);
                return picV;
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pager gets the whole list and the tapped index, so it can open at that photo
                // and page through the rest.
                startActivity(new Intent(getActivity(), FriendDynamicPicActivity.class).putExtra("picList", pics).putExtra("position", position));
            }
        });
        menuViewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FriendIndexPopupWindow(getActivity(), FriendIndexActivity.this).show(getActivity());
            }
        });
        // On failure nothing is bound, so the title, text and photos stay empty and info stays
        // null.
        Net.url(API.MemberMakeFriends.meetHome).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bind(result.getData());
                }
            }
        });
    }

    void bind(JSONObject data) {
        info = data;
        // The title is the nickname; the info text below reads, for example, "24岁 · 170cm · 60kg",
        // then a line break and the about-me text.
        setTitle(SafeJsonUtil.getString(data, "nickname"));
        ((TextView) findViewById(R.id.info)).setText(SafeJsonUtil.getString(data, "birthday_age") + "岁 · "
                + SafeJsonUtil.getString(data, "height") + "cm · " + SafeJsonUtil.getString(data, "weight") + "kg\n"
                + SafeJsonUtil.getString(data, "about_me"));
        // The photo list is replaced, not appended, so a second bind does not double it; a missing
        // pic_list leaves it empty.
        pics.clear();
        JSONArray list = SafeJsonUtil.getJSONArray(data, "pic_list");
        for (int i = 0; list != null && i < list.size(); i++) {
            pics.add(list.getJSONObject(i).toJavaObject(UserPhotoAlbumItem.ItemsBean.class));
        }
        ((BaseAdapter) listV.getAdapter()).notifyDataSetChanged();
        // On one's own profile (is_self "1") the like, superlike and gift controls in action_box
        // are hidden and the edit entry shows instead.
        boolean self = "1".equals(SafeJsonUtil.getString(data, "is_self"));
        editInfoV.setVisibility(self ? View.VISIBLE : View.GONE);
        findViewById(R.id.action_box).setVisibility(self ? View.GONE : View.VISIBLE);
        // Any is_like other than "1", including a missing one, shows the unliked icon.
        likeV.setImageResource("1".equals(SafeJsonUtil.getString(data, "is_like")) ? R.drawable.meet_icon_liked : R.drawable.meet_icon_like);
    }

    /**
     * Posts the choice type about userId; nothing on screen changes when the request fails.
     */
    void operate(final String type) {
        Net.url(API.MemberMakeFriends.meetOperate).param("user_id", userId).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // Like and superlike both turn the heart to liked; a gift leaves it as it is.
                if (!"gift".equals(type)) {
                    likeV.setImageResource(R.drawable.meet_icon_liked);
                }
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    // The pair picture is the first photo, or picUrl when the profile has none;
                    // for example, a profile with an empty pic_list shows the card picture that
                    // was passed in.
                    pairPicV.loadView(pics.isEmpty() ? picUrl : pics.get(0).getPic(), R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** A tap on the pair box outside its controls closes the keyboard. */
    public void onPairBoxClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void giftClick() {
        operate("gift");
    }

    /**
     * v is not read, which lets chatAction pass chatV just to fit the signature; the chat title is
     * the nickname from info.
     */
    public void toChat(View v) {
        startActivity(new Intent(this, LetterChatActivity.class).putExtra("uid", userId).putExtra("name", SafeJsonUtil.getString(info, "nickname")));
    }

    public void like() {
        operate("like");
    }

    public void superlike() {
        operate("superlike");
    }

    public void editInfoClick() {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    /**
     * An empty message keeps the box open with a toast; otherwise the box is cleared and closed
     * once sending ends, whether it succeeded or failed.
     */
    public void pairSendMsgClick() {
        String text = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        MeetCards.sendMessage(userId, text, new Runnable() {
            @Override
            public void run() {
                onContinuePair();
            }
        });
    }

    public void onContinuePair() {
        pairEditTextV.setText("");
        pairBoxV.setVisibility(View.GONE);
    }

    @Override
    public void cardAction() {
        // Before the profile has loaded there is nothing to share, so the tap does nothing.
        if (info != null) {
            startActivity(new Intent(this, FriendShareActivity.class).putExtra("info", info.toJSONString()));
        }
    }

    @Override
    public void chatAction() {
        toChat(chatV);
    }

    @Override
    public void commandAction() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the nested share_url.qr_link value of the loaded profile.
        clipboard.setPrimaryClip(ClipData.newPlainText("command", SafeJsonUtil.getString(info, "share_url.qr_link")));
        showToast("口令已复制");
    }

    @Override
    public void reportAction() {
        // The report carries only the user id; the user is told only about success.
        Net.url(API.MemberMakeFriends.report).param("user_id", userId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("举报成功");
                }
            }
        });
    }
}
