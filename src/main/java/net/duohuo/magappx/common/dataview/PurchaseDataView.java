/*
 * Shows or hides a paywall box over paid content and routes its button clicks. bindView picks a
 * prompt text from the item's trial, VIP-join and per-item-order flags, then shows either the play
 * button alone, when the item can be viewed, or any mix of purchase, VIP and trial buttons. Click
 * handlers hide the box or open links and report the clicked view id to the
 * OnPurchaseClickListener given through setOnPurchaseClickListener. The purchase path runs in
 * order: login, a confirm dialog, then a GET to the item's order link.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PurchaseItem;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.fragment.OnPurchaseClickListener;

/**
 * 升级VIP
 */
public class PurchaseDataView extends DataView<PurchaseItem> {

    @BindView(R.id.vip_box)
    View vipBoxV;    
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;   
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.purchase)
    TextView purchaseV;


    /**
     * Receiver of the clicked view id; every call site checks it for null, so leaving it unset
     * only skips the notification.
     */
    private OnPurchaseClickListener onPurchaseClickListener;

    public PurchaseDataView(Context context, View view) {
        super(context,view);
    }
    @Override
    public void bindView(PurchaseItem data){
        // A null item or a free item hides the whole box, and no other view is touched.
        if(data != null && !data.isFree()){
            vipBoxV.setVisibility(View.VISIBLE);


            // The prompt is chosen by trial state first, then by which access paths are open. If
            // neither VIP joining nor ordering is open, no branch sets text and the previous text
            // stays.
            if(data.getIsOpenTrySee()){
                // When isHasTry holds, the texts say the trial has ended; otherwise they invite
                // the user to try.
                if(data.isHasTry()){
                    if(data.isOpenJoin() && data.isNeedOrder()){
                        vipToastTextV.setText("试看结束，本片需购买或开通VIP免费看");
                    }else if(data.isOpenJoin()){
                        vipToastTextV.setText("试看结束，VIP会员可免费观看");
                    }else if(data.isNeedOrder()){
                        vipToastTextV.setText("试看结束，本片需购买观看");
                    }
                }else{
                    if(data.isOpenJoin() && data.isNeedOrder()){
                        vipToastTextV.setText("购买此图集或开通VIP会员可免费观看，点击试看");
                    }else if(data.isOpenJoin()){
                        vipToastTextV.setText("VIP会员可免费观看，点击试看");
                    }else if(data.isNeedOrder()){
                        vipToastTextV.setText("本片需购买观看，点击试看");
                    }
                }
            } else {
                if(data.isOpenJoin() && data.isNeedOrder()){
                    vipToastTextV.setText("此图集需购买或开通VIP会员可免费观看");
                }else if(data.isOpenJoin()){
                    vipToastTextV.setText("VIP会员可免费观看");
                }else if(data.isNeedOrder()){
                    vipToastTextV.setText("此图集为付费内容，请购买后查看");
                }
            }
            // A viewable item overwrites the prompt chosen above and hides every buy and trial
            // button, leaving only play. For example, a VIP member with no order gets the text
            // from the isJoin branch.
            if(data.isCanView()){
                vipPlayV.setVisibility(View.VISIBLE);
                trySeeV.setVisibility(View.GONE);
                vipOpeningV.setVisibility(View.GONE);
                purchaseV.setVisibility(View.GONE);

                // An order takes precedence over membership when both hold.
                if (data.isHasOrder()){
                    vipToastTextV.setText("已购买此付费图集，点击开始观看");
                } else if(data.isJoin()) {
                    vipToastTextV.setText("已是VIP会员，可免费观看此图集");
                } else {
                    vipToastTextV.setText("已购买此付费图集，点击开始观看.");
                }
            } else {
                // Each action button is shown independently here, so purchase and VIP can appear
                // together, each labelled with its text from the item.
                vipPlayV.setVisibility(View.GONE);

                if(data.isNeedOrder()){
                    purchaseV.setVisibility(View.VISIBLE);
                    purchaseV.setText(data.getOrderStr());
                } else {
                    purchaseV.setVisibility(View.GONE);
                }

                if(data.isOpenJoin()){
                    vipOpeningV.setVisibility(View.VISIBLE);
                    vipOpeningV.setText(data.getJoinStr());
                } else {
                    vipOpeningV.setVisibility(View.GONE);
                }

                // The trial button shows only while a trial is offered and has not been used.
                if(data.getIsOpenTrySee() && !data.isHasTry()){
                    trySeeV.setVisibility(View.VISIBLE);
                } else {
                    trySeeV.setVisibility(View.GONE);
                }
            }


        } else {
            vipBoxV.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.vip_box)
    public void vipBoxClick(){

    }

    @OnClick(R.id.purchase)
    public void purchaseClick(){
        // The confirm dialog and the order request run only inside the login callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定购买?", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button places the order; any other choice does
                        // nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The order link is read from the data bound at click time, not at
                            // bind time.
                            net.duohuo.core.net.Net httpNet = net.duohuo.core.net.Net.url(getData().getOrderLink());
                            httpNet.showProgress(false);
                            httpNet.get(new Task<net.duohuo.core.net.Result>() {
                                @Override
                                public void onResult(net.duohuo.core.net.Result result) {
                                    // On success the box is hidden and the listener receives the
                                    // purchase id; a failed result leaves the box visible and does
                                    // nothing more.
                                    if(result.success()){
                                        vipBoxV.setVisibility(View.GONE);
                                        if(onPurchaseClickListener != null){
                                            onPurchaseClickListener.onPurchaseClick(R.id.purchase);
                                        }
                                    }

                                }

                            });
                        }
                    }
                });
            }
        });

    }

    /**
     * The listener is told first, then the VIP join link opens through UrlScheme.
     */
    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik(){
        if(onPurchaseClickListener != null){
            onPurchaseClickListener.onPurchaseClick(R.id.vip_opening);
        }
        UrlScheme.toUrl(context, getData().getOrderJoinLink());
    }

    @OnClick(R.id.try_see)
    public void trySeeClick(){
        // Trial and play only hide the box and pass their id to the listener. They change no data,
        // so a later bindView can show the box again.
        vipBoxV.setVisibility(View.GONE);
        if(onPurchaseClickListener != null){
            onPurchaseClickListener.onPurchaseClick(R.id.try_see);
        }
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick(){
        vipBoxV.setVisibility(View.GONE);
        if(onPurchaseClickListener != null){
            onPurchaseClickListener.onPurchaseClick(R.id.vip_play);
        }
    }

    public void setOnPurchaseClickListener(OnPurchaseClickListener onPurchaseClickListener) {
        this.onPurchaseClickListener = onPurchaseClickListener;
    }
}
