/*
 * Shows a circle in a browse list with icon, name, description, a join icon that is hidden once
 * joined, and a new-message dot. Tapping the row opens the circle's link and clears the dot.
 * Tapping the add or exit icon first passes through UserApi.afterLogin. It then posts a follow or
 * unfollow request chosen by the joined flag, flips that flag, and fires a circle_join_change
 * event when the response arrives.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem>{

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;

    @BindView(R.id.add)
    ImageView addV;

    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;

    @BindView(net.duohuo.magapp.R.id.item_view)
    @ClickAlpha
    View itemV;

    public JoinCircleDataView(Context context) {
        super(context);
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null);
        setView(root);
    }

    @Override
    public void bindView(CircleItem obj) {
        // A null item leaves the previous row content in place.
        if(obj == null) return;
        iconV.loadView(obj.getIconSmall(),  net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(obj.getName());
        desV.setText(obj.getSimpledes());
        addV.setVisibility(obj.isjoined() ? View.GONE :View.VISIBLE);
        msgDotV.setVisibility(obj.isHasNewMsg() ? View.VISIBLE:View.GONE);
    }


    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick(){
        // Without a link, the tap leaves the new-message dot set.
        if(TextUtils.isEmpty(getData().getLink())){
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        getData().setHasNewMsg(false);
        notifyChange();
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick(){
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The joined flag picks the call: true unfollows, false follows.
                Net net = Net.url(getData().joined ?
                        "http://api.community.example/mag/circle/v1/show/circleCancleAttention"
                        : "http://api.community.example/mag/circle/v1/show/circleAttention");

                net.param("circle_id", getData().getId());
                net.post(new Task<net.duohuo.core.net.Result>() {
                    @Override
                    public void onResult(net.duohuo.core.net.Result obj) {
                        // The event fires for every response, whether it succeeded or not.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag flips right after posting, before any response arrives, so the icons
                // update at once through notifyChange.
                getData().joined = !getData().joined;
                notifyChange();
            }
        });
    }
}
