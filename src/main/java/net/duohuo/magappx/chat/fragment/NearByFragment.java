package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "nearby". */
public class NearByFragment extends Fragment {
}
