package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dialog.DhDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;

/**
 * The application: registers what the framework needs at start.
 */
public class MajiaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.initApplication(this);
        Ioc.getIocContainer().bind(IDialog.class, DhDialog.class);
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
        Fresco.initialize(this);
    }
}
