/*
 * Shows the app's toasts and dialogs with stock Android widgets. Alert dialogs are built by
 * builder(), then created and shown by show(). Each button goes through listener() to the caller's
 * DialogCallBack. Only one progress dialog is held at a time: showing a new one first dismisses
 * the old one, and hideProgressDialog dismisses it and drops the reference.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The app's IDialog: platform toasts, alert dialogs and one progress dialog at a time.
 */
public class DhDialog implements IDialog {

    /**
     * The progress dialog currently owned, or null when none is held; it is set only by
     * showProgressDialog and cleared only by hideProgressDialog.
     */
    ProgressDialog progressDialog;

    @Override
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        return show(builder(context, title, msg).setPositiveButton("确定", listener(callBack)));
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, String negative, String positive, DialogCallBack callBack) {
        // Both buttons share one listener; the callback tells them apart by the which value.
        DialogInterface.OnClickListener listener = listener(callBack);
        return show(builder(context, title, msg).setNegativeButton(negative, listener).setPositiveButton(positive, listener));
    }

    @Override
    public Dialog showProgressDialog(Context context, String msg) {
        // Dismisses any earlier progress dialog first, so two never stack and the old one is not
        // left showing with no reference to close it.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.show();
        return progressDialog;
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            // isShowing skips dismiss for a dialog that was already closed, e.g. by the back key;
            // the field is cleared either way.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    AlertDialog.Builder builder(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        // A null or empty title is left off, which gives a message-only dialog.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }

    Dialog show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /** Hands the button on as DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). */
    DialogInterface.OnClickListener listener(final DialogCallBack callBack) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a null callback, the buttons only close the dialog, which alert dialog
                // buttons do by themselves.
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
    }
}
