/*
 * Binds a User onto name-line views that a host layout may or may not contain. The constructor
 * finds each view by id and records the name's original colours, and bindView updates each view
 * that exists and skips the missing ones. Member-group icons reuse the children already in the
 * group and add new drawee views only when more are needed, hiding any left over, so one instance
 * can be bound again and again as a list scrolls.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * The name line of a user inside a host's layout: name (bold and in the vip colour for a vip),
 * sex icon, level icon, medal and the vip's member-group icons. It looks its views up by id in the
 * view it is given (user_name, sex, level, medal, ll_member_group); a host may leave any of them
 * out.
 */
public class UserNameDataView extends DataView<User> {

    TextView nameV;
    ImageView sexV;
    SimpleDraweeView levelV;
    SimpleDraweeView medalV;
    LinearLayout memberGroupV;
    /**
     * The name's colours as the layout set them; bindView restores them on every bind, so a reused
     * view that last showed a vip does not keep the vip colour.
     */
    ColorStateList nameColor;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = view.findViewById(R.id.user_name);
        sexV = view.findViewById(R.id.sex);
        levelV = view.findViewById(R.id.level);
        medalV = view.findViewById(R.id.medal);
        memberGroupV = view.findViewById(R.id.ll_member_group);
        if (nameV != null) {
            nameColor = nameV.getTextColors();
        }
    }

    @Override
    public void bindView(User user) {
        // A null user leaves every view as the previous bind left it.
        if (user == null) {
            return;
        }
        boolean vip = "1".equals(user.getIsVip());
        if (nameV != null) {
            nameV.setText(user.getName());
            nameV.setTypeface(Typeface.defaultFromStyle(vip ? Typeface.BOLD : Typeface.NORMAL));
            nameV.setTextColor(nameColor);
            if (vip) {
                nameV.setTextColor(vipColor(user.getVipNameColor()));
            }
        }
        if (sexV != null) {
            if ("1".equals(user.getSex())) {
                sexV.setVisibility(View.VISIBLE);
                sexV.setImageResource(R.drawable.icon_sex_male);
            } else if ("2".equals(user.getSex())) {
                sexV.setVisibility(View.VISIBLE);
                sexV.setImageResource(R.drawable.icon_sex_female);
            } else {
                sexV.setVisibility(View.GONE);
            }
        }
        badge(levelV, user.getLevel());
        badge(medalV, user.getMedalPicUrl());
        if (memberGroupV != null) {
            List<String> icons = user.getMemberGroupIco();
            int shown = 0;
            if (vip && icons != null) {
                // The icon height is the group's own layout height when that is a positive fixed
                // size; WRAP_CONTENT or MATCH_PARENT (negative constants) or no params fall back
                // to 14dp.
                int height = memberGroupV.getLayoutParams() != null && memberGroupV.getLayoutParams().height > 0
                        ? memberGroupV.getLayoutParams().height : dp(14);
                for (String icon : icons) {
                    if (TextUtils.isEmpty(icon)) {
                        continue;
                    }
                    SimpleDraweeView iconV;
                    // Children are reused by position: with 2 existing children and 3 non-empty
                    // urls, the first two are reused and one new view with a 3dp left margin is
                    // appended.
                    if (shown < memberGroupV.getChildCount()) {
                        iconV = (SimpleDraweeView) memberGroupV.getChildAt(shown);
                    } else {
                        iconV = new SimpleDraweeView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                        lp.leftMargin = dp(3);
                        memberGroupV.addView(iconV, lp);
                    }
                    iconV.setVisibility(View.VISIBLE);
                    FrescoResizeUtil.loadPic(iconV, icon);
                    shown++;
                }
            }
            // Children past the last icon shown stay attached but hidden, so a later bind with
            // more icons can reuse them.
            for (int i = shown; i < memberGroupV.getChildCount(); i++) {
                memberGroupV.getChildAt(i).setVisibility(View.GONE);
            }
            memberGroupV.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A missing view is skipped, and a null or empty url hides the view.
     */
    static void badge(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        FrescoResizeUtil.loadPic(view, url);
    }

    /**
     * Color.parseColor throws on a null, empty or malformed string, which falls back to the red
     * colour resource.
     */
    int vipColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return context.getResources().getColor(R.color.red);
        }
    }

    /**
     * Rounds to the nearest pixel: 14dp at density 2.75 gives 14 × 2.75 + 0.5 = 39.0, cast to 39.
     */
    int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
