package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "videoColumnList". */
public class MovieListFragment extends Fragment {
}
