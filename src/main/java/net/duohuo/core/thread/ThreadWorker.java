/*
 * Runs each Task's doInBackground on a shared cached pool of daemon threads, then queues its
 * FINISH call for the main thread.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs thread.Task work on a pool of background threads.
 */
public class ThreadWorker {

    static final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ThreadWorker");
            t.setDaemon(true);
            return t;
        }
    });

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                // Reached only when doInBackground returns normally; posted last, so FINISH
                // arrives after every transfer made during the work.
                task.transfer(null, Task.FINISH);
            }
        });
    }
}
