package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "videoHome". */
public class VideoGridFragment extends Fragment {
}
