/*
 * Builds a bottom dialog from rows collected beforehand. addItemView and setItems append to one
 * list. show inflates the sheet, adds every row with a 1px line between neighbours, and wires each
 * row's tap to close the dialog and pass its list position to the listener. Rows and the listener
 * must be set before show, which reads the list once while building. dismiss closes the dialog
 * only if it exists and is still showing, so calling it before show or after a close does nothing.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;

/**
 * A sheet of choices sliding up from the bottom with a cancel row under them. Rows are numbered
 * from 0 in the order they were added (views from addItemView count too); tapping a row closes
 * the sheet and reports its number, cancel or a tap outside reports nothing.
 */
public class ActionSheet {

    final Context context;
    /**
     * Holds custom views and inflated choice rows in one order; a row's position here is the
     * number reported on tap.
     */
    final List<View> itemViews = new ArrayList<>();
    OnActionClickListener<Integer> onActionClickListener;
    Dialog dialog;

    public ActionSheet(Context context) {
        this.context = context;
    }

    /** Adds a row of one's own making, e.g. a grey question above the choices. */
    public void addItemView(View view) {
        itemViews.add(view);
    }

    public void setItems(String[] items) {
        for (String item : items) {
            setItems(item, false);
        }
    }

    /** Adds one choice; a warning one is red. */
    public void setItems(String item, boolean warn) {
        // Inflated without a parent, so the row gets its layout params only when show adds it to
        // the box.
        View row = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
        TextView name = row.findViewById(R.id.name);
        name.setText(item);
        if (warn) {
            // Only warning rows are recoloured; the others keep the layout's text colour.
            name.setTextColor(context.getResources().getColor(R.color.red));
        }
        itemViews.add(row);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void show(Activity activity) {
        View sheet = LayoutInflater.from(activity).inflate(R.layout.action_sheet, null);
        LinearLayout box = sheet.findViewById(R.id.action_items);
        for (int i = 0; i < itemViews.size(); i++) {
            // Copied into a final local so each anonymous listener keeps its own position; for
            // example, the third row reports 2.
            final int index = i;
            View row = itemViews.get(i);
            // A divider goes above every row but the first, so three rows get two lines.
            if (i > 0) {
                View line = new View(activity);
                line.setBackgroundResource(R.color.line);
                box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            box.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed before the listener runs.
                    dismiss();
                    if (onActionClickListener != null) {
                        onActionClickListener.onAction(index);
                    }
                }
            });
        }
        sheet.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView, because Dialog refuses
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent window background leaves only the sheet layout's own drawing visible.
        // With bottom gravity and full width, the sheet sits along the screen's bottom edge, and
        // the input-method animation slides it in from below.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnActionClickListener<T> {
        void onAction(T value);
    }
}
