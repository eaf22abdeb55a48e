package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "videoColumnCardList". */
public class VideoDoubleColumnFragment extends Fragment {
}
