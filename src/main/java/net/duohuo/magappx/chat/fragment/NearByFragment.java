package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "nearby". */
@FragmentSchemeName("nearby")
public class NearByFragment extends Fragment {
}
