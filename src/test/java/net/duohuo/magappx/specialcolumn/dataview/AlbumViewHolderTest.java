package net.duohuo.magappx.specialcolumn.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumViewHolderTest {

    @Test
    public void aTileOpensTheLinkOfItsLatestItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumViewHolder holder = new AlbumViewHolder(activity);
        activity.setContentView(holder.itemView);
        holder.bindValue(JSON.parseObject("{\"title\":\"旧\",\"link\":\"magapp://columnHome?columnId=1\"}", ColumnInfoItem.class), 0);
        holder.bindValue(JSON.parseObject("{\"title\":\"新\",\"link\":\"magapp://columnHome?columnId=2\"}", ColumnInfoItem.class), 0);
        assertEquals("新", ((TextView) holder.itemView.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        holder.itemView.findViewById(R.id.album_box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("columnId"));
    }
}
