/*
 * Shows a centred popup built from a JSON object's "pic", "title" and "link" values. It has a
 * button that opens the link and controls that close it. The constructor inflates and binds the
 * views, then init fills them and clears the clipboard. show slides and fades the inner view with
 * id layout into place. dismiss plays the reverse and removes the window only when the slide ends,
 * through superDismiss.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {
    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.content)
    TextView contentV;

    Context mContext;

    /**
     * The popup is as wide as the display and fills the parent in height. Being focusable lets it
     * take key events such as Back.
     */
    public WordOfCommandPopwindow(Context context, final JSONObject thisUrl) {
        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow, null),
                IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before init, which writes to picV and contentV. mContext must also be
        // set first, because init needs it for the clipboard service and the link listener.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        this.init(thisUrl);
    }

    public void init(final JSONObject thisUrl) {
        // A null or empty object leaves the views as inflated and gives the look button no
        // listener. The clipboard is still cleared below.
        if (thisUrl != null && thisUrl.size() > 0) {
            picV.loadView(SafeJsonUtil.getString(thisUrl, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(thisUrl, "title"));
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(thisUrl, "link"));
                    dismiss();
                }
            });
        }

        // Clear the clipboard
        ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // This runs on every init call, including the empty-data case, so each call replaces the
        // clipboard with a blank plain-text clip.
        cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    public void show(Activity activity) {
        // Any exception from showing or animating is only logged, so a failed show leaves no popup
        // and does not crash the caller.
        try {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            final View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            // Both animators run together for 200 ms. The layout starts 250 dp below its place and
            // fully transparent, and ends in place and fully opaque.
            ObjectAnimator.ofFloat(layout, "translationY", IUtil.dip2px(activity, 250), 0).setDuration(200).start();
            ObjectAnimator.ofFloat(layout, "alpha", 0.0f, 1.0f).setDuration(200).start();
        } catch (Exception e) {
            LogUtil.i("xsx", "ERROR: " + e.getMessage());
        }
    }

    /**
     * A tap on the layout view or on the close view starts the animated dismiss.
     */
    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl() {
        this.dismiss();
    }

    /**
     * Does nothing by itself. Binding it still gives the box view a click listener, so the box
     * handles taps on itself.
     */
    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {
    }

    @Override
    public void dismiss() {
        final View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        // Only the slide animator gets the end listener. The fade is started separately with the
        // same 200 ms, so both finish together and the window goes when the slide ends.
        ObjectAnimator o = ObjectAnimator.ofFloat(layout, "translationY", 0, IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0.0f).setDuration(200).start();
        o.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        o.start();
    }

    /**
     * Lets the anonymous listener reach PopupWindow.dismiss. Calling dismiss there would run the
     * override again and start a new close animation each time.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
