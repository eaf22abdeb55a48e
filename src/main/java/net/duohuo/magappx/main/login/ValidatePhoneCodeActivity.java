/*
 * Shows a screen where the user enters a verification code sent to a phone number, runs a
 * 60-second resend countdown and returns the entered code to the caller. onCreate starts the
 * countdown at once and sets isCodeGetting, which makes codeGet do nothing until resetState clears
 * it. A tap on the tips text or a pic_captcha_success bus event calls codeGet. That method posts
 * country_code and phone to url and restarts the countdown if the request succeeds. When the code
 * view reports completion, the code is placed in the result intent under "code" and the screen
 * finishes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {

    @Inject
    EventBus bus;

    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.tips)
    TextView tipsV;
    @Extra
    String phone;
    @Extra
    String code;
    @Extra
    String url;
    @BindView(R.id.codeview)
    VerificationCodeView codeView;

    /**
     * True while a countdown runs or a request is in flight; codeGet returns early while it is
     * set, so repeated resend taps send nothing.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.validate_phonecode_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // Formatted as plus, country code, space, number; for code 86 and phone 12345 the text
        // reads "+86 12345".
        phoneV.setText("+" + code + " " + phone);
        codeTime();
        isCodeGetting = true;
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }

            @Override
            public void onComplete(View view, String content) {
                Intent in = new Intent();
                in.putExtra("code", content);
                setResult(RESULT_OK, in);
                finish();
            }
        });
        bus.clearEvents("pic_captcha_success");
    }

    private void codeGet() {
        if (isCodeGetting) {
            return;
        }
        // Set before the request goes out, so a second tap during the network call is ignored.
        isCodeGetting = true;
        Net request = Net.url(url);
        request.param("country_code", code);
        request.param("phone", phone);
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                resetState();
            }

            @Override
            public void onResult(Result result) {
                // On success the countdown restarts and the guard stays set. On failure or a
                // network error, resetState makes the resend text usable again.
                if (result.success()) {
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                }
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Counts down from 60 to 1, one step per second. Each value goes to transfer with
                // 1 as the second argument, which doInUI tests before showing it. An exception
                // from sleep is swallowed and the loop simply continues.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void doInUI(Object result, Integer transfer) {
                super.doInUI(result, transfer);

                // Any call whose transfer tag is not 1 is treated as the end of the wait and
                // restores the resend state.
                if (transfer.intValue() == 1) {
                    timerV.setText(result + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(ValidatePhoneCodeActivity.this.getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    resetState();
                }
            }

        });
    }

    /**
     * Clears isCodeGetting so codeGet can run again, hides the timer and shows the resend prompt
     * in red.
     */
    public void resetState() {
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);
    }

    @OnClick(R.id.tips)
    public void reSend() {
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the simple class name, the same key onStop passes to unregister
        // it.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }

}
