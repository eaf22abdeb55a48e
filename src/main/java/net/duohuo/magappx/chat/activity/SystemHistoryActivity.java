package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/** The history of one kind of system message (extras code, title), titled by title. */
public class SystemHistoryActivity extends MagBaseActivity {
    // filled by SystemHistoryActivity$$Proxy
    UserPreference userPreference;
    DhDB db;
    String code;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigator_bar);
        if (title != null) {
            setTitle(title);
        }
    }
}
