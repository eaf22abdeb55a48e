/*
 * Inflates the pic_upload_line layout into itself and binds its upload button and draggable
 * picture row. It holds both views but sets no behaviour on them.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.magapp.R;

/**
 * A line of pictures to upload: the pictures' row and the button that adds one.
 */
public class PicUploadLine extends LinearLayout {

    @BindView(R.id.pic_upload)
    ImageView picUpload;
    @BindView(R.id.pic_box)
    DragLinearLayout picBox;

    public PicUploadLine(Context context) {
        this(context, null);
    }

    public PicUploadLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must follow the inflate, since both bound ids are looked up among the children
        // just attached.
        LayoutInflater.from(context).inflate(R.layout.pic_upload_line, this, true);
        ButterKnife.bind(this);
    }
}
