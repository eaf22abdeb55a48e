/*
 * Shows a red packet with the sender's avatar, name and description, and when open is tapped posts
 * the packet's type and type_value to claim it. While the request runs, the open button spins. A
 * reply code of 1 notifies the optional listener and follows the packet link, -1 only follows the
 * link, and 0 switches the window to a sold-out state whose detail button follows the link. show()
 * and dismiss() share a 300 ms scale-and-fade animation, and the window itself closes only when
 * the shrink ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow {
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.detail)
    TextView detailV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    /**
     * This is the length in milliseconds of both the opening and the closing animations.
     */
    private int time = 300;
    private Context mContext;
    private OnClickRedPacketListener onClickRedPacketListener;
    RedPacketItem redPacketItem;

    public interface OnClickRedPacketListener{
        void onClickRedPacket();
    }

    public RedPacketPopupWindow(Context context, RedPacketItem item) {
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), -1);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        this.redPacketItem = item;
        // With a null item the text and avatar views are left unfilled, and dismiss() runs before
        // the window is ever shown.
        if(item == null){
            dismiss();
            return;
        }
        headV.loadCircleView(item.user_head, R.color.transparent,true);
        nameV.setText(item.user_name);
        desV.setText(item.des);
    }

    @OnClick(R.id.open)
    public void onClick() {
        // Each turn rotates 0 to 360 degrees about the Y axis in 500 ms. A repeat count of 100
        // allows up to 101 turns, about 50.5 s, unless a successful reply cancels it first.
        final ObjectAnimator anim = ObjectAnimator
                .ofFloat(openV, "rotationY", 0f, 360f)
                .setDuration(500);
        anim.setRepeatCount(100);
        anim.start();

        Net request = Net.url(API.Common.openRedPacket);
        request.param("type",redPacketItem.type);
        request.param("type_value",redPacketItem.type_value);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Any data value other than 1, -1 or 0 leaves the window as it is, apart from
                    // stopping the spin.
                    if(Integer.valueOf(result.get("data").toString()) == 1){//抢到
                        if (onClickRedPacketListener != null){
                            onClickRedPacketListener.onClickRedPacket();
                        }
                        UrlScheme.toUrl(mContext, redPacketItem.link);
                        dismiss();
                    }else if(Integer.valueOf(result.get("data").toString()) == -1){//抢过了
                        UrlScheme.toUrl(mContext, redPacketItem.link);
                        dismiss();
                    }else if(Integer.valueOf(result.get("data").toString()) == 0){//没抢到
                        // INVISIBLE keeps the subtitle's space in the layout. The open button is
                        // removed and the detail view is shown, so the link can still be reached
                        // through toDetail().
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                    // This cancel is reached only when result.success() holds; otherwise the spin
                    // keeps running.
                    anim.cancel();
                }
            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail(){
        UrlScheme.toUrl(mContext, redPacketItem.link);
        dismiss();
    }

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
        this.onClickRedPacketListener = onClickRedPacketListener;
    }

    public void show(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The inner R.id.layout is animated rather than the window. The three 300 ms animators
        // start together, so the content grows and fades in at once.
        View view = getContentView().findViewById(R.id.layout);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f).setDuration(time).start();
    }

    public void dismiss() {
        View view = getContentView().findViewById(R.id.layout);
        // Only the scaleY animator gets the end listener. The scaleX and alpha animators use the
        // same duration, so its end marks the end of the whole close animation.
        com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.0f).setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.0f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(time).start();

        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // This goes through superDismiss() because calling dismiss() here would re-enter
                // this override and start the close animation again instead of closing.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        animator.start();
    }

    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Because a click handler is registered, the red background takes its own taps, which then do
     * nothing.
     */
    @OnClick(R.id.red_bg)
    public void boxClick(){}
}
