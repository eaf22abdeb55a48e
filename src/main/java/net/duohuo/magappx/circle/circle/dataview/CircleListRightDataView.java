/*
 * Renders one entry of the right-hand circle list. The entry is either a section title row or a
 * circle row with an icon, name, description, today's post count and join or exit buttons. Its
 * behaviour depends on a catObj JSON object read with get. When catObj's isChoose flag is set, the
 * row acts as a picker: the join controls are hidden, and a tap either opens posting directly or
 * returns the chosen circle to the calling activity. Otherwise a tap opens the circle's link. Join
 * and exit taps go through the login check, then a confirmation when leaving, then isAdd.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleListRightDataView extends DataView<CircleListRightItem> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    FrescoImageView head;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView name;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView des;
    @BindView(R.id.add)
    ImageView addView;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitView;
    @BindView(net.duohuo.magapp.R.id.msg_count)
    TextView msgCountV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemView;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDot;
    @BindView(net.duohuo.magapp.R.id.default_view)
    View defaultView;
    @BindView(net.duohuo.magapp.R.id.default_text)
    TextView defaultText;
    @BindView(net.duohuo.magapp.R.id.list_line)
    View listLine;
    public CircleListRightDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.listview_right_item, null));
    }

    @Override
    public void bindView(CircleListRightItem data) {
        // The default marker is cleared first, so only a row with catid "-1" and the default flag
        // shows it; every other row hides it.
        defaultView.setVisibility(View.GONE);
        if (data.getCatid().equals("-1")) defaultView.setVisibility(data.isDefault() ? View.VISIBLE : View.GONE);
        // A row with a title is a header: the circle content and the divider are hidden and only
        // the title shows.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            listLine.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            title.setText(data.getTitle());
        }
        msgDot.setVisibility(View.GONE);
        head.loadView(data.getIconUrl(), net.duohuo.magapp.R.color.image_def);
        name.setText(data.getName());
        des.setText(data.getDes());
        msgCountV.setText(data.getPostToday());
        // An empty count hides the badge; itemViewClick relies on this when it clears the count
        // after opening the link.
        msgCountV.setVisibility(TextUtils.isEmpty(data.getPostToday()) ? View.GONE : View.VISIBLE);
        JSONObject object = (JSONObject) get("catObj");
        // catObj must be set and must hold isChoose, because the negation unboxes the Boolean.
        Boolean isChoose = object.getBoolean("isChoose");
        if (!isChoose) {
            addView.setVisibility(data.joined ? View.GONE : View.VISIBLE);
            exitView.setVisibility(data.joined ? View.VISIBLE : View.GONE);
        } else {
            addView.setVisibility(View.GONE);
            exitView.setVisibility(View.GONE);
        }
    }

    @OnClick({net.duohuo.magapp.R.id.item_view})
    public void itemViewClick() {
        JSONObject object = (JSONObject) get("catObj");
        Boolean isChoose = object.getBoolean("isChoose");
        // isDirectPost only matters in picker mode, where it chooses between posting at once and
        // returning the choice.
        boolean directPost = SafeJsonUtil.getBoolean(object, "isDirectPost");
        if (isChoose) {
            if (directPost) {
                // The link's query parameters supply circleId and fid. An empty or missing fid
                // picks toShow; otherwise toDiscuzz receives both fid and circleId.
                Bundle bundle = UrlScheme.getParamMap(getData().getLink());
                if (TextUtils.isEmpty(bundle.getString("fid", ""))) {
                    new PostHelper((Activity) context, null).toShow(bundle.getString("circleId", ""), getData().getName(), -1, -1, false);
                }else {
                    new PostHelper((Activity) context, null).toDiscuzz(bundle.getString("fid", ""),bundle.getString("circleId", ""), getData().getName(), -1, -1, false);
                }
            } else {
                // hand the chosen circle back to the calling screen
                Bundle bundle = UrlScheme.getParamMap(getData().getLink());
                // The caller receives circleId, fid and title with RESULT_OK, and finish then
                // closes this screen.
                Intent intent = new Intent();
                intent.putExtra("circleId", bundle.getString("circleId", ""));
                intent.putExtra("fid", bundle.getString("fid", ""));
                intent.putExtra("title", getData().getName());
                ((Activity)getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity)getContext()).finish();
            }

        } else {
            // A row without a link does nothing on tap. After the link opens, today's count is set
            // to empty and notifyChange is called; bindView hides an empty count.
            if (!TextUtils.isEmpty(getData().getLink())) {
                UrlScheme.toUrl(getContext(), getData().getLink());
                getData().setPostToday("");
                notifyChange();
            }
        }
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Both buttons share this handler, so the joined flag, not the tapped view,
                // decides between confirm-then-leave and join.
                if (getData().joined) {
                    IocContainer.getShare().get(IDialog.class).showDialog(getContext(), "", "确定要退出？", "取消", "确定", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                isAdd();
                            }
                        }
                    });
                } else {
                    isAdd();
                }
            }
        });
    }

    public void isAdd() {
        // The URL is picked from joined before it is flipped below, so the request matches the
        // state the user tapped.
        Net net = Net.url(getData().joined
                ? "http://app.example/mag/circle/v1/show/circleCancleAttention"
                : "http://app.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The result is not checked; circle_tree_change is fired after every reply.
                Ioc.get(EventBus.class).fireEvent("circle_tree_change");
            }
        });
        // the state is flipped locally without waiting for the server
        getData().joined = !getData().joined;
        notifyChange();
    }
}
