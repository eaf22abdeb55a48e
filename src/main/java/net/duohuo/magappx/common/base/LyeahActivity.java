package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

/**
 * A bare screen base with no navigator bar; subclasses bind their views and extras themselves.
 */
public class LyeahActivity extends FragmentActivity {

    public Activity getActivity() {
        return this;
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }
}
