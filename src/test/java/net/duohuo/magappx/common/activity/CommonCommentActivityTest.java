/*
 * Drives the comment screen through one scenario: an empty send is ignored, a closed screen keeps
 * its draft for the next opening, a picked user is appended as a mention, and send reports the
 * text and the mentioned users to the static callback. The callback is a static field that every
 * screen instance shares, so the test sets it before building any screen and clears it at the end
 * so later tests start with none.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RichContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CommonCommentActivityTest {

    // the draft comes back at the next opening; a picked user is @-mentioned; send hands the text
    // and the mentioned users to the opening screen's callback and closes; empty text sends nothing
    @Test
    public void sendHandsTheCommentToTheCallBack() {
        // Two slots filled by the callback: the first holds the comment and the type joined by a
        // bar, the second holds the desc, which carries the mentioned users.
        final String[] got = new String[2];
        CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String comment, String itemId, String desc, int commentType, RichContent.Pic cropPic) {
                got[0] = comment + "|" + commentType;
                got[1] = desc;
            }
        };
        CommonCommentActivity first = Robolectric.buildActivity(CommonCommentActivity.class).setup().get();
        // Send with an empty box must leave the screen open; idling the main looper first runs any
        // posted work before the check.
        first.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isFinishing());
        ((EditText) first.findViewById(R.id.contentV)).setText("好看");
        // A tap on the blank area closes the screen, and the typed text must come back in the box
        // on the second build.
        first.findViewById(R.id.blank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        ActivityController<CommonCommentActivity> again = Robolectric.buildActivity(CommonCommentActivity.class).setup();
        CommonCommentActivity screen = again.get();
        EditText content = (EditText) screen.findViewById(R.id.contentV);
        assertEquals("好看", content.getText().toString());
        // The caret goes to the end so the mention is appended after the draft, giving 好看@小李.
        content.setSelection(content.length());
        screen.findViewById(R.id.at).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Feeds the picker's result back as if the user list had returned user_id 7 and name 小李.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("user_id", "7").putExtra("name", "小李"));
        screen.findViewById(R.id.send).performClick();
        // Type 0 follows the bar, and the desc is a JSON array with one object per mentioned user.
        assertEquals("好看@小李|0", got[0]);
        assertEquals("[{\"user_id\":\"7\",\"name\":\"小李\"}]", got[1]);
        assertTrue(screen.isFinishing());
        // Clears the shared static callback so no other test's screen reports into this test's
        // array.
        CommonCommentActivity.commentCallBack = null;
    }
}
