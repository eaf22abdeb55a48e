package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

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
        listView.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        String userId = getArguments() == null ? null : getArguments().getString("userId");
        if (TextUtils.isEmpty(userId)) {
            userId = Ioc.get(UserPreference.class).getUserId() + "";
        }
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), "http://api.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.param("type", 2);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        ((ViewStub) view.findViewById(R.id.empty_box)).inflate();
        View emptyView = view.findViewById(R.id.listview_empty);
        ((ImageView) emptyView.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.exception_no_content);
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
        return view;
    }
}
