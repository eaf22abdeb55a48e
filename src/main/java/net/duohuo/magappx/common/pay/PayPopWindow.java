/*
 * Shows a bottom payment sheet for one order, lets the user pick wallet, WeChat Pay or Alipay, and
 * drives the payment through the server. The constructor hides disabled options and preselects
 * one; loadUserAsset may later change that choice from the wallet balance. toPay calls
 * createOrder, whose response goes to MagPayer for WeChat Pay or Alipay, or to walletUse for the
 * wallet. A wallet payment that needs phone verification resumes through the "payVerify" event. A
 * WeChat Pay attempt is confirmed by checkOrderPaySuccess when PayObserver sees the host activity
 * resume. The shared fields payType, isClickToPay, code and phoneCode carry state between these
 * steps.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;

import org.apache.commons.lang3.ArrayUtils;

public class PayPopWindow extends PopupWindow {


	int payType = 1;
	boolean walletUse =false;
	/**
	 * Set by toPay and cleared by dismiss; together with payType 1 it makes PayObserver check the
	 * order on resume.
	 */
	boolean isClickToPay = false;
	@BindView(net.duohuo.core.R.id.title)
	TextView title;

	@BindView(R.id.box)
	LinearLayout box;

	@BindView(R.id.viewFlipper)
	ViewFlipper viewFlipper;

    PayBox payBox;
    PaySuccessBox paySuccessBox;
	Activity mContext;

    MagPayer.PayCallBack payCallBack;



    PayInfo payInfo;

    PayPopWindow.PayObserver payObserver;

    public PayPopWindow(final Activity context, PayInfo payInfo) {
		super(LayoutInflater.from(context).inflate(R.layout.pay_pop_win, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		// The lifecycle observer is registered at construction, and show registers it again
		// because dismiss removes it.
		payObserver = new PayPopWindow.PayObserver();
		((FragmentActivity) context).getLifecycle().addObserver(payObserver);
		mContext = context;
		this.payInfo = payInfo;
		ButterKnife.bind(this, getContentView());
		payBox = new PayBox(getContentView());

		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_right_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_left_out));

		setFocusable(true);
		BitmapDrawable dw = new BitmapDrawable();
		setBackgroundDrawable(dw);

		title.setText(payInfo.getTitle());
		payBox.money.setText("\u00a5" + payInfo.getMoney());

		// The wallet row stays only for a wallet flag of -171 or 1; its balance then arrives
		// asynchronously and may change payType after this constructor returns.
		boolean showWallet = (payInfo.getPayWay().getWallet() == -171);
		if(showWallet ||  (payInfo.getPayWay().getWallet() == 1)){
			loadUserAsset();
		}else {
			hideMagPay();
		}
		if(payInfo.getPayWay().getAlipay() != 1){
			hideAlipay();
		}
		if(payInfo.getPayWay().getWeixin() != 1){
			hideWxpay();
		}

        // Later checks override earlier ones, so wallet beats WeChat Pay, which beats Alipay; e.g.
        // alipay=1, weixin=1, wallet=0 gives payType 1, and if none is 1 the default 1 stays.
        if(payInfo.getPayWay().getAlipay() == 1){
            payType = 2;
        }
        if(payInfo.getPayWay().getWeixin() == 1){
            payType = 1;
        }
        if(payInfo.getPayWay().getWallet() == 1){
            payType = 0;
        }
		bindPayType();
	}



	public void setPayCallBack( MagPayer.PayCallBack payCallBack) {

		// The wrapper dismisses the popup on success and on failure but not on onWalletSuccess, so
		// the sheet stays open to show the wallet receipt page.
		this.payCallBack = new MagPayer.PayCallBack() {
			@Override
			public void onSuccess() {
				payCallBack.onSuccess();
				dismiss();
			}

			@Override
			public void onWalletSuccess() {
				payCallBack.onWalletSuccess();
			}

			@Override
			public void onFail(int code,String msg) {
				payCallBack.onFail(code,msg);
				dismiss();
			}
		};
	}


	public void createOrder(){
        Net request = Net.url("https://app.pay-host.example/core/pay/pay/payOrder");
		request.param("orderNum",payInfo.getOrderNum());
		request.param("unionOrderNum",payInfo.getUnionOrderNum());
		request.param("type",(payType == 0 ? 5:payType));//wallet is sent as type 5
		// alipay_version is 2 only for Alipay orders and 1 for every other type.
		request.param("alipay_version",(payType==2? 2:1));
		request.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()){

					//1.wxpay 2.alipay, otherwise wallet
					if(payType ==1){
						MagPayer.wxpay(mContext, result.getData(), payCallBack);
					} else if(payType == 2) {
						MagPayer.alipay(mContext, result.json().getString("data"), payCallBack);
					}else {
						// For the wallet, the response's "data" is kept in the code field and sent
						// as the "code" parameter of the wallet request.
						code= result.json().getString("data");
						walletUse(false);
					}

				}

			}
		});

	}

	/**
	 * code comes from createOrder's wallet response; phoneCode comes from the "payVerify" event.
	 */
	private String code;
	private String phoneCode;


	/**
	 * verifyed true adds the phone code, for a retry after the verification screen.
	 */
	public void walletUse(boolean verifyed){

		Net request = Net.url("https://app.pay-host.example/core/pay/pay/walletPay");
		request.param("code",code);
		if(verifyed){
			request.param("phone_code", phoneCode);
		}

		request.param("type",payInfo.getType());
		request.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {

				String code = result.json().getString("code");


				// phone verification required
				if ("1011".equals(code)) {
					// The verification screen's answer returns through the "payVerify" listener
					// registered in show, which stores phoneCode and calls walletUse(true).
					UrlSchemeProxy.payVerify(mContext).goForResult(IntentUtils.code_magwallet_verify_phonecode);
				}

				if(result.success()){


					if(payCallBack != null){
						payCallBack.onWalletSuccess();
					}

					// A receipt page is built from the response's amount, type, code, remark and
					// time, appended to the flipper and shown with the slide animations from the
					// constructor. Its button fires onSuccess, which through the wrapper also
					// dismisses.
					View paySuccessView = LayoutInflater.from(mContext).inflate(R.layout.pay_pop_success, null);
					paySuccessView.findViewById(R.id.pay_success).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if(payCallBack != null){
								payCallBack.onSuccess();
							}
						}
					});

					paySuccessBox = new PaySuccessBox(paySuccessView);


					JSONObject data = result.getData();

					paySuccessBox.payMoney.setText(data.getString("amount"));
					paySuccessBox.type.setText(data.getString("type"));
					paySuccessBox.orderNum.setText(data.getString("code"));
					paySuccessBox.des.setText(data.getString("remark"));
					paySuccessBox.time.setText(data.getString("time"));


					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
					viewFlipper.addView(paySuccessView, layoutParams);
					viewFlipper.showNext();

				}

			}
		});
	}

	/**
	 * Looks up the payment state by union order number; PayObserver calls it on resume after a
	 * WeChat Pay attempt.
	 */
	public void checkOrderPaySuccess(){

		Net request = Net.url("https://app.pay-host.example/core/pay/pay/checkOrderPaySuccess");
		request.param("unionOrderNum",payInfo.getUnionOrderNum());
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					final String code = SafeJsonUtil.getString(result.json(),"paycode");
					final String msg = SafeJsonUtil.getString(result.json(),"paymsg");

					// paycode 1: paid, 2: not confirmed yet, ask whether to check again
					if ("1".equals(code)) {
						if(payCallBack != null){
							payCallBack.onSuccess();
						}
					} else if ("2".equals(code)) {
						// The dialog's positive button ("刷新", refresh) runs this check again, so
						// the user can poll until paid. The other button reports failure with
						// paycode 2 parsed as the code. Other paycodes or a failed request produce
						// no callback.
						Ioc.get(IDialog.class).showDialog(mContext,"提示",msg,"取消"
								,"刷新", new DialogCallBack() {
									@Override
									public void onClick(int which) {
										if (which == DialogInterface.BUTTON_POSITIVE) {
											checkOrderPaySuccess();
										} else {
											if(payCallBack != null){
												payCallBack.onFail(Integer.parseInt(code),msg);
											}
										}
									}
								});
					}

				}

			}
		});

	}

	public void loadUserAsset(){
		Net.url("https://app.pay-host.example/mag/user/v1/userAsset/getUserAsset").post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request or a missing payload leaves the wallet row and selection as the
				// constructor set them.
				if (!result.success() || result.getData() == null) {
					return;
				}
				float moneyLeft = result.getData().getFloat("money");

				payBox.moneyLeft.setText("余额"+moneyLeft+"元");

				View magWalletLayout = getContentView().findViewById(R.id.mag_wallet);
				// Example: a balance of 3.5 against an amount of 10 dims the wallet row to half
				// alpha and makes it unclickable. The selection then moves to WeChat Pay if
				// enabled, else to Alipay if enabled.
				if(moneyLeft < payInfo.getMoney()) {
					// not enough balance: disable the wallet option
					ViewHelper.setAlpha(payBox.magWallet,0.5f);
					magWalletLayout.setClickable(false);
					if(payInfo.getPayWay().getAlipay() == 1){
						payType = 2;
					}
					if(payInfo.getPayWay().getWeixin() == 1){
						payType = 1;
					}
				}else {
					walletUse = true;
					payType = 0;
				}

				// This runs after the constructor's bindPayType, so the marks are redrawn for the
				// new payType.
				bindPayType();
			}
		});
	}


	/**
	 * Child 2 of each row is its selection mark; only the row at index payType shows it, and the
	 * rest are INVISIBLE so they keep their space.
	 */
	public void bindPayType(){
	    for(int i=0;i < payBox.payTypes.length;i++){
	        LinearLayout payTypeView = payBox.payTypes[i];
	        payTypeView.getChildAt(2).setVisibility(i == payType ? View.VISIBLE:View.INVISIBLE);
        }
    }



	public void hideMagPay(){
		payBox.magWallet.setVisibility(View.GONE);
        payBox.magWalletBottom.setVisibility(View.GONE);
	}


    public void hideWxpay(){
        payBox.wxpay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }

    public void hideAlipay(){
        payBox.alipay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }



	/**
	 * The event listener is keyed by the class's simple name, the same key dismiss uses to
	 * unregister it. Any exception from showAtLocation is swallowed. The box slides up from 150dp
	 * below its place and fades in over 200ms.
	 */
	public void show(Activity context){

		((FragmentActivity) mContext).getLifecycle().addObserver(payObserver);
		Ioc.get(EventBus.class).registerListener("payVerify",this.getClass().getSimpleName(),new OnEventListener(){
			@Override
			public boolean doInUI(Event event){
				Object[] params = event.getParams();
				phoneCode = (String) params[0];
				walletUse(true);
				return super.doInUI(event);
			}
		});
		try{
			showAtLocation(context.getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
		}catch (Exception e){
		}
		ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(mContext,150), 0f).setDuration(200).start();
		ObjectAnimator.ofFloat(box,"alpha",0f,1f).setDuration(200).start();
	}

	@Override
	public void dismiss(){
		// Clearing isClickToPay and removing the observer stops further order checks once the
		// sheet closes.
		isClickToPay = false;
		((FragmentActivity) mContext).getLifecycle().removeObserver(payObserver);
		Ioc.get(EventBus.class).unregisterListener("payVerify",this.getClass().getSimpleName());
		ObjectAnimator animator = ObjectAnimator.ofFloat(box, "translationY",0f, IUtil.dip2px(mContext,150)).setDuration(200);
		ObjectAnimator.ofFloat(box,"alpha",1f,0f).setDuration(200).start();
		// The real dismissal waits until the slide-out ends, so the window stays attached while it
		// animates.
		animator.addListener(new Animator.AnimatorListener() {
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
		animator.start();
	}

	/**
	 * Any exception from the real dismissal is ignored.
	 */
	private void superDismiss(){
		try{
			super.dismiss();
		}catch (Exception e){
		}
	}

	@OnClick(R.id.to_pay)
	public void toPay(){
		// An order is created only if at least one payment way is enabled; otherwise a toast asks
		// the user to enable payment first.
		if(payInfo.getPayWay().getAlipay() == 1 || payInfo.getPayWay().getWeixin() == 1 || payInfo.getPayWay().getWallet() == 1){
			isClickToPay = true;
			createOrder();
		}else{

			Ioc.get(IDialog.class).showToastShort(mContext, "请先开通支付功能");
		}

	}



	/**
	 * Holds the option rows, dividers, amount and balance labels; the order of payTypes fixes what
	 * each payType value means.
	 */
	static class PayBox {
		@BindView(R.id.mag_wallet)
		LinearLayout magWallet;
		@BindView(R.id.mag_wallet_bottom)
		View magWalletBottom;
		@BindView(R.id.wxpay)
		LinearLayout wxpay;
		@BindView(R.id.wxpay_bottom)
		View wxpayBottom;
		@BindView(R.id.alipay)
		LinearLayout alipay;
		@BindView(R.id.money)
		TextView money;
		@BindView(R.id.money_left)
		TextView moneyLeft;
		@BindView(R.id.to_pay)
		TextView toPay;

		@BindViews({R.id.mag_wallet,R.id.wxpay,R.id.alipay})
		LinearLayout[] payTypes;

		PayBox(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holds the labels of the receipt page; it is bound to each newly inflated success view.
	 */
	static class PaySuccessBox {
		@BindView(R.id.pay_success)
		TextView paySuccess;
		@BindView(R.id.pay_money)
		TextView payMoney;
		@BindView(R.id.type)
		TextView type;
		@BindView(R.id.order_num)
		TextView orderNum;
		@BindView(R.id.des)
		TextView des;
		@BindView(net.duohuo.core.R.id.time)
		TextView time;

		PaySuccessBox(View view) {
			ButterKnife.bind(this, view);
		}
	}


	@OnClick({R.id.mag_wallet,R.id.wxpay,R.id.alipay})
	public void payTypeChange(View view){
	    // indexOf maps the clicked row to its position; e.g. tapping the Alipay row gives 2.
	    payType = ArrayUtils.indexOf(payBox.payTypes, view);
	    bindPayType();
    }


	/**
	 * Reacts to each resume of the host activity by querying the order, but only for a WeChat Pay
	 * attempt started through toPay.
	 */
	public class PayObserver implements LifecycleObserver {

		@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
		public void onResume() {
			if(payType ==1 && isClickToPay){
				checkOrderPaySuccess();
            }
		}

	}


}
