/*
 * Shows the posts of one topic. The view is a MagListView fed by a DataPageAdapter, which requests
 * API.Show.topicContentList, turns each entry into a TopicApplaudItem and draws it with
 * TopicApplaudDataView. onCreateView builds both, sets the topic_id request parameter from the
 * topicId argument and starts loading at once.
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
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.view.MagListView;

/** A topic's posts (argument topicId), two to a waterfall row, page by page. */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends Fragment {

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), API.Show.topicContentList, TopicApplaudItem.class, TopicApplaudDataView.class);
        // With no arguments bundle the parameter is still set, with null as its value.
        adapter.param("topic_id", getArguments() == null ? null : getArguments().getString("topicId"));
        listView.setAdapter(adapter);
        // Called after param, so the request it starts already carries topic_id.
        adapter.next();
        return listView;
    }
}
