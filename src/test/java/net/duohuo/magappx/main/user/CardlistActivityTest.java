package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardlistActivityTest {

    // A plain route target sets no content; the base shows the navigator bar titled by its label.
    @Test
    public void plainTargetShowsItsLabelInNavigatorBar() {
        CardlistActivity activity = Robolectric.buildActivity(CardlistActivity.class).setup().get();
        assertEquals("我的卡券", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
    }
}
