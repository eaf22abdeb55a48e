/*
 * Builds a paged list of a show circle's posts. onCreateView looks the tab's style up in STYLES to
 * get the row's model class and view class. It then points a DataPageAdapter at the content list
 * with the circle's id and asks for the first page. The list view itself is the fragment's whole
 * view.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsViewHolder;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.dataview.ShowItenWeiBoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A show circle's posts (argument circle_id, as ShowListActivity gives its tabs), page by page.
 * The tab's "style" picks the row: "old", "friends", "jigsaw", "weibo", "waterfall" (two posts
 * a row) or "video" (two videos a row); any other shows ShowItemDataView rows.
 */
@FragmentSchemeName("showList")
public class ShowFragment extends Fragment {

    /**
     * Maps each style to a pair: index 0 is the model class a row is parsed into, index 1 the view
     * that draws it.
     */
    static final Map<String, Class[]> STYLES = new HashMap<>();

    static {
        STYLES.put("old", new Class[]{ShowItem.class, ShowItemDataViewOld.class});
        STYLES.put("friends", new Class[]{ShowItem.class, ShowFriendsViewHolder.class});
        STYLES.put("jigsaw", new Class[]{ShowItem.class, ShowJigsawViewHolder.class});
        STYLES.put("weibo", new Class[]{ShowItem.class, ShowItenWeiBoDataView.class});
        STYLES.put("waterfall", new Class[]{TopicApplaudItem.class, ShowWaterfallDataView.class});
        STYLES.put("video", new Class[]{ShowCircleVideoItem.class, ShowCircleVideoDataView.class});
    }

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments an empty bundle stands in, giving the default rows and a null
        // circle_id.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // For example, style "video" gives ShowCircleVideoItem rows drawn by
        // ShowCircleVideoDataView; a missing or unknown style gets the default pair.
        Class[] row = STYLES.get(args.getString("style"));
        if (row == null) {
            row = new Class[]{ShowItem.class, ShowItemDataView.class};
        }
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), API.Show.contentList, row[0], row[1]);
        adapter.param("circle_id", args.getString("circle_id"));
        listView.setAdapter(adapter);
        // The adapter is set on the list before next() asks for the first page.
        adapter.next();
        return listView;
    }
}
