package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "friendTimeline". */
public class FriendDynamicFragment extends Fragment {
}
