/*
 * Shows a full-size popup with an image, a title, a connect line and a clickable text line, all
 * filled from the constructor's arguments. Tapping the text closes the window and then runs the
 * optional ClickCallback; the close button only closes it. ShapeUtil draws the rounded white panel
 * once binding has supplied both the panel view and the white colour.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {

    @BindView(R.id.img)
    ImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindColor(R.color.white)
    int white;

    @BindView(R.id.layout_popu)
    View layoutPopuV;

    Context mContext;

    String memberUrl;

    ClickCallback clickCallback;


    public IndexRunIntoSbPopwindow(Context context, Drawable imgDrawable, String title, String connect, String text) {
        super(LayoutInflater.from(context).inflate(
                R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before the lines below, which use layoutPopuV, white and the text
        // views.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
         // The corner radius is 10dp, converted to pixels for this context.
         ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context, 10), white);


        mContext = context;

        picV.setImageDrawable(imgDrawable);
        titleV.setText(title);
        connectV.setText(connect);
        textV.setText(text);
    }



    @OnClick(net.duohuo.core.R.id.text)
    public void textClick(){
        // dismiss runs before the callback, so the window is already closing when the callback
        // fires.
        dismiss();

        if(clickCallback!=null){
            clickCallback.clickCallback();
        }
    }

    @OnClick(R.id.close)
    public void closeClick(){
        dismiss();

    }


    /**
     * Replaces any earlier callback; passing null turns it off.
     */
    public void addClickCallback(ClickCallback clickCallback){
        this.clickCallback = clickCallback;

    }

    public  interface ClickCallback {
        void clickCallback();
    }

}
