package net.duohuo.magappx.specialcolumn.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialColumnInforDataViewTest {

    @Test
    public void theCardShowsTheColumnAndOpensItsHome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialColumnInforDataView dv = new SpecialColumnInforDataView(activity);
        activity.setContentView(dv.getRootView());
        dv.setData(JSON.parseObject("{\"title\":\"摄影课\",\"simpleDes\":\"十讲\",\"priceStr\":\"￥19\",\"btnStr\":\"订阅\","
                + "\"link\":\"magapp://columnHome?columnId=6\"}", ColumnInforBean.class));
        assertEquals("十讲", ((TextView) dv.getRootView().findViewById(R.id.des)).getText().toString());
        assertEquals("￥19", ((TextView) dv.getRootView().findViewById(R.id.price)).getText().toString());
        assertEquals("订阅", ((TextView) dv.getRootView().findViewById(R.id.buy)).getText().toString());
        dv.getRootView().findViewById(R.id.layout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("columnId"));
    }
}
