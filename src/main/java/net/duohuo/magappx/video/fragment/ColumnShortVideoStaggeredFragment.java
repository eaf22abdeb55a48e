package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "videoColumnWaterfallList". */
public class ColumnShortVideoStaggeredFragment extends Fragment {
}
