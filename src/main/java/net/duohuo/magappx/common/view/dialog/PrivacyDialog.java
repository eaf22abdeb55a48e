/*
 * Shows a consent dialog with a title, a message and two buttons, and reports the chosen button to
 * a DialogCallBack. The constructors store the text and callback and set whether the dialog can be
 * cancelled. onCreate inflates the layout, fills the views and wires the buttons. When the message
 * is long enough, it also turns two fixed character ranges into clickable links. show and dismiss
 * swallow any Exception or Error from the window and request a garbage collection instead.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.TextClickableSpan;

public class PrivacyDialog extends AlertDialog {

    TextView contentV;

    public TextView cancelV;

    public TextView confirmV;

    Context mContext;

    TextView titleV;

    DialogCallBack dialogCallBack;

    CharSequence title;

    CharSequence content;
    /**
     * Default labels for the negative and positive buttons. With these defaults both buttons are
     * shown.
     */
    CharSequence negativeButton = "不同意并退出";
    CharSequence positiveButton = "同意";

    public PrivacyDialog(Context context, CharSequence title, CharSequence content, final DialogCallBack dialogCallBack) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.title = title;
        this.dialogCallBack = dialogCallBack;
        // Not cancellable, so Back and taps outside do not close the dialog; only the buttons do.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Same as the other constructor, except that touch decides whether Back and outside taps can
     * cancel the dialog.
     */
    public PrivacyDialog(Context context, CharSequence title, CharSequence content, boolean touch, final DialogCallBack dialogCallBack) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.title = title;
        this.dialogCallBack = dialogCallBack;
        setCancelable(touch);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_msg);
        contentV = findViewById(net.duohuo.core.R.id.content);
        titleV = findViewById(net.duohuo.core.R.id.title);
        // A null or empty title or content keeps the text the layout already has.
        if (!TextUtils.isEmpty(title)){
            titleV.setText(title);
        }
        cancelV = findViewById(R.id.cancel);
        confirmV = findViewById(R.id.confirm);
        if (!TextUtils.isEmpty(content)) {
            contentV.setText(content);
        }

        boolean hasPositiveButton = !TextUtils.isEmpty(positiveButton);
        confirmV.setVisibility(hasPositiveButton ? View.VISIBLE : View.GONE);
        confirmV.setText(positiveButton);

        boolean hasNegativeButton = !TextUtils.isEmpty(negativeButton);
        cancelV.setVisibility(hasNegativeButton ? View.VISIBLE : View.GONE);
        cancelV.setText(negativeButton);

        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.onClick(DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });

        confirmV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.onClick(DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        // Without a callback only the confirm button is left, and tapping it just closes the
        // dialog.
        if(dialogCallBack == null){
            cancelV.setVisibility(View.GONE);
        }
        // Make the user agreement and privacy policy parts of the text clickable
        if (contentV.getText().length() >= 17) {
            // Each span covers four characters, at indices 8–11 and 13–16, because span ends are
            // exclusive. A message shorter than 17 characters would push the second end past the
            // text, so it stays plain. For a 17-character message, the links land on characters
            // 9–12 and 14–17, counting from one.
            SpannableStringBuilder params = new SpannableStringBuilder(contentV.getText());
            params.setSpan(new TextClickableSpan(mContext, "http://app.example/mag/user/v1/user/userAgreement"), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            params.setSpan(new TextClickableSpan(mContext, API.User.privacy), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod makes the spans react to taps. The transparent highlight hides
            // the press colour, and the linked text is left-aligned.
            contentV.setMovementMethod(LinkMovementMethod.getInstance());
            contentV.setText(params);
            contentV.setHighlightColor(Color.TRANSPARENT);
            contentV.setGravity(Gravity.LEFT);
        }


    }
    @Override
    public void show() {
        try {
            // Exceptions and Errors, including out-of-memory, are caught and only trigger
            // System.gc. A failed show leaves the dialog hidden without crashing.
            super.show();
        } catch (Exception e) {
            System.gc();
        } catch (Error e) {
            System.gc();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Same handling as show, so a failing dismiss never reaches the button listeners that
            // call it.
            super.dismiss();
        } catch (Exception e) {
            System.gc();
        } catch (Error e) {
            System.gc();
        }
    }
}
