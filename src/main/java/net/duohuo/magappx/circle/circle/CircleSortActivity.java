/*
 * Lists the circles of one category. The injected extras give the screen title and the type and
 * cate_id request parameters. A DataPageAdapter loads API.Circle.circleCateList into
 * CircleGroupItem rows, which CircleGroupDataView draws.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** The circles of a category (route "grouplist", opened by CircleClassifyView): titled rows of two circles. */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {

    /**
     * Filled from the intent by CircleSortActivity$$Proxy. Null if the intent has neither key.
     */
    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleCateList, CircleGroupItem.class, CircleGroupDataView.class);
        adapter.param("type", type);
        // The field cateId is sent under the name cate_id, while type keeps its own name.
        adapter.param("cate_id", cateId);
        listView.setAdapter(adapter);
        // Starts loading only after both parameters are set, so the first request carries them.
        adapter.next();
    }
}
