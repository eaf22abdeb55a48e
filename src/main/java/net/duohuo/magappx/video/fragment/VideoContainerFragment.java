package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "videoColumn". */
public class VideoContainerFragment extends Fragment {
}
