/*
 * Keeps a checked flag and shows one of two image resources for it. The constructor's tap handler
 * flips the flag through setChecked and then reports the new state. Calling setChecked from code
 * changes the picture without notifying the listener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A check box drawn with two pictures (checked, unchecked); a tap flips it and tells the listener.
 */
public class DhCheckBox extends ImageView {

    boolean checked;
    int checkedRes;
    int uncheckedRes;
    OnCheckChangeListener listener;

    public DhCheckBox(Context context) {
        this(context, null);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the state after the flip.
                setChecked(!checked);
                if (listener != null) {
                    listener.onChange(DhCheckBox.this, checked);
                }
            }
        });
    }

    public void setCheckBg(int checkedRes, int uncheckedRes) {
        this.checkedRes = checkedRes;
        this.uncheckedRes = uncheckedRes;
        // Re-applies the current state so the new pictures show at once.
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        int res = checked ? checkedRes : uncheckedRes;
        // A resource of 0 means no picture has been set for this state, so the current image is
        // left as it is.
        if (res != 0) {
            setImageResource(res);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangeListener {
        void onChange(View target, boolean checked);
    }
}
