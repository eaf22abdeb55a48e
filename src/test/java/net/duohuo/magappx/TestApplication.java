package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric: Fresco's native loader gets no library folder from the
 * host, so it runs in test mode; then the app's own start.
 */
public class TestApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
