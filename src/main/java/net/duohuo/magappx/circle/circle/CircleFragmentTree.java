package net.duohuo.magappx.circle.circle;

import android.support.v4.app.Fragment;

/** Answers the fragment route "groupTree". */
public class CircleFragmentTree extends Fragment {
}
