package net.duohuo.magappx.circle.circle;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "groupTree". */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends Fragment {
}
