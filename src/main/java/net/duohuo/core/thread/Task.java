package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Background work run by ThreadWorker: doInBackground off the main thread, which may hand
 * values to the main thread with transfer(obj, code) (each arrives as doInUI(obj, code)). When
 * doInBackground returns, doInUI runs once more with code FINISH (0), after all transfers.
 */
public class Task {

    public static final int FINISH = 0;

    final Handler handler = new Handler(Looper.getMainLooper());

    protected Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object obj, Integer code) {
    }

    public void transfer(final Object obj, final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                doInUI(obj, code);
            }
        });
    }
}
