/*
 * Renders one group of interest search results: an optional title plus up to three tappable labels
 * taken from the item list, with divider lines between them. Whether the title or a padding view
 * shows depends on extra values read through get: "tag_group_id" is used when "type" is "1" and
 * "cert_id" otherwise. Each label click opens the matching item's link, but only once
 * UserApi.afterLogin invokes its callback.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

    @BindView(net.duohuo.core.R.id.text)
    TextView title;
    @BindView(R.id.item)
    View itemV;
    @BindView(net.duohuo.core.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindViews({R.id.label_1, R.id.label_2, R.id.label_3})
    TextView[] labels;
    @BindColor(R.color.text_link)
    int text_color;


    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.interest_search_user_item, null));
        // The padding stays hidden until bindView finds a non-empty group or certificate id.
        paddingView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        final String type = get("type").toString();
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());

            if ("1".equals(type)) {
                if (get("tag_group_id") != null) {
                    // A non-empty id hides the title and shows the padding, and an empty id does
                    // the opposite. If the key is absent, the title stays visible as set just
                    // above.
                    title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.GONE : View.VISIBLE);
                }
            } else {
                if (get("cert_id") != null) {
                    title.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.GONE : View.VISIBLE);
                }
            }
        }

        // 每一项的背景框，只显示3个
        int labelSize = data.getItem().size() > 3 ? 3 : data.getItem().size();
        // labelSize is the item count capped at 3, so 5 items give 3 and 2 items give 2; with no
        // items the whole label row is hidden.
        itemV.setVisibility(labelSize != 0 ? View.VISIBLE : View.GONE);

        // 背景左右进行分割的分隔线
        if (labelSize == 1) {
            // With one label only the first divider shows, and line2 is INVISIBLE so it keeps its
            // space. With zero labels neither line is touched, but the row is already hidden.
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        } else if (labelSize >= 2) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }

        // 最多显示3个label，按照个数显示
        for (int j = 0; j < 3; j++) {
            // Resetting all three labels first clears any left over from an earlier bind that had
            // more items.
            labels[j].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < labelSize; i++) {
            labels[i].setVisibility(View.VISIBLE);
            labels[i].setText(data.getItem().get(i).getName());
            if ("1".equals(data.getItem().get(i).getIs_highlight())) {
                try {
                    // An unrecognised colour string makes parseColor throw
                    // IllegalArgumentException, which is caught, so the label keeps its current
                    // text colour.
                    labels[i].setTextColor(Color.parseColor(data.getItem().get(i).getColor()));
                } catch (IllegalArgumentException e) {
                }
            } else {
                labels[i].setTextColor(text_color);//非醒目
            }

        }


    }

    @OnClick(R.id.label_1)
    public void label1Click() {
        toActivity(getData().getItem().get(0).getLink());
    }

    @OnClick(R.id.label_2)
    public void label2Click() {
        // The size check stops the click from reading past the end of the list when there are
        // fewer than two items.
        if (getData().getItem().size() >= 2) {
            toActivity(getData().getItem().get(1).getLink());
        }
    }

    @OnClick(R.id.label_3)
    public void label3Click() {
        if (getData().getItem().size() >= 3) {
            toActivity(getData().getItem().get(2).getLink());
        }
    }

    public void toActivity(final String link) {
        // The context is cast to Activity, so this view must be created with an Activity context;
        // the link opens only when the callback's onLogin runs.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(), link);
            }
        });
    }
}
