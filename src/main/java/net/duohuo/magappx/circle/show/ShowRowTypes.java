package net.duohuo.magappx.circle.show;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The list row types of the show circles, for DataPageAdapter's typed form; the application
 * registers them at start.
 */
public class ShowRowTypes {

    public static void register() {
        // the topic rows of SearchTopicActivity
        DataPageAdapter.register("icon_name_line", IconName.class, TopicItemDataView.class);
    }
}
