/*
 * Checks the dialog service taken from Ioc. Both showDialog forms return an AlertDialog whose
 * buttons report Android's button codes to the callback. Toasts reach the toast shadow, and
 * hideProgressDialog closes the dialog that showProgressDialog opened. A set-up activity is used
 * as the host for the dialogs.
 */
package net.duohuo.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.activity.SendApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DhDialogTest {

    @Test
    public void buttonsReportPositiveAndNegativeCodes() {
        Activity screen = Robolectric.buildActivity(SendApplyActivity.class).setup().get();
        IDialog dialog = Ioc.get(IDialog.class);
        final List<Integer> got = new ArrayList<>();
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void onClick(int which) {
                got.add(which);
            }
        };
        click(dialog.showDialog(screen, "提示", "你确定删除缓存文件吗？", callBack), DialogInterface.BUTTON_POSITIVE);
        click(dialog.showDialog(screen, "", "是否要取消关注？", "否", "是", callBack), DialogInterface.BUTTON_NEGATIVE);
        click(dialog.showDialog(screen, "", "是否要取消关注？", "否", "是", callBack), DialogInterface.BUTTON_POSITIVE);
        // BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, so the list is positive, negative,
        // positive, in click order.
        assertEquals(Arrays.asList(-1, -2, -1), got);

        dialog.showToastShort(screen, "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        Dialog progress = dialog.showProgressDialog(screen, "loading");
        // It is given no dialog, yet it closes the one just shown, so the service itself keeps a
        // reference to it.
        dialog.hideProgressDialog();
        assertFalse(progress.isShowing());
    }

    void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // An AlertDialog click posts its callback, so the looper is idled to run it before the
        // next click or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
