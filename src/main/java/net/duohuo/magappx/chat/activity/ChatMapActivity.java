package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows a place: its name (extra title) and its coordinates (extras latitude, longitude, doubles).
 * The app carries no map engine, so the place is shown as text. isWatching marks a place to look
 * at rather than one to pick.
 */
public class ChatMapActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_map_activity);
        setTitle("位置");
        ((TextView) findViewById(net.duohuo.core.R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(net.duohuo.core.R.id.content)).setText(getIntent().getDoubleExtra("latitude", 0) + ", " + getIntent().getDoubleExtra("longitude", 0));
    }
}
