/*
 * Shows the latest posts beneath a share panel. The extras title, des, linkurl and picurl are
 * copied into a FriendDynamicBean's share fields and bound to the header. The list then loads
 * API.Show.latestContentList as ShowItem rows, with no extra parameters. The panel's cancel
 * callback removes the header from the list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The latest posts, under a panel that shares the post the extras name (title, des, linkurl,
 * picurl); the panel's cancel takes it away.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {

    MagListView listView;
    NewPostSquareDataView shareDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("新帖广场");
        listView = (MagListView) findViewById(R.id.listview);
        // A missing extra leaves its share field null, since getStringExtra returns null in that
        // case.
        FriendDynamicBean post = new FriendDynamicBean();
        post.setShareTitle(getIntent().getStringExtra("title"));
        post.setShareDes(getIntent().getStringExtra("des"));
        post.setShareLinkurl(getIntent().getStringExtra("linkurl"));
        post.setSharepicurl(getIntent().getStringExtra("picurl"));
        shareDataView = new NewPostSquareDataView(this);
        shareDataView.setData(post);
        // Set before the header is added; removing the header later leaves the post list in place.
        shareDataView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                listView.removeHeaderView(shareDataView.getRootView());
            }
        });
        listView.addHeaderView(shareDataView.getRootView());
        // No parameters are added, so every page request is sent without extras.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.latestContentList, ShowItem.class, ShowItemDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
