/*
 * Shows a paged list of info items for one category, opened through the scheme name rollingNotice.
 * onCreate inflates the layout, binds views, adds a header data view, then init() builds the
 * adapter with cat_id and requests the first page. Each successful load sets the navigator title
 * from the response's category name. On page 1 the first toppics entry fills the header, or the
 * header is cleared when that list is empty. onDestroy asks the header view to remove its pending
 * messages.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity  extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.listview)
    MagListView listview;


    @Extra(def = "cat_id")
    String catId;
    DataPageAdapter adapter;

    InfoHeadDataView infoHeadDataView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rolling_notice_activity);
        ButterKnife.bind(this);

        infoHeadDataView = new InfoHeadDataView(getActivity());
        // The header is added before init() attaches the adapter, so it sits above the first rows
        // when they appear.
        listview.addHeaderView(infoHeadDataView.getRootView());

        init();
    }

    private void init() {
        adapter = new DataPageAdapter(this, "http://app.example/mag/info/v1/info/infoListByCatId", "info_item");
        adapter.param("cat_id", catId);
        adapter.addOnLoadSuccessCallBack(this);
        // cache() is called before next() issues the first request, and the adapter is attached to
        // the list only after that request starts.
        adapter.cache();
        adapter.next();

        listview.setAdapter(adapter);
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        // A failed result returns at once, so neither the title nor the header changes.
        if(task.getResult().success()){
            InfoItem i = JSON.parseObject(task.getResult().plain(), InfoItem.class);
            String title = i.getCatName();
            // Appending "" turns a null category name into the text "null" rather than passing
            // null to setTitle.
            getNavigator().setTitle(title+"");
        }else{
            return;
        }
        // Only the first page updates the header; later pages leave it as set.
        if(page == 1){
            JSONObject json = task.getResult().json();
            if(json == null){
                return ;
            }

            if(json.containsKey("toppics")){
                String topJson = json.getString("toppics");
                List<InfoHeadItem> headItems = JSON.parseArray(topJson,InfoHeadItem.class);
                // With three toppics entries only the first is shown; an empty array or a null
                // parse result clears the header with setData(null).
                if(headItems != null && headItems.size() > 0){
                    infoHeadDataView.setData(headItems.get(0));
                }else{
                    infoHeadDataView.setData(null);
                }

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages on the header view are removed when the activity is destroyed.
        if(infoHeadDataView != null){
            infoHeadDataView.removeAllMsg();
        }
    }
}
