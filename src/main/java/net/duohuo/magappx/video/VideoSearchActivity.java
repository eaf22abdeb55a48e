/*
 * Searches videos and lists the results in a paged list. onCreate sets up the empty-state view and
 * a DataPageAdapter bound to API.Video.videoSearch, then loads the first page with an empty
 * keyword. Every later search goes through search(), which sets the "keywords" parameter and the
 * heading from the input box, then refreshes the adapter. The search key on the keyboard, the
 * cancel button and the clear button all lead into search().
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * 视频搜索
 */
@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {
    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;//搜索内容输入框
    @BindView(R.id.search_clear)
    View searchClearV;//清除搜索框
    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;//搜索提示语
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;

    /**
     * Pages through API.Video.videoSearch, turning each VideoSearchItem into a VideoSearchDataView
     * row; the "keywords" parameter decides what the next load or refresh asks for.
     */
    DataPageAdapter adapter;
    private String edInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);

        searchClearV.setVisibility(View.GONE);

        // The stub is inflated once here so that its image and text can be set before it becomes
        // the list's empty view.
        View emptyView = stub.inflate();
        ImageView iv_emptyImg = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView tv_emptyTxt = (TextView) emptyView.findViewById(R.id.list_empty_text);
        iv_emptyImg.setImageResource(R.drawable.exception_no_search_results);
        tv_emptyTxt.setText("暂无内容");
        listView.setEmptyView(emptyView);

        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        // The box is still empty at this point, so the first page is requested with an empty
        // keyword.
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        adapter.next();//发送请求

        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });

    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button is shown only while the box holds text.
        searchClearV.setVisibility(!TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View v) {
        // Clearing also searches at once, which brings back the empty-keyword list and the "推荐视频"
        // heading.
        shortSearchEdit.setText("");
        search();
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        search();
    }

    public void search() {

        // An empty box sends an empty keyword; otherwise the untrimmed text is sent and quoted in
        // the heading.
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }

        // refresh reloads the list with the new keyword; setting the parameter alone does not.
        adapter.refresh();
    }

}
