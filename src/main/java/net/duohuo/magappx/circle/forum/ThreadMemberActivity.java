/*
 * Lists a forum's members in a paged MagListView, one ForumMemeberDataView per ForumMemberItem.
 * circle_id and fid, filled from the intent before onCreate runs, are sent on every page request
 * to API.Circle.threadMember.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** The members of a forum (route "threadMember", opened from the forum head's member strip). */
@SchemeName("threadMember")
public class ThreadMemberActivity extends MagBaseActivity {

    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("版块成员");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // Each page response is turned into ForumMemberItem beans and drawn by
        // ForumMemeberDataView.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.threadMember, ForumMemberItem.class, ForumMemeberDataView.class);
        adapter.param("circle_id", circle_id);
        adapter.param("fid", fid);
        listView.setAdapter(adapter);
        // The params are set before this first page request, so it already carries both ids.
        adapter.next();
    }
}
