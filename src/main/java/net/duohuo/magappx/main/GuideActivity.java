/*
 * Shows the guide layout until its enter button is tapped; the tap sets hasShowGuide on the shared
 * AppPreference, commits it, then opens IndexTabActivity.
 */
package net.duohuo.magappx.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * The welcome guide of the first start; entering marks it shown and opens the main screen.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        findViewById(R.id.guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreference preference = Ioc.get(AppPreference.class);
                preference.hasShowGuide = true;
                preference.commit();
                startActivity(new Intent(GuideActivity.this, IndexTabActivity.class));
                // Finishing takes the guide off the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        });
    }
}
