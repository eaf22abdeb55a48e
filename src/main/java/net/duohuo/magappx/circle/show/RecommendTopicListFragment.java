package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/** Answers the fragment route "topicrecommendlist". */
public class RecommendTopicListFragment extends Fragment {
}
