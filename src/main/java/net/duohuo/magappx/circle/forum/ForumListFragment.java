package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "forumList". */
@FragmentSchemeName("forumList")
public class ForumListFragment extends Fragment {
}
