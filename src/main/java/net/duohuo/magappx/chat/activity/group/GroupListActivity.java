/*
 * Lists the chat groups the logged-in user has joined and keeps the list current. onCreate sends a
 * user who is not logged in to the login screen and closes. Otherwise it sets the title and builds
 * a DataPageAdapter that loads GroupListBean rows into the MagListView, with an empty view shown
 * when there are no rows. Between onResume and onStop the activity listens for "removeGroup" and
 * "updateGroup" on the shared EventBus and refreshes the adapter on each event.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity{

    @BindView(R.id.listview)
    MagListView listView;
    @BindString(R.string.contact_group)
    String contactGroup;
    private DataPageAdapter adapter;
    EventBus bus;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            // finish does not end this method, so the return is what keeps setContentView and the
            // adapter setup from running.
            finish();
            return;
        }
        setContentView(R.layout.activity_group_list);
        // bus has to be set here because onResume, which runs after onCreate, registers its
        // listeners on it.
        bus = Ioc.get(EventBus.class);
        initView();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "http://app.sample.example/mag/easemob/ChatGroups/listJoinedChatGroupsv2",
                GroupListBean.class, GroupListDataView.class);
        adapter.cache();
        adapter.singlePage();
        // next() is called after cache() and singlePage() are set, so the first load already uses
        // those settings.
        adapter.next();
        listView.setAdapter(adapter);
        // Inflating the stub puts the empty-box layout in its place; its image and text are then
        // filled in and handed to the list as its empty view.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView emptyImage = (ImageView) emptyBox.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyBox.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_notification_message);
        emptyText.setText("暂无加入的"+contactGroup);
        listView.setEmptyView(emptyBox);
    }

    private void initView() {
        getNavigator().setTitle(contactGroup);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Each listener is keyed by the event name plus this class's simple name, the same pair
        // that onStop unregisters.
        bus.registerListener("removeGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                // Reloads the list from the adapter's URL so a removed or edited group shows up at
                // once.
                adapter.refresh();
                return super.doInUI(e);
            }
        });
        bus.registerListener("updateGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                adapter.refresh();
                return super.doInUI(e);
            }
        });
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("removeGroup", getClass().getSimpleName());
        bus.unregisterListener("updateGroup", getClass().getSimpleName());
    }

}
