package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.activity.FragmentRouteActivity;

/** The screen of the route "forumThreadList": the forum's page, ForumStyleListFragment. */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends FragmentRouteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(ROUTE, "forumThreadList");
        super.onCreate(savedInstanceState);
    }
}
