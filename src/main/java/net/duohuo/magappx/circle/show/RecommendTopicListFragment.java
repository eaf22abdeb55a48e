/*
 * Lists a circle's recommended topics, page by page, in a MagListView built in code. Its
 * FragmentSchemeName matches the route that RecommendTopicListActivity puts in its intent. Each
 * page of API.Show.topicRecommendList is parsed into IconName rows drawn by
 * RecommendTopicListDataView.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/** The recommended topics of a circle (argument circleId), page by page; a card opens its topic. */
@FragmentSchemeName("topicrecommendlist")
public class RecommendTopicListFragment extends Fragment {

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), API.Show.topicRecommendList, IconName.class, RecommendTopicListDataView.class);
        // Without arguments, circle_id is sent as null.
        adapter.param("circle_id", getArguments() == null ? null : getArguments().getString("circleId"));
        listView.setAdapter(adapter);
        adapter.next();
        return listView;
    }
}
