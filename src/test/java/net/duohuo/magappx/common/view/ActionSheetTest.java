/*
 * Robolectric test of ActionSheet's dialog. The index passed to the listener counts rows added
 * with addItemView() before the string items. A chosen row reports its index and then dismisses
 * the dialog. The cancel button dismisses it without calling the listener.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetTest {

    @Test
    public void aChoiceReportsItsIndexCountingAddedViewsAndCancelReportsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> got = new ArrayList<>();
        ActionSheet sheet = new ActionSheet(activity);
        // The added view becomes row 0, so the two string items land at rows 1 and 2.
        sheet.addItemView(LayoutInflater.from(activity).inflate(R.layout.action_sheet_item, null));
        sheet.setItems(new String[]{"取消关注", "取消关注并删除"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                got.add(value);
            }
        });
        sheet.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup items = dialog.findViewById(R.id.action_items);
        List<View> rows = new ArrayList<>();
        // Only children holding a name view count as rows; any other children of the items
        // container are skipped.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i).findViewById(R.id.name) != null) {
                rows.add(items.getChildAt(i));
            }
        }
        // One added view plus two string items.
        assertEquals(3, rows.size());
        assertEquals("取消关注并删除", ((TextView) rows.get(2).findViewById(R.id.name)).getText().toString());
        rows.get(2).performClick();
        assertEquals(1, got.size());
        // Tapping the last item reports 2, its row position, not 1, its position in the string
        // array.
        assertEquals(2, (int) got.get(0));
        assertFalse(dialog.isShowing());

        ActionSheet other = new ActionSheet(activity);
        // Single-item form of setItems; the cancel tap below must leave got at its one earlier
        // entry.
        other.setItems("置顶", true);
        other.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                got.add(value);
            }
        });
        other.show(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
        assertEquals(1, got.size());
    }
}
