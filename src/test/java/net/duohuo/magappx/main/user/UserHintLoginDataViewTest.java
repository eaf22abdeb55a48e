package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserHintLoginDataViewTest {

    // The "log in to see more" row: shown only when asked; its button signs in first, then runs
    // the host's action.
    @Test
    public void moreSignsInFirst() throws Exception {
        Site.openClickGuard();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> ran = new ArrayList<>();
        UserHintLoginDataView row = new UserHintLoginDataView(activity);
        row.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                ran.add("more");
            }
        });
        // shown in a window, as in a list, so the button's click guard is released again
        activity.setContentView(row.getRootView());
        row.setData(false);
        assertEquals(View.GONE, row.getRootView().getVisibility());
        row.setData(true);
        assertEquals(View.VISIBLE, row.getRootView().getVisibility());

        row.getRootView().findViewById(R.id.more).performClick();
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ran.size());

        shadowOf(Looper.getMainLooper()).idle();
        Ioc.get(UserPreference.class).token = "t";
        row.getRootView().findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[more]", ran.toString());
    }
}
