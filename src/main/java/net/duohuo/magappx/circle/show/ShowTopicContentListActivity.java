package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A topic's posts (extra topicId), as ShowTopicContentFragment lists them. */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setTitle("话题");
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame,
                Fragment.instantiate(this, ShowTopicContentFragment.class.getName(), getIntent().getExtras())).commit();
    }
}
