package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "infoWaterfallList". */
@FragmentSchemeName("infoWaterfallList")
public class InforStaggeredFragment extends Fragment {
}
