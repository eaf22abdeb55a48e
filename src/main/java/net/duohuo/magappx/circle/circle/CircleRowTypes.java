package net.duohuo.magappx.circle.circle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/**
 * The list row types of the circles, for DataPageAdapter's typed form; the application registers
 * them at start.
 */
public class CircleRowTypes {

    public static void register() {
        // the circles found by SearchActivity
        DataPageAdapter.register("circle_item", CircleItem.class, CircleDataView.class);
        // a forum's sub-forums in BusinessInfoActivity
        DataPageAdapter.register("circle_sort_item", CircleSortItem.class, CircleSortView.class);
        // the categories of ClassifyAdditionActivity
        DataPageAdapter.register("circle_classify", CircleClassifyItem.class, CircleClassifyView.class);
    }
}
