package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "showMultiplelist". */
@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends Fragment {
}
