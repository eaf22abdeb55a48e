/*
 * Opens the topic post list as a screen by naming the route topicContentList, which is
 * ShowTopicContentFragment's scheme name, and passing it on to FragmentRouteActivity.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.activity.FragmentRouteActivity;

/** A topic's posts (extra topicId), as ShowTopicContentFragment lists them. */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends FragmentRouteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Written into the intent before super.onCreate, so the extra is already present when the
        // base class's onCreate runs.
        getIntent().putExtra(ROUTE, "topicContentList");
        super.onCreate(savedInstanceState);
        setTitle("话题");
    }
}
