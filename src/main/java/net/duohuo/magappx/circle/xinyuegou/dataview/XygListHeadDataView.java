/*
 * Renders the header of a circle list from an XygCircle: icon, name, info text, an optional
 * description, a join button, up to three moderator avatars and up to four fan avatars. The
 * constructor inflates the layout and hands it to setView. bindView then fills the bound views
 * from the data. isAddClick, fired by the join button, posts a join request once the user is
 * logged in. Both click paths read getData() at click time, so they act on whatever was bound
 * last.
 */
package net.duohuo.magappx.circle.xinyuegou.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.main.login.UserApi;

public class XygListHeadDataView extends DataView<XygCircle>{
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.store_name)
    TextView title;
    @BindView(R.id.leav)
    FrescoImageView leav;
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.is_add)
    TextView isAdd;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;
    @BindViews({R.id.user_head1,R.id.user_head2,R.id.user_head3})
    FrescoImageView[] userHead;
    @BindViews({R.id.head1,R.id.head2,R.id.head3,R.id.head4})
    FrescoImageView[] head;
    public XygListHeadDataView(final Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.fourm_head_view,null);
        setView(view);
    }

    @Override
    public void bindView(XygCircle data) {
        icon.loadView(data.getIcon(), R.color.image_def);
        title.setText(data.getName());
        leav.setVisibility(View.GONE);
        inforV.setText(data.getInfo());
        // The description row collapses when the text is null or empty, but the text is set either
        // way.
        des.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        des.setText(data.getDes());
        // When joined, the button shows 已加入 in grey on a grey border; otherwise it shows 加入 in
        // white on the link background.
        if (data.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }
        // An empty member list hides the moderators and leaves the fan heads as they are.
        if(data.getMember().size()>0&&data.getMember().get(0)!=null&&
                data.getMember().get(0).getModerators()!=null&&
                data.getMember().get(0).getModerators().size() > 0
                ){
            List<XygCircle.Member.Moderators> moderators = data.getMember().get(0).getModerators();
            // At most three moderator avatars are shown. With five moderators the first three load
            // and the count text reads 5.
            int headCount = moderators.size() > 3 ? 3 : moderators.size();
            moderatorsView.setVisibility(View.VISIBLE);
            for (int index = 0; index < headCount; index++) {
                userHead[index].setVisibility(View.VISIBLE);
                userHead[index].loadView(moderators.get(index).getHead(),R.color.image_def, true);
            }
            // Slots past headCount are hidden so avatars from an earlier bind do not linger. With
            // two moderators only user_head3 is hidden.
            for (int index = headCount; index < userHead.length; index++) {
                userHead[index].setVisibility(View.GONE);
            }
            // A single moderator shows that person's name instead of the number 1.
            if (moderators.size() == 1) {
                moderatorsCount.setText(moderators.get(0).getName());
            } else {
                moderatorsCount.setText("" + moderators.size());
            }
            // With moderators shown, the active-user row keeps 10dp of vertical padding only;
            // without them it gets 10dp on all four sides.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));

        }else{
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
        }
        // A null first member or a null fan list also skips the fan avatars, leaving them in their
        // previous state.
        List<XygCircle.Member.FansList> fansLists=data.getMember().isEmpty()||data.getMember().get(0)==null?null:data.getMember().get(0).getFansList();
        if (fansLists!=null){
            // Fan avatars are capped at four. With two fans, head1 and head2 load with the default
            // avatar placeholder, and head3 and head4 are hidden.
            int headCount =data.getMember().get(0).getFansList()
                    .size() > 4 ? 4 : data.getMember().get(0).getFansList().size();
            for (int index = 0; index < headCount; index++) {
                head[index].loadView(fansLists.get(index).getHead(),R.drawable.default_avatar, true);
                head[index].setVisibility(View.VISIBLE);
            }
            for (int index = headCount; index < head.length; index++) {
                head[index].setVisibility(View.GONE);
            }
        }
        // The listener is replaced on each bind and reads the circle id only when clicked.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
            }
        });
    }

    @OnClick(R.id.is_add)
    public void isAddClick(){
        // The cast requires the context given to the constructor to be an Activity.
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An already joined circle sends no request, so this button never leaves a circle.
                if (getData().isJoined()){
                    return;
                }
                Net request = Net.url("http://app.circlehub.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()){
                            // The flag changes only after a successful response, going from false
                            // to true; on failure the flag and the button stay as they were. The
                            // event fires and notifyChange is called only after the flag is
                            // updated.
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
