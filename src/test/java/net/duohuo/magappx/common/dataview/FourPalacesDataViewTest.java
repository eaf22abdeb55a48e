/*
 * Checks FourPalacesDataView: each item of the model fills one box in order, item1, item2 and so
 * on. A click on a box opens that item's link. An item without pics_arr still shows its box and
 * title, with the picture count hidden.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FourPalacesDataViewTest {

    @Test
    public void clickOpensTheShownItemsLink() {
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        FourPalacesDataView view = new FourPalacesDataView(activity);
        view.setData(JSON.parseObject("{\"items\":[{\"title\":\"A\",\"pics_arr\":[{\"url\":\"p\"}],\"link\":\"magapp://sendApply?title=a\"},"
                + "{\"title\":\"B\",\"pics_arr\":[{\"url\":\"p\"}],\"link\":\"magapp://sendApply?title=b\"}]}", FourPalacesBean.class));
        // the second box opens the second item
        view.getRootView().findViewById(R.id.item2).performClick();
        // item2 holds the second item, so the intent carries its title b.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendApplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b", started.getStringExtra("title"));
    }

    @Test
    public void anItemWithoutPicturesShowsItsTitle() {
        // an item without pictures is shown with its title and no picture count
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        FourPalacesDataView view = new FourPalacesDataView(activity);
        view.setData(JSON.parseObject("{\"items\":[{\"title\":\"A\",\"link\":\"magapp://sendApply?title=a\"}]}", FourPalacesBean.class));
        // item1 is visible even though the model's only item has no pictures.
        ViewGroup box = (ViewGroup) view.getRootView().findViewById(R.id.item1);
        assertEquals(View.VISIBLE, box.getVisibility());
        // Child 2 of the box is the title and child 1 is the count that stays hidden; these
        // indices follow the box layout.
        assertEquals("A", ((TextView) box.getChildAt(2)).getText().toString());
        assertEquals(View.GONE, box.getChildAt(1).getVisibility());
    }
}
