// Stand-in for the Umeng push SDK's UmengNotifyClickActivity: an Activity opened from a push
// notification; the push message travels in the "body" extra and is handed to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("body") != null) {
            onMessage(getIntent());
        }
    }

    /** Called with the opening intent when it carries a push message body. */
    public void onMessage(Intent intent) {
    }
}
