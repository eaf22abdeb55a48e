/*
 * Lists the browse history that BrowseRecords keeps, each record giving a title, a time in
 * milliseconds and a link. The adapter reads the records field on every call, so refresh() can
 * swap in a fresh list from BrowseRecords.list() and then notify. It runs on each resume and after
 * the clear action, and a tap passes the record's link to UrlScheme.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The browse history, newest first; a tap opens the item again, "清空" empties the history.
 */
@SchemeName("history")
public class BrowseRecordsActivity extends MagBaseActivity {

    /**
     * Starts empty so the adapter has data before the first refresh().
     */
    JSONArray records = new JSONArray();
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_records_activity);
        setTitle("浏览记录");
        ListView listView = (ListView) findViewById(R.id.listview);
        // The empty view shows whenever records has no entries, such as right after clearing.
        listView.setEmptyView(findViewById(R.id.empty));
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return records.size();
            }

            @Override
            public Object getItem(int position) {
                return records.getJSONObject(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_record, parent, false);
                }
                // Records are read by position from the current list, and the time is formatted
                // with the pattern yyyy-MM-dd HH:mm.
                JSONObject record = records.getJSONObject(position);
                ((TextView) convertView.findViewById(R.id.title)).setText(record.getString("title"));
                ((TextView) convertView.findViewById(R.id.time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", record.getLongValue("time")));
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record's link string goes to UrlScheme, which opens the item again.
                UrlScheme.toUrl(BrowseRecordsActivity.this, records.getJSONObject(position).getString("link"));
            }
        });
        getNavigator().setActionText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowseRecords.clear();
                refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first fill happens here and the list is
        // current again when the user comes back from an opened item.
        refresh();
    }

    /**
     * Needs the adapter built in onCreate; swapping the reference shows on screen only because the
     * adapter reads the field on each call.
     */
    void refresh() {
        records = BrowseRecords.list();
        adapter.notifyDataSetChanged();
    }
}
