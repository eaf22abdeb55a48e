/*
 * Checks that a Task run through ThreadWorker hands each transfer(obj, code) from its background
 * step to doInUI on the main looper, in order, and ends with one more doInUI call with a null
 * object and code 0. The background thread runs for real, while Robolectric's main looper only
 * runs its queued messages when idled, so the test sleeps and idles in turns.
 */
package net.duohuo.core.thread;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Test
    public void countdownTransfersThenEndsWithAnotherCode() throws Exception {
        final List<String> seen = new ArrayList<>();
        ThreadWorker.execute(new Task(RuntimeEnvironment.getApplication()) {
            @Override
            public void doInBackground() {
                for (int i = 3; i > 0; i--) {
                    transfer(i, 1);
                }
            }

            @Override
            public void doInUI(Object obj, Integer code) {
                // Any call that does not run on the main looper adds " off main", which makes the
                // final string comparison fail.
                seen.add(obj + ":" + code + (Looper.myLooper() == getMainLooper() ? "" : " off main"));
            }
        });
        // Up to 250 rounds of 20 ms (about 5 s), stopping once four entries arrive: three
        // transfers plus the closing call.
        for (int i = 0; i < 250 && seen.size() < 4; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("[3:1, 2:1, 1:1, null:0]", seen.toString());
    }
}
