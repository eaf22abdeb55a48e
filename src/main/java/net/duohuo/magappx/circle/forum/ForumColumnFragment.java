package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "forumColumn". */
@FragmentSchemeName("forumColumn")
public class ForumColumnFragment extends Fragment {
}
