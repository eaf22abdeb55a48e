package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.activity.FragmentRouteActivity;

/** The recommended topics of a circle (extra circleId), as RecommendTopicListFragment lists them. */
@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends FragmentRouteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(ROUTE, "topicrecommendlist");
        super.onCreate(savedInstanceState);
        setTitle("推荐话题");
    }
}
