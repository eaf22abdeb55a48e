package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/** Answers the fragment route "subjectlist". */
public class SubjectListFragment extends Fragment {
}
