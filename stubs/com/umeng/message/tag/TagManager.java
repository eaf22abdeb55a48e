// Stand-in for the Umeng push SDK's TagManager: the device's tags are kept in local preferences;
// the callback comes back on the main looper.
package com.umeng.message.tag;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean ok, ITagManager.Result result);
    }

    private final SharedPreferences prefs;

    public TagManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void addTags(TCallBack callBack, String... tags) {
        Set<String> set = new HashSet<String>(prefs.getStringSet("tags", new HashSet<String>()));
        set.addAll(Arrays.asList(tags));
        save(set, callBack);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        Set<String> set = new HashSet<String>(prefs.getStringSet("tags", new HashSet<String>()));
        set.removeAll(Arrays.asList(tags));
        save(set, callBack);
    }

    private void save(Set<String> set, final TCallBack callBack) {
        prefs.edit().putStringSet("tags", set).apply();
        final ITagManager.Result result = new ITagManager.Result("ok");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The result is always true with status "ok" because nothing leaves the device;
                // the Umeng SDK sends tags to its server and can report failure.
                callBack.onMessage(true, result);
            }
        });
    }
}
