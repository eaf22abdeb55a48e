/*
 * Shows the ranking in a RecyclerView built in code rather than from a layout. The adapter reads
 * the list field on every count and bind, so the single GET of the rank list only has to swap that
 * field and notify the adapter. Until the reply arrives the list is empty and no rows show.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;

/**
 * The meet ranking: the site's list of users, one MeetRankListViewHolder row each.
 */
@SchemeName("meetRank")
public class MeetRankListActivity extends MagBaseActivity {

    /**
     * Starts empty so getItemCount returns 0 before the response; it is later replaced whole, not
     * appended to.
     */
    JSONArray list = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recycler = new RecyclerView(this);
        setContentView(recycler);
        setTitle("排行榜");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new RecyclerView.Adapter<MeetRankListViewHolder>() {
            @Override
            public MeetRankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetRankListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meet_rank_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(MeetRankListViewHolder holder, int position) {
                holder.bindValue(list.getJSONObject(position), position);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        Net.url(API.MemberMakeFriends.rankList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A response without a list keeps the current (empty) list, so the screen stays
                // blank instead of failing.
                if (result.getList() != null) {
                    // Replacing the reference is enough because the adapter looks the field up on
                    // each call instead of holding its own copy.
                    list = result.getList();
                    recycler.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
