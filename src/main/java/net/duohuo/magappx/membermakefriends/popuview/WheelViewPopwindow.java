/*
 * Shows a titled wheel picker for weight (type 1, 40kg to 150kg) or height (any other type, 140cm
 * to 250cm), with a confirm button that only closes it. The constructor builds the item list,
 * turns the incoming value into a starting index, and inflates a WheelView into the emptied
 * container. Each selection the wheel reports is stored in selectedValue and passed straight to
 * the optional SetCallBack, so the caller receives values before confirm is pressed.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WheelView;

public class WheelViewPopwindow extends PopupWindow {

    @BindView(net.duohuo.core.R.id.title)
    TextView titlevV;// 标题

    @BindView(R.id.view)
    LinearLayout layout;

    Context mContext;

    int mtype = 0;

    String selectedValue = "";

    SetCallBack setCallBack;

    public WheelViewPopwindow(Context context,String title,int value, int type) {
        super(LayoutInflater.from(context).inflate(
                R.layout.wheel_view_popwindow, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come first, because layout and titlevV are used below.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        mtype = type;
        List<String> items = new ArrayList<>();
        items.clear();
        int selection = 0;
        if (type == 1) {
            // The upper bound is exclusive, giving 111 items from 40kg to 150kg.
            for (int i = 40; i < 151; i++) {
                items.add(i + "kg");
            }
            // Converts the value to a list index: value 65 gives index 25, which is "65kg".
            selection = value - 40;
        } else {
            for (int i = 140; i < 251; i++) {
                items.add(i + "cm");
            }
            // Height offsets the same way: value 170 gives index 30, which is "170cm".
            selection = value - 140;
        }
        // Clears the container so that only the freshly inflated wheel remains.
        layout.removeAllViews();
        titlevV.setText(title);
        View view = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wv = (WheelView)view.findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);
        wv.setItems(items);
        wv.setSeletion(selection);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The item string keeps its unit suffix, e.g. "65kg", both here and in the
                // callback.
                selectedValue = item;
                if (setCallBack != null) {
                    setCallBack.setCallBack(item);
                }
            }
        });
        layout.addView(view);
    }


    @OnClick(R.id.confirm)
    public void confirmClikc(){
       dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Replaces any earlier callback; passing null stops the updates.
     */
    public void addSetCallBack(SetCallBack setCallBack){
        this.setCallBack = setCallBack;
    }

    public interface SetCallBack {
        void setCallBack(String value);
    }

}
