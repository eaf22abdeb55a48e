/*
 * Loads the user's own meet profile once in onCreate and fills one row per field plus a horizontal
 * strip of photos; the content shows only after bind. Each row handler opens an editor and routes
 * the new value through save, which posts that one field and, only on success, updates both info
 * and the row text. Text fields and privacy come back through onActivityResult, told apart by
 * request code, while the wheel, date and option editors call save from their own listeners. info
 * is the shared copy of the profile that the editors read their starting values from.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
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
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;

import java.util.Locale;

/**
 * Meet profile: the user's dating profile, one row per field. A row opens the editor that suits
 * it (text screen for nickname and about-me, wheel for height and weight, date picker for the
 * birthday, a sheet of the site's options for role, emotion and purpose, the privacy screen), and
 * each new value is saved to the site at once.
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which screen returned.
     */
    static final int NICKNAME = 1, ABOUT_ME = 2, PRIVACY = 3;

    View layoutV;
    View tosatInfoV;
    TextView nickNameValueV;
    TextView roleKeyV;
    TextView roleValueV;
    TextView birthdayValueV;
    TextView heightValueV;
    TextView weightValueV;
    TextView aboutMeValueV;
    TextView emotionValueV;
    TextView makeFriendsValueV;
    TextView privacySettingValueV;
    RecyclerView recyclerView;
    int grey_bg;

    /**
     * Starts as an empty object rather than null; bind replaces it with the loaded profile and
     * save updates it field by field.
     */
    JSONObject info = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑资料");
        // Photos run in one horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Net.url(API.MemberMakeFriends.meetInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is bound.
                if (result.success()) {
                    bind(result.getData());
                }
            }
        });
    }

    void bind(JSONObject data) {
        info = data;
        nickNameValueV.setText(SafeJsonUtil.getString(data, "nickname"));
        roleValueV.setText(SafeJsonUtil.getString(data, "role"));
        birthdayValueV.setText(SafeJsonUtil.getString(data, "birthday"));
        heightValueV.setText(unit(SafeJsonUtil.getString(data, "height"), "cm"));
        weightValueV.setText(unit(SafeJsonUtil.getString(data, "weight"), "kg"));
        aboutMeValueV.setText(SafeJsonUtil.getString(data, "about_me"));
        emotionValueV.setText(SafeJsonUtil.getString(data, "emotion"));
        makeFriendsValueV.setText(SafeJsonUtil.getString(data, "make_friends"));
        // The hint shows while is_perfect is anything but "1".
        tosatInfoV.setVisibility("1".equals(SafeJsonUtil.getString(data, "is_perfect")) ? View.GONE : View.VISIBLE);
        // pics is final, so the adapter reads the array from this bind.
        final JSONArray pics = SafeJsonUtil.getJSONArray(data, "pic_list");
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrescoImageView picV = new FrescoImageView(parent.getContext());
                // Each photo is an 80dp square with an 8dp gap on its right, grey until its image
                // loads.
                int size = IUtil.dip2px(parent.getContext(), 80);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
                params.rightMargin = IUtil.dip2px(parent.getContext(), 8);
                picV.setLayoutParams(params);
                picV.setBackgroundColor(grey_bg);
                return new RecyclerView.ViewHolder(picV) {
                };
            }

            // Each picture is read by its index path plus ".pic", e.g. "0.pic" for the first.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((FrescoImageView) holder.itemView).loadView(SafeJsonUtil.getString(pics, position + ".pic"), R.color.image_def);
            }

            @Override
            public int getItemCount() {
                return pics.size();
            }
        });
        // The content appears only once a profile is bound.
        layoutV.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the unit only to a non-empty value: "170" gives "170cm", and "" stays "".
     */
    static String unit(String value, String unit) {
        return value.length() == 0 ? "" : value + unit;
    }

    /** Saves one field of the profile and shows its new value. */
    void save(final String key, final String value, final TextView valueV, final String shown) {
        // value is what the site gets and shown is what the row displays, e.g. "175" and "175cm"
        // from the wheel; a failure changes neither info nor the row.
        Net.url(API.MemberMakeFriends.saveMeetInfo).param(key, value).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    info.put(key, value);
                    valueV.setText(shown);
                }
            }
        });
    }

    /**
     * The text screen gets the field kind ("1" for nickname, "2" for about-me here) and the
     * current text; its answer comes back under code as the extra data.
     */
    void editText(String type, String key, int code) {
        startActivityForResult(new Intent(this, FriendAboutMeActivity.class).putExtra("type", type)
                .putExtra("text", SafeJsonUtil.getString(info, key)), code);
    }

    void wheel(String title, final String key, final String unit, int type, int def, final TextView valueV) {
        // A value of 0, as when none is set, starts the wheel at the default instead, e.g. 170 for
        // height.
        int value = SafeJsonUtil.getInteger(info, key);
        WheelViewPopwindow popwindow = new WheelViewPopwindow(this, title, value == 0 ? def : value, type);
        // A one-element array lets the callback keep the latest value, since the anonymous class
        // can capture only final locals.
        final String[] picked = new String[1];
        popwindow.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String value) {
                picked[0] = value;
            }
        });
        // the wheel reports each step; the value it rests on is saved when the popup closes
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (picked[0] != null) {
                    // The unit is stripped for the site but kept for the row: "65kg" saves "65"
                    // and shows "65kg"; a wheel closed without any report saves nothing.
                    save(key, picked[0].replace(unit, ""), valueV, picked[0]);
                }
            }
        });
        popwindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    void choose(final String key, final TextView valueV) {
        // Options come from the loaded profile under "options." plus the key, e.g. options.role;
        // the chosen string is both sent and shown.
        final JSONArray options = SafeJsonUtil.getJSONArray(info, "options." + key);
        final String[] items = options.toArray(new String[0]);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(items);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                save(key, items[index], valueV, items[index]);
            }
        });
        sheet.show(this);
    }

    public void nickNameBoxClick() {
        editText("1", "nickname", NICKNAME);
    }

    public void roleBoxClick() {
        choose("role", roleValueV);
    }

    public void birthdayBoxClick() {
        // A birthday such as "1990-05-20" opens the picker at 1990, month index 4 and day 20,
        // because DatePickerDialog counts months from 0; anything that does not split into three
        // parts opens at 1995-01-01.
        String[] date = SafeJsonUtil.getString(info, "birthday").split("-");
        int year = date.length == 3 ? Integer.parseInt(date[0]) : 1995;
        int month = date.length == 3 ? Integer.parseInt(date[1]) - 1 : 0;
        int day = date.length == 3 ? Integer.parseInt(date[2]) : 1;
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month goes back to 1-based with zero padding, e.g. year 2000, month 0, day 5
                // gives "2000-01-05"; Locale.US keeps the digits ASCII.
                String birthday = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                save("birthday", birthday, birthdayValueV, birthday);
            }
        }, year, month, day).show();
    }

    public void heightBoxClick() {
        // Height starts at 170 cm when unset, and weight at 60 kg.
        wheel("身高", "height", "cm", 2, 170, heightValueV);
    }

    public void weightBoxClick() {
        wheel("体重", "weight", "kg", 1, 60, weightValueV);
    }

    public void aboutMeBoxClick() {
        editText("2", "about_me", ABOUT_ME);
    }

    public void emotionBoxClick() {
        choose("emotion", emotionValueV);
    }

    public void makeFriendsBoxClick() {
        choose("make_friends", makeFriendsValueV);
    }

    public void privacySettingBoxClick() {
        Intent intent = new Intent(this, FriendPrivacySettingActivity.class);
        // The privacy screen gets the current privacy object as a JSON string under info.
        startActivityForResult(intent.putExtra("info", SafeJsonUtil.getJSONObject(info, "privacy").toJSONString()), PRIVACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one returning no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String value = data.getStringExtra("data");
        if (requestCode == NICKNAME) {
            save("nickname", value, nickNameValueV, value);
        } else if (requestCode == ABOUT_ME) {
            save("about_me", value, aboutMeValueV, value);
        } else if (requestCode == PRIVACY) {
            // the privacy screen saved its switches itself; keep them for its next opening
            JSONObject privacy = SafeJsonUtil.getJSONObject(info, "privacy");
            // The returned switches are merged over the stored ones, so keys the screen did not
            // send keep their values.
            privacy.putAll(SafeJsonUtil.parseJSONObject(value));
            info.put("privacy", privacy);
        }
    }
}
