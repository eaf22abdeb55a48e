package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * Finding people by tags: the groups of tags (all, or the one of extra tag_group_id) of the kind
 * of extra type ("1" interests); a tag opens the people who have it.
 */
@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("找人");
        String groupId = getIntent().getStringExtra("tag_group_id");
        String type = getIntent().getStringExtra("type");
        type = type == null ? "1" : type;
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/interestTagList", InterestSearchUserItem.class, InterestSearchUserDataView.class);
        adapter.param("tag_group_id", groupId);
        adapter.param("type", type);
        adapter.set("type", type);
        adapter.set("tag_group_id", groupId == null ? "" : groupId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
