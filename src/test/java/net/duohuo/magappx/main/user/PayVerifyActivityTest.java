package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayVerifyActivityTest {

    @Test
    public void handsThePhoneCodeBackToThePayment() {
        final List<Object> codes = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codes.add(event.getParams()[0]);
                return super.doInUI(event);
            }
        });
        PayVerifyActivity activity = Robolectric.buildActivity(PayVerifyActivity.class).setup().get();
        activity.findViewById(R.id.confirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.code)).setText(" 4821 ");
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[4821]", codes.toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Ioc.get(EventBus.class).unregisterListener("payVerify", "test");
    }
}
