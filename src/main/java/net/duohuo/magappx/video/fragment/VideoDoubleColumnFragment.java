package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "videoColumnCardList". */
@FragmentSchemeName("videoColumnCardList")
public class VideoDoubleColumnFragment extends Fragment {
}
