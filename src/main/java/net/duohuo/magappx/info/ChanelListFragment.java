package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "channelList". */
@FragmentSchemeName("channelList")
public class ChanelListFragment extends Fragment {
}
