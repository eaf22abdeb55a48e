package net.duohuo.magappx.find;

import android.support.v4.app.Fragment;

/** Answers the fragment route "activitylist". */
public class AllFindActivityFragment extends Fragment {
}
