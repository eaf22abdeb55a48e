package net.duohuo.magappx.find;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "activitylist". */
@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends Fragment {
}
