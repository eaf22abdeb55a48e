package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/** Answers the fragment route "channelList". */
public class ChanelListFragment extends Fragment {
}
