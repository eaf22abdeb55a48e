/*
 * An EditText for a fixed-length numeric code. The constructor sets a number keyboard and a LENGTH
 * filter, and one TextWatcher forwards each text change to the listener given to
 * setOnCodeFinishListener. onComplete follows onTextChange whenever the text reaches LENGTH
 * characters.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry of an SMS code: digits only; the listener hears every change and, once all digits are
 * in, the whole code.
 */
public class VerificationCodeView extends EditText {

    /**
     * This value also sets the input filter, so changing it changes both the cap and the
     * completion check.
     */
    public static final int LENGTH = 6;

    OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter cuts typed or pasted input at LENGTH characters, so content never exceeds it
        // and the equality check below is enough.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are never reported later.
                if (listener == null) {
                    return;
                }
                String content = s.toString();
                listener.onTextChange(VerificationCodeView.this, content);
                // Fires on each change that leaves six characters. Deleting a digit from a full
                // code gives only onTextChange.
                if (content.length() == LENGTH) {
                    listener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }
}
