/*
 * Shows one group row, with its avatar and name taken from a GroupListBean. A tap opens a share
 * card that sends the share info to that group's conversation. The Share object is whatever was
 * stored under "shareInfo" and read back through get. The context must be an Activity, because the
 * card is shown on it and finished through it.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * A group to share into: a tap opens the send card for the adapter's "shareInfo" and closes the
 * picker once it was sent.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {
    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;

    public GroupListMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean data) {
        groupAvatar.setImageURI(data.getPic_tburl());
        groupName.setText(data.getGroupName());
    }

    @OnClick(R.id.group_list_layout)
    void onclick() {
        // The conversation is created when it is absent, for this group's id with the type
        // argument 2, and the share card sends to it.
        ShareToChatPopWindow popWindow = new ShareToChatPopWindow(context, (Share) get("shareInfo"),
                MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupId(), 2));
        popWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
            @Override
            public void sendSucess() {
                ((Activity) context).finish();
            }
        });
        popWindow.show((Activity) context);
    }
}
