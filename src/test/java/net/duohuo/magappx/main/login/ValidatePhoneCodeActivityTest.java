/*
 * Checks the code-entry screen opened with phone 13800000000 and country code 86. The header shows
 * "+86 13800000000", the timer shows 60s with a resend tip, and the sixth typed digit finishes the
 * screen with RESULT_OK carrying the code.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ValidatePhoneCodeActivityTest {

    // The code screen as phone login opens it: it shows where the code went, counts down, and
    // hands the full code back.
    @Test
    public void showsPhoneCountsDownAndReturnsTheCode() throws Exception {
        Intent intent = new Intent().putExtra("phone", "13800000000").putExtra("code", "86").putExtra("url", "http://app.example/mag/x");
        ValidatePhoneCodeActivity activity = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, intent).setup().get();
        assertEquals("+86 13800000000", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        // The short real sleep before idling lets the countdown's first update run before the
        // timer label is read.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s", ((TextView) activity.findViewById(R.id.timer)).getText().toString());
        assertEquals("后重发", ((TextView) activity.findViewById(R.id.tips)).getText().toString());

        EditText code = (EditText) activity.findViewById(R.id.codeview);
        // Five digits are not enough to finish; the result is set only once the code reaches six
        // digits.
        code.setText("12345");
        assertTrue(!activity.isFinishing());
        code.setText("123456");
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The full typed code comes back in the "code" extra, which the phone login test feeds
        // into loginByPhone.
        assertEquals("123456", shadow.getResultIntent().getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }
}
