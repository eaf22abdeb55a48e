/*
 * Searches circles by name. The typed text is sent to the new-list endpoint as a single page, and
 * results fill a list that has a title header, hidden at first, and an empty-state message. A
 * search runs when the keyboard's search action fires or the cancel view is tapped; typing only
 * toggles the clear button and the header box. After the first successful page arrives, the header
 * repeats whatever the box holds at that moment.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;
    @BindView(R.id.content)
    EditText contentV;
    View headBoxV;

    private DataPageAdapter adapter;
    private View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic_all);
        ((ViewStub) findViewById(net.duohuo.magapp.R.id.empty_box)).inflate();
        View emptyView = findViewById(net.duohuo.magapp.R.id.listview_empty);
        TextView tv = (TextView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_text);
        tv.setText("暂无相关圈子");
        listView.setEmptyView(emptyView);
        setDataList();
        // Enter only closes the soft keyboard, and returning false leaves the key event to normal
        // handling.
        contentV.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) //如果是回车键
                {

                    IUtil.hideSoftInput(contentV);
                }
                return false;
            }
        });
        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a query, and returning false lets the editor
                // keep its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    toNet();
                }
                return false;
            }
        });
    }

    /**
     * The header is added with an empty title and its box hidden; the initial toNet call does
     * nothing while the box is empty.
     */
    private void setDataList() {
        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
        headView = LayoutInflater.from(this).inflate(net.duohuo.magapp.R.layout.data_view_circle_title, null);
        headBoxV = headView.findViewById(net.duohuo.magapp.R.id.box);
        titleV = (TextView) headView.findViewById(R.id.title);
        titleV.setText("");
        listView.addHeaderView(headView);
        headBoxV.setVisibility(View.GONE);
        toNet();


    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success() && page == 1) {
            // Example: the query abc gives 与"abc"相关的圈子; an empty box leaves the previous title in
            // place.
            if (!TextUtils.isEmpty(contentV.getText().toString())) {
                titleV.setText("与\"" + contentV.getText().toString() + "\"相关的圈子");
            }
        }


    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        // The clear button and the header box are shown exactly when the box holds text.
        searchClearV.setVisibility(!TextUtils.isEmpty(contentV.getText().toString()) ? View.VISIBLE : View.GONE);
        boolean is = TextUtils.isEmpty(contentV.getText().toString());
        headBoxV.setVisibility(!is ? View.VISIBLE : View.GONE);
    }


    /**
     * Each search builds a fresh adapter and swaps it into the list; empty input is ignored, so
     * clearing the box keeps the old results on screen.
     */
    private void toNet() {
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            adapter = new DataPageAdapter(this, "http://api.example/mag/circle/v1/circle/circleNewList", "circle_item");
            adapter.param("name", contentV.getText().toString());
            adapter.next();
            adapter.singlePage();
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }

    }


    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        contentV.setText("");

    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        toNet();
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    void cancel(View v) {
        finish();
    }

}
