/*
 * Runs as a web activity whose content is split into two views. Before a search, a list shows only
 * its headers (top view, shortcut tiles, history); after a search, a web view shows the results.
 * onCreate calls the overridable onCreateContent, then wires the keyboard's search key to
 * onSearch, and showResults swaps the two views. Each search stores its words in DhDB and builds
 * the result URL from the words and the intent's extras.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.IndexSearchBean;

import java.util.Collections;
import java.util.List;

/**
 * Search: before a search, the browse history entry, the site's shortcut tiles and the user's
 * past searches (a tap searches again); a search (keyboard or the button beside the field, which
 * closes the screen while the field is empty) shows the site's result page for the words, with
 * the extras url (the result page), fid, circleId and punchCardCircleId, and keeps the words in
 * the history.
 */
@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity {

    EditText shortSearchEdit;
    TextView shortSearchCancel;
    MagListView listView;
    MagBizWebView webView;
    View searchClearV;

    /**
     * Set only by this class's onCreateContent; an override may leave it null, which onClear
     * allows for.
     */
    HotSearchHistoryDataView history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because the editor listener below needs the field of the layout it sets.
        onCreateContent();
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(v);
                    return true;
                }
                return false;
            }
        });
    }

    protected void onCreateContent() {
        setContentView(R.layout.index_search_activity);
        listView.addHeader(new IndexSearchDataViewTop(this).getRootView());
        listView.addHeader(tools().getRootView());
        history = new HotSearchHistoryDataView(this);
        history.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
            @Override
            public void onClickListener(String text) {
                shortSearchEdit.setText(text);
                onSearch(shortSearchEdit);
            }
        });
        listView.addHeader(history.getRootView());
        listView.hideTopBottom();
        // An empty adapter: the list needs one for its header views to show, and it has no rows of
        // its own.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1));
        history.bindView(histories());
    }

    /** The shortcut tiles filled from the site. */
    protected DataView tools() {
        final IndexSearchDataView tools = new IndexSearchDataView(this);
        Net.url(API.Common.searchTools).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray list = result.getList();
                // A reply without a list passes null to the tiles.
                tools.setData(list == null ? null : list.toJavaList(IndexSearchBean.class));
            }
        });
        return tools;
    }

    static List<HotSearchHistoryBean> histories() {
        List<HotSearchHistoryBean> list = Ioc.get(DhDB.class).queryAll(HotSearchHistoryBean.class);
        // The database order is reversed; together with the delete-then-save in search, this is
        // meant to put the most recent term at the top.
        Collections.reverse(list);
        return list;
    }

    /** Shows the result page, or what is there before a search. */
    protected void showResults(boolean results) {
        webView.setVisibility(results ? View.VISIBLE : View.GONE);
        listView.setVisibility(results ? View.GONE : View.VISIBLE);
    }

    /** Loads the result page of the words; type narrows it (e.g. "user"), null for all. */
    protected void search(String words, String type) {
        HotSearchHistoryBean bean = new HotSearchHistoryBean();
        bean.text = words;
        DhDB db = Ioc.get(DhDB.class);
        // Deleting before saving keeps a repeated term from being stored twice and stores it again
        // as the newest row.
        db.delete(bean);
        db.save(bean);
        IUtil.hideSoftInput(shortSearchEdit);
        String url = getIntent().getStringExtra("url");
        // With the words cat, no url extra and fid 2, this gives the search URL plus
        // ?keyword=cat&fid=2.
        Uri.Builder builder = Uri.parse(TextUtils.isEmpty(url) ? API.Common.search : url).buildUpon().appendQueryParameter("keyword", words);
        for (String key : new String[]{"fid", "circleId", "punchCardCircleId", "type"}) {
            // type comes from the argument and the other keys from the intent; empty or missing
            // values are left out of the URL.
            String value = "type".equals(key) ? type : getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        webView.loadFromNet(builder.build().toString());
        showResults(true);
    }

    public void onTextChanged() {
        // The label doubles as the action: 取消 with an empty field, 搜索 otherwise, and onSearch
        // finishes the screen when the words are empty.
        boolean empty = shortSearchEdit.getText().length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        shortSearchCancel.setText(empty ? "取消" : "搜索");
    }

    public void onSearch(View v) {
        // Trimmed, so a field of spaces counts as empty and closes the screen.
        String words = shortSearchEdit.getText().toString().trim();
        if (words.length() == 0) {
            finish();
        } else {
            search(words, null);
        }
    }

    public void onClear(View v) {
        shortSearchEdit.setText("");
        // Clearing goes back to the pre-search view and rereads the history, which may have grown
        // from searches made here.
        showResults(false);
        if (history != null) {
            history.bindView(histories());
        }
    }

    public void cancel(View v) {
        finish();
    }
}
