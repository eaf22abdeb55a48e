/*
 * Renders one row of a group's manager list with avatar, optional certification badge and name,
 * plus a swipe action that cancels that member's manager role. Tapping the row opens the member's
 * profile. Cancelling sends a request for the group stored under "group_id" and, on success,
 * closes the swipe menu and removes the member from the adapter's list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.cancel)
    TextView cancelV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        // Only the plain name is shown here, with no role suffix.
        nameV.setText(data.getName());
    }

    /**
     * 查看个人主页
     */
    @OnClick(R.id.memberlayout)
    public void layoutClick() {
        // Opens the profile page of the member bound to this row.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    /**
     * 取消管理
     */
    @OnClick(R.id.cancel)
    public void cancelClick() {
        // The request goes out on the first tap, with no confirmation dialog.
        Net net = Net.url("http://app.groupchat.example/mag/easemob/ChatGroups/removeGroupsManager");
        net.param("id", get("group_id"));
        // The member is captured before the request so the callback removes this exact bean even
        // if the view is later bound to other data.
        final GroupMemberBean manager = getData();
        net.param("user_id", manager.getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The menu closes only on success, so after a failed request it stays open and
                    // the row remains.
                    swipeMenuLayoutV.quickClose();
                    getAdapter().getValues().remove(manager);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
