package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "topiclist". */
@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity {
}
