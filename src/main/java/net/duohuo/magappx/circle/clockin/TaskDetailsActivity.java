package net.duohuo.magappx.circle.clockin;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "taskDetail". */
@SchemeName("taskDetail")
public class TaskDetailsActivity extends MagBaseActivity {
}
