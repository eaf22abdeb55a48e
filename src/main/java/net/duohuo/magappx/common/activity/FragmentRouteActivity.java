package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of a page (fragment) route: shows the fragment of the route named by the extra
 * ROUTE, with the screen's extras (the link's params) as its arguments.
 */
public class FragmentRouteActivity extends MagBaseActivity {

    public static final String ROUTE = "fragment_route";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        if (savedInstanceState == null) {
            Class type = UrlSchemeProxy.urlToFragment(getIntent().getStringExtra(ROUTE));
            Fragment fragment = Fragment.instantiate(this, type.getName(), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }
}
