/*
 * Lets the user pick a topic within a circle and returns the chosen name to the caller through
 * setResult. When circle_id is set, onCreate shows a paged topic list; typing switches the same
 * adapter to a keyword search, and clearing the box switches it back. buildList turns each page
 * into IconName items, and onLoadSuccess checks the first page to decide whether the header should
 * offer to create the typed topic. The adapter, the header view, isExist and the reused iconName
 * are shared between the load callback and the text-change handler.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Acts as both load callback and list builder, so the adapter calls back into this activity for
 * every page.
 */
@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack,DataPage.DataBuilder {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    @Extra
    String user_id;
    @Extra(def = "allTopic")
    String mark;
    /**
     * Only the exact value "yes" makes toShowPost add doDeal=true to the result.
     */
    @Extra(def = "no")
    String isInput;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;

    @Extra
    String circle_id;

    private DataPageAdapter adapter;
    private SearchTopicHeadDataView searchTopicHeadDataView;
    /**
     * Starts true and changes only when a first-page response carries is_exist; a response without
     * that key keeps the previous value.
     */
    boolean isExist = true;
    /**
     * One instance reused for the create-topic header entry, renamed on each qualifying load.
     */
    private IconName iconName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        setDataList();
    }

    private void setDataList() {
        // With no circle_id, adapter stays null, and onTextChanged checks for that before doing
        // anything.
        if(TextUtils.isEmpty(circle_id)){
            return;
        }
        iconName = new IconName();
        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(this);
            // The header is added before listView.setAdapter is called further down.
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    toShowPost(item);
                }
            });
        adapter = new DataPageAdapter(this, "http://app.host.example/mag/circle/v1/show/topicPage","icon_name_line");
        adapter.param("circle_id",circle_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                toShowPost(item);
            }
        });
        adapter.next();
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);
    }

    /**
     * Every tap ends the screen. Only an IconName item puts its name, plus doDeal when isInput is
     * "yes", into this activity's own intent and returns it with RESULT_OK. Any other item
     * finishes without setting a result here.
     */
    public void toShowPost(Object item) {
        if(item instanceof IconName){
            getIntent().putExtra("name",((IconName) item).getName());
            if("yes".equals(isInput)){
                getIntent().putExtra("doDeal",true);
            }
            setResult(RESULT_OK,getIntent());

        }
        finish();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page decides the header, so loading later pages leaves it as it
        // is.
        if (task.getResult().success() && page == 1) {
            JSONObject json = task.getResult().json();
            if(json == null){
                return;
            }
            // Clears the header first, so a stale create entry disappears when the topic exists or
            // the box is empty.
            searchTopicHeadDataView.setData(null);

            if(json.containsKey("is_exist")){
                isExist = "true".equals(json.getString("is_exist"));
            }
            // A topic the server reports as existing, or an isExist still true from before, shows
            // no create entry.
            if(isExist){
                return;
            }
            if(TextUtils.isEmpty(contentV.getText().toString())){
                return;
            }

            //话题不存在时，提供以输入内容创建新话题
            iconName.setName("#"+contentV.getText().toString() + "#");
            // For input abc the header entry is named #abc#. The flag marks it as a topic to
            // create rather than a search hit.
            iconName.setCreateTopic(true);
            searchTopicHeadDataView.setData(iconName);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        // The clear button is visible only while the box holds text.
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Without a circle_id there is no list to search.
        if (adapter == null) return;
        // An emptied box reverts to the full topic page list instead of searching.
        if (TextUtils.isEmpty(this.contentV.getText().toString())) {
            this.adapter.setUrl("http://app.host.example/mag/circle/v1/show/topicPage");
            this.adapter.hideProgress();
            this.adapter.setDataBuilder(this);
            this.adapter.refresh();
        } else {
            toNet();
        }
    }

    /**
     * Each edit that leaves text refreshes against the search endpoint, with the current text as
     * keyword and circle_id set again.
     */
    private void toNet() {
        adapter.setUrl("http://app.host.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id",circle_id);
        adapter.param("keyword",contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @Override
    public List buildList(Result result, int page) {
        // Re-serializes result.getList() and parses it into IconName beans. Each bean is tagged
        // with the link search_topic_link, and the list is returned even when it is null or empty.
        List<IconName> iconNames = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if(iconNames != null && iconNames.size() > 0){
            for (int i=0;i<iconNames.size();i++){
                iconNames.get(i).setLink("search_topic_link");
            }
        }
        return iconNames;
    }

    //输入框与清除按钮在同一父布局中
    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View clickTarget){
        ((EditText)((ViewGroup) clickTarget.getParent()).getChildAt(1)).setText("");
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View clickTarget){
        finish();
    }

}
