/*
 * Renders the header of a circle's thread list from a ThreadCircle and lets the user join or leave
 * that circle. The constructor inflates the header layout and hands it to DataView. bindView fills
 * the name, icon, info and description, and styles the join button according to the joined flag.
 * It also shows up to three moderator avatars and up to four fan avatars taken from the first
 * member entry. isAddClick waits for login, posts a join or leave request chosen by the flag, and
 * on success flips the flag, fires "circle_join_change" and calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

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
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle> {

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
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;
    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
    FrescoImageView[] head;

    public FroumListHeadDataView(Context context) {
        super(context);
        // Inflated with no parent. Every annotated id must exist in this layout, or binding fails.
        setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
    }

    @Override
    public void bindView(final ThreadCircle threadCircle) {
        if (threadCircle.getId() == 0) {
            isAdd.setVisibility(View.GONE);
        } else {
            isAdd.setVisibility(View.VISIBLE);
        }
        icon.loadView(threadCircle.getIcon(), R.color.image_def);
        title.setText(threadCircle.getName());
        leav.setVisibility(View.GONE);
        inforV.setText(threadCircle.getInfo());
        // An empty or null description collapses the view rather than leaving a blank gap.
        des.setVisibility(TextUtils.isEmpty(threadCircle.getSimpleDes()) ? View.GONE : View.VISIBLE);
        des.setText(threadCircle.getSimpleDes());
        if (threadCircle.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }
        // An empty member list, a null first entry or no moderators hides the moderators row.
        if (threadCircle.getMember().size() > 0 && threadCircle.getMember().get(0) != null && threadCircle.getMember().get(0).getModerators() != null && threadCircle.getMember().get(0).getModerators().size() > 0) {
            List<ThreadCircle.Member.Moderators> moderatorsList = threadCircle.getMember().get(0).getModerators();
            // At most three avatars fit. With five moderators, userCount is 3, the three slots
            // show the first three heads and the count reads 5. With one moderator, one slot shows
            // and the other two are hidden.
            int userCount = moderatorsList.size() > 3 ? 3 : moderatorsList.size();
            moderatorsView.setVisibility(View.VISIBLE);
            for (int i = 0; i < userCount; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(moderatorsList.get(i).getHead(), R.color.image_def, true);
            }
            // Slots past userCount are hidden so that avatars from an earlier, larger list do not
            // remain when the view is rebound.
            for (int i = userCount; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }
            // A single moderator is shown by name; any larger number is shown as the count.
            if (moderatorsList.size() == 1) {
                moderatorsCount.setText(moderatorsList.get(0).getName());
            } else {
                moderatorsCount.setText(moderatorsList.size() + "");
            }
            // When the moderators row is visible, the active user view keeps only 10dp of top and
            // bottom padding. Without that row it gets 10dp on all four sides.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
        }
        // fansList stays null when the member list is empty or its first entry is null; in that
        // case the fan avatar slots are left as they were.
        List<ThreadCircle.Member.FansList> fansList = threadCircle.getMember().isEmpty() || threadCircle.getMember().get(0) == null ? null : threadCircle.getMember().get(0).getFansList();
        if (fansList != null) {
            // Capped at the four head slots: six fans fill heads 0 to 3, while two fans fill heads
            // 0 and 1 and hide 2 and 3.
            int fansCount = threadCircle.getMember().get(0).getFansList().size() > 4 ? 4 : threadCircle.getMember().get(0).getFansList().size();
            for (int i = 0; i < fansCount; i++) {
                head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar, true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i = fansCount; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }
        }
        // Replaced on every bind so that the click opens the member page with the circle id and
        // fid of the circle just bound.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.threadMember(context)
                        .circle_id(threadCircle.getId())
                        .fid(threadCircle.getFid())
                        .go();
            }
        });
    }

    @OnClick(R.id.is_add)
    public void isAddClick() {
        // The context must be an Activity for this cast. The request is built only inside onLogin,
        // so nothing is sent until the user is logged in.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is picked from the flag at click time: a joined circle gets the
                // leave request and an unjoined one gets the join request.
                Net httpRequest = Net.url(getData().isJoined()
                        ? "http://app.example/mag/circle/v1/show/circleCancleAttention"
                        : "http://app.example/mag/circle/v1/show/circleAttention");
                httpRequest.param("circle_id", getData().getId());
                httpRequest.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On a failed result the flag and the button stay unchanged. On success
                        // the flag is flipped before the event and notifyChange, so anything they
                        // trigger reads the new state.
                        if (result.success()) {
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
