package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The host's part under Robolectric: Fresco's native loader gets no library folder from the
 * host, so it runs in test mode; then the app's own start.
 */
public class TestApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        // ButterKnife's click debounce is one static switch, turned back on by a posted message;
        // a test that ends before that message runs would leave the next test's clicks swallowed
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
