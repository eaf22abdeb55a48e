/*
 * Lists the chat groups the user has joined, loaded through a paging adapter from a single
 * endpoint, and renders each row with GroupListMemberDataView. Share details arrive as a JSON
 * string extra; they are parsed into a Share and handed to the adapter so the rows can use them.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    ListView listView;
    DataPageAdapter adapter;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");
        String shareStr = getIntent().getStringExtra("shareInfo");
        share = JSON.parseObject(shareStr,Share.class);
        // The stub is inflated once here, and the list shows the result only while the adapter has
        // no rows.
        View itemView = ((ViewStub)findViewById(R.id.empty_box)).inflate();
        ImageView empty = (ImageView) itemView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView)itemView.findViewById(R.id.list_empty_text);
        emptyText.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(itemView);
        adapter = new DataPageAdapter(GroupListActivity.this, "http://app.groupchat.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        // The parsed share, which may be null if the extra was missing, is stored on the adapter
        // under "shareInfo".
        adapter.set("shareInfo", share);
		adapter.cache();
        // singlePage and cache are configured before next(), which starts the first load.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
