/*
 * Lists a circle's merchants: onCreate builds a DataPageAdapter on API.Circle.merchantList that
 * parses each result into an AllMerchantBean shown by an AllMerchantDataView, adds circle_id as a
 * parameter and requests the first page.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** The merchants of a business circle (route "allBusiness", the head's "all merchants"). */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {

    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部商家");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.merchantList, AllMerchantBean.class, AllMerchantDataView.class);
        // The parameter has to be in place before next(), which issues the page request.
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
