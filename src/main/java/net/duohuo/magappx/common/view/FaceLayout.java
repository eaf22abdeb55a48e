/*
 * The constructor builds an eight-column grid with one tappable icon per entry of TextFaceUtil's
 * face table, in table order, followed by a delete key. A face tap replaces the bound EditText's
 * selection with the face code passed through chatParseFaceLink. The box then shows the picture
 * while its text still holds the code. The delete key sends a backspace press to the box. Neither
 * does anything until bindContentView has been called; show and hide only toggle visibility.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Map;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The face panel under an input box: a grid of the faces and a delete key. A face is typed into
 * the bound box as its code ([name]) at the cursor and shown as its picture.
 */
public class FaceLayout extends LinearLayout {

    static final int COLUMNS = 8;

    EditText contentView;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        int size = dp(36);
        for (final Map.Entry<String, Integer> face : TextFaceUtil.getFaces().entrySet()) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(face.getValue());
            icon.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            // The face code also serves as the icon's content description.
            icon.setContentDescription(face.getKey());
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    input(face.getKey());
                }
            });
            grid.addView(icon, new ViewGroup.LayoutParams(size, size));
        }
        ImageView delete = new ImageView(context);
        delete.setId(R.id.face_delete);
        delete.setImageResource(R.drawable.face_delete);
        delete.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        // With the table's eight faces and eight columns, the delete key starts the second row.
        grid.addView(delete, new ViewGroup.LayoutParams(size, size));
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    void input(String code) {
        if (contentView == null) {
            return;
        }
        Editable text = contentView.getText();
        // The selection getters can return -1 when the box has no selection, so both are floored
        // at 0.
        int start = Math.max(contentView.getSelectionStart(), 0);
        int end = Math.max(contentView.getSelectionEnd(), 0);
        // min and max order the two ends, since a selection dragged backwards has its start after
        // its end. When both ends are equal, the code is inserted at the cursor.
        text.replace(Math.min(start, end), Math.max(start, end), TextFaceUtil.chatParseFaceLink(code));
    }

    void delete() {
        if (contentView != null) {
            // A down event followed by an up event makes one full backspace, which the box handles
            // like a key press.
            contentView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            contentView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
    }

    int dp(int dp) {
        // Rounds to the nearest pixel; 36dp at density 1.5 gives 54px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
