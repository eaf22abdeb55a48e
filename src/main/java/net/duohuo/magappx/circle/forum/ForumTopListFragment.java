package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/** Answers the fragment route "stickyList". */
public class ForumTopListFragment extends Fragment {
}
