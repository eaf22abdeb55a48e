/*
 * Shows the user's collected items in a paging list with a grey background and an empty-state
 * hint. While the activity lives, it listens on the injected event bus for collect events and
 * reloads the list on each one. onDestroy removes that listener using the same event name and key
 * it was registered with.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;


    List list = new ArrayList();

    @Inject
    EventBus bus;

    @Extra
    String userId;

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setNaviBackTitle("首页");
        setTitle("我的收藏");
        listView.setBackgroundColor(grey_bg);
        // Declared final so the event listener below can capture it and refresh this same adapter.
        final DataPageAdapter adapter = new DataPageAdapter(this, "http://service.example/mag/user/v1/User/userCollectList", UserCollectItem.class, UserCollectDataView.class);
        adapter.next();
        listView.setAdapter(adapter);

        // The stub must be inflated before the empty-state views can be found and attached to the
        // list.
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        viewStub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView reminderImage = (ImageView) findViewById(R.id.list_empty_image);
        TextView reminderText = (TextView) findViewById(R.id.list_empty_text);
        reminderImage.setImageResource(R.drawable.exception_no_content);
        reminderText.setText("看到喜欢的内容可以收藏起来哦");
        listView.setEmptyView(emptyView);
        // The class's simple name is the listener key; onDestroy must pass the same event name and
        // key, or the listener stays registered.
        bus.registerListener("collect", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Each collect event hides the adapter's progress and then refreshes it, so the
                // list reflects items collected or removed elsewhere.
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus is filled by injection, so it is checked for null before unregistering.
        if(bus!=null){
            bus.unregisterListener("collect", getClass().getSimpleName());
        }
    }



}
