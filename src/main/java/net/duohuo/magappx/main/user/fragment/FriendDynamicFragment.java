package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "friendTimeline". */
@FragmentSchemeName("friendTimeline")
public class FriendDynamicFragment extends Fragment {
}
