package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Toasts, confirmation dialogs and the progress dialog, as the app shows them (Ioc.get(IDialog.class)).
 */
public interface IDialog {

    void showToastShort(Context context, String msg);

    void showToastLong(Context context, String msg);

    /** A dialog with one "ok" button; already shown. */
    Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack);

    /** A dialog with a negative and a positive button; already shown. */
    Dialog showDialog(Context context, String title, String msg, String negative, String positive, DialogCallBack callBack);

    Dialog showProgressDialog(Context context, String msg);

    void hideProgressDialog();
}
