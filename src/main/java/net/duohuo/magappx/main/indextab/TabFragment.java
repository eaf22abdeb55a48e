package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/**
 * Base of the pages of the main tabs. A page that lists through a MagRecycleAdapter hands it out
 * so the tab host can reach the list.
 */
public class TabFragment extends Fragment {

    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }
}
