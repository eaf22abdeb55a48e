package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The hold-to-talk button shown in place of the chat input in voice mode.
 */
public class AudioRecorderButton extends Button {

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
