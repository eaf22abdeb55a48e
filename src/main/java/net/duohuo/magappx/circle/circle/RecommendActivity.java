/*
 * Onboarding picker for hot circles: it loads the hot list, marks every entry checked and lets the
 * user confirm which ones to follow. The activity closes itself when the request fails, when the
 * list has three or fewer entries, or when the user already belongs to three or more circles.
 * choose requires that checked plus already joined circles reach three. It then posts one follow
 * request per checked id without waiting for results, sets the receive state for the current user
 * and opens the main index. The back key is consumed, so the only way forward is the confirm
 * button.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.adapter.CheckBoxAdapter;
import net.duohuo.magappx.circle.circle.model.RecommendItem;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * 推荐添加圈子  页面
 */
@SchemeName("recommend")
public class RecommendActivity extends LyeahActivity {
    @Inject
    AppPreference appPreference;
    @BindView(R.id.listview)
    ListView listview;
    CheckBoxAdapter boxAdapter;
    List<RecommendItem> itemList;
    /**
     * Counts listed circles whose isjoined flag is true; it is filled once in the load callback
     * and added to the selection size in choose.
     */
    int joinedCount=0;
    ArrayList<Integer> joinedIndex=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_circle);
        ButterKnife.bind(this);
        initAdapter();
    }

    private void initAdapter() {
        Net request = Net.url("http://api.example/mag/circle/v1/circle/circleHotList");
        request.showProgress(true);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                if (res.success()) {
                    JSONArray arr = res.json().getJSONArray("list");
                    if(arr.size()<=3){
                        RecommendActivity.this.finish();
                    }
                    for(int  i=0;i<arr.size();i++){
                        JSONObject object= arr.getJSONObject(i);
                        if(object.getBoolean("isjoined")){
                            joinedCount++;
                            joinedIndex.add(i);
                        }
                        // The flag is written into the JSON before parseArray, so each
                        // RecommendItem starts with isChecked true.
                        object.put("isChecked",true);

                    }
                     if(joinedCount>=3){
                         RecommendActivity.this.finish();
                     }
                    itemList = JSON.parseArray(arr.toString(), RecommendItem.class);
                    boxAdapter = new CheckBoxAdapter(RecommendActivity.this, itemList);
                    listview.setAdapter(boxAdapter);
                }else {
                    RecommendActivity.this.finish();
                }
            }
        });
    }

    @OnClick(R.id.choose)
    public void choose() {
        // list is a reused field, so it is emptied before each count.
        list.clear();
        int checkedJoined=0;
        for (int i = 0; i < boxAdapter.getCount(); i++) {
            if (boxAdapter.getItem(i).isChecked) {
                if (joinedIndex.contains(i)) {
                    checkedJoined++;
                }
                String circle_id = boxAdapter.getItem(i).getId() + "";
                list.add(circle_id);
            }
        }
        // Example: two checked and one joined gives 3 and the follow step runs; one checked and
        // one joined gives 2, and the toast asks for 1 more.
        if(list.size()+joinedCount-checkedJoined<3){
            showToast("请至少选择"+(3-(list.size()+joinedCount-checkedJoined))+"个");

        }else {
            for (int j=0;j<list.size();j++) {
                String circle_id=list.get(j);
                Net request = Net.url("http://api.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id",circle_id);
                // Results are ignored, so navigation and the success toast happen right away, not
                // after the posts finish.
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result res) {

                    }
                });
            }
            Ioc.get(SharedPreferencesUtil.class).setReceiveState("" + Ioc.get(UserPreference.class).getUserId(), true);
            UrlSchemeProxy.mainIndex(this).go();
            showToast("添加成功");
            finish();
        }
    }
    /**
     * Holds the ids of the checked circles; choose rebuilds it on every call.
     */
    ArrayList<String> list=new ArrayList<>();
    public void showToast(String message){
        Ioc.get(IDialog.class).showToastShort(this,message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses only show a prompt to tap the confirm button.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            showToast("请点击我选好了");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
