package com.github.jdsjlzx.recyclerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LRecyclerViewAdapterTest {

    static class Inner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<String>(Arrays.asList("a", "b"));

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static List<String> rows(RecyclerView list, View header) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            rows.add(child == header ? "header" : ((TextView) child).getText().toString());
        }
        return rows;
    }

    @Test
    public void headerComesFirstAndInnerChangesLandBehindIt() {
        Context context = RuntimeEnvironment.getApplication();
        Inner inner = new Inner();
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(inner);
        View header = new View(context);
        adapter.addHeaderView(header);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("header", "a", "b"), rows(list, header));

        final List<Integer> inserted = new ArrayList<Integer>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start);
            }
        });
        inner.items.add(1, "new");
        inner.notifyItemInserted(1);
        assertEquals(Arrays.asList(2), inserted);
        assertEquals(Arrays.asList("header", "a", "new", "b"), rows(list, header));
    }
}
