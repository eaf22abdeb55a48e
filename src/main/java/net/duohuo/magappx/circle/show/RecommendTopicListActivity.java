package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The recommended topics of a circle (extra circleId), as RecommendTopicListFragment lists them. */
@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setTitle("推荐话题");
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame,
                Fragment.instantiate(this, RecommendTopicListFragment.class.getName(), getIntent().getExtras())).commit();
    }
}
