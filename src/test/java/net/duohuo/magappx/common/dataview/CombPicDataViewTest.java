package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CombPicDataViewTest {

    @Test
    public void clickOpensTheShownItemsLink() {
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        CombPicDataView view = new CombPicDataView(activity);
        view.setData(JSON.parseObject("{\"style\":1,\"items\":[{\"link\":\"magapp://sendApply?title=a\"},"
                + "{\"link\":\"magapp://sendApply?title=b\"},{\"link\":\"magapp://sendApply?title=c\"},"
                + "{\"link\":\"magapp://sendApply?title=d\"}]}", CombPicItem.class));
        // style 1 shows item 2 in the second picture
        view.getRootView().findViewById(R.id.secondPic).performClick();
        // The link's path selects SendApplyActivity, and its title query parameter arrives as an
        // extra of the same name.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendApplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c", started.getStringExtra("title"));
    }
}
