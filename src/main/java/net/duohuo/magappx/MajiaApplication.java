package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.Ioc;

/**
 * The application: registers what the framework needs at start.
 */
public class MajiaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.initApplication(this);
        Fresco.initialize(this);
    }
}
