/*
 * Lists the users who liked a piece of content. Pages come from the applaud endpoint, with
 * circle_id sent as content_id, under a header showing the total count. setDataList creates the
 * title view and Title model before it registers the load callback. onLoadSuccess then fills that
 * model from the first page's applaud_count field, and later pages leave the header unchanged.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listView;
    @Extra
    String circle_id;

    @Extra
    String url;
    @Extra
    String des;

    /**
     * The header view and its model are both created in setDataList and must exist before
     * onLoadSuccess first runs.
     */
    CircleTitleDataView titleDataView;
    Title title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataNavi();
        setDataList();
    }

    private void setDataNavi() {
        getNavigator().setTitle("一起点赞的人");
    }

    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView=new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter dataPageAdapter = new DataPageAdapter(getActivity(), "http://api.example/mag/circle/v1/show/applaudPage", PraiseItem.class, PraiseDataView.class);
        dataPageAdapter.param("content_id", circle_id);
        dataPageAdapter.next();
        dataPageAdapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(dataPageAdapter);
    }

    /**
     * Runs after every page load, but only a successful page 1 whose JSON holds applaud_count
     * updates the header; for example applaud_count 12 renders as 共12人点赞.
     */
    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success() && page == 1) {
            if(task.getResult().json()!=null){
                if(task.getResult().json().containsKey("applaud_count")){
                    // The field is read as a string, re-parsed by fastjson and cast to Integer, so
                    // a plain number like "12" yields 12.
                    int  applaud_count = (Integer) JSON.parse(task.getResult().json().getString("applaud_count"));
                    title.setTitle("共"+applaud_count+"人点赞");
                    titleDataView.setData(title);
                }

            }
        }

    }




}
