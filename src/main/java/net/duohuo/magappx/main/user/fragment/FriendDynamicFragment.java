/*
 * Hosts the friends' timeline inside a fragment. onCreateView inflates the generic list page,
 * gives its list a grey background, and hands the page, the list and the optional userId argument
 * to FriendDynamicActivity.showTimeline. That method fills the list, so the fragment and the
 * activity share one code path.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.FriendDynamicActivity;

/**
 * The friends' timeline as a page (fragment route "friendTimeline", argument userId), the list
 * FriendDynamicActivity shows.
 */
@FragmentSchemeName("friendTimeline")
public class FriendDynamicFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        // getResources needs the fragment attached, which holds while onCreateView runs.
        listView.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        // With no arguments at all the id passed on is null; a bundle without a "userId" key also
        // yields null from getString.
        FriendDynamicActivity.showTimeline(view, listView, getArguments() == null ? null : getArguments().getString("userId"));
        return view;
    }
}
