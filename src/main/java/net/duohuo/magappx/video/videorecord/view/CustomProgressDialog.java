/*
 * Shows a message with a percent value in a dialog built entirely in code: a padded, centered box
 * holding one text view, which setProgress rewrites. The back key can cancel it, but a touch
 * outside cannot.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A cancelable dialog showing a message and the percent done.
 */
public class CustomProgressDialog extends Dialog {

    final String message;
    final TextView textV;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        // 20dp of padding turned into pixels, so at density 2.0 each side gets 40 px.
        int p = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(p, p, p, p);
        textV = new TextView(context);
        box.addView(textV);
        setContentView(box);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setProgress(0);
    }

    /**
     * The message and the number are joined with nothing between them, so "Uploading " and 42 give
     * "Uploading 42%". The value is not clamped to 0..100.
     */
    public void setProgress(int percent) {
        textV.setText(message + percent + "%");
    }
}
