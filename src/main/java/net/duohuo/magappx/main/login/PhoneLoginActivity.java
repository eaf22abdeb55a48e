/*
 * Runs phone-number login in two stages. The login button posts the phone and country code to a
 * code endpoint, and on success opens ValidatePhoneCodeActivity, whose returned code is then sent
 * through UserApi.loginByPhone. The country picker is shown only when the site config lists more
 * than one country or has global_coding_open_status set to 1, and a picked country comes back
 * through onActivityResult. isCodeGetting and loadingIcon keep each of the two network stages from
 * overlapping with itself. A pic_captcha_success bus listener, registered in onResume and removed
 * in onStop, reruns the code request.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

	@BindView(R.id.phone)
	EditText phoneV;
	@BindView(R.id.phoneline)
	View phoneLineV;
	@BindView(R.id.phone_clear)
	View phoneClearV;
	@BindView(R.id.country)
	TextView countryV;
	@BindView(R.id.region)
	TextView regionV;
	@BindView(R.id.layout)
	View layoutV;
	@BindView(R.id.login)
	@ClickAlpha
	View loginV;
	@BindView(R.id.login_icon)
	ImageView loginIcon;
	@BindView(R.id.login_text)
	TextView loginText;
	@BindView(R.id.phonetips)
	View phonetipsV;
	
	@Inject
	EventBus bus;
	
	/**
	 * Parsed from SiteConfig.countryCode in onCreate. Entries are read for their "country" and
	 * "code" strings, and the array's size decides both whether the picker is shown and where
	 * getCode takes the region code from.
	 */
	JSONArray country;

	/**
	 * Request codes for startActivityForResult, told apart in onActivityResult: get_code for the
	 * verification screen, country_choice for the picker.
	 */
	private final static int get_code = 18;
	
	private final static int country_choice = 5;

	/**
	 * Wraps loginIcon, and its isLoading state doubles as phoneLogin's in-flight flag.
	 */
	LoadingIcon loadingIcon;
	
	@Extra
	String accountType;
	
	/**
	 * Set while a code request is running, so the guard in codeGet blocks a second request.
	 */
	boolean isCodeGetting = false;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_by_phone_activity);
		findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
		loadingIcon = new LoadingIcon(loginIcon);
		
		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		// When only global_coding_open_status is 1, country may be null or empty, so the
		// first-entry reads below run only when an entry exists.
		if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
			layoutV.setVisibility(View.VISIBLE);
			phonetipsV.setVisibility(View.GONE);
			if(country != null && country.size() > 0) {
				countryV.setText(country.getJSONObject(0).getString("country").toString());
				regionV.setText(country.getJSONObject(0).getString("code").toString());
			}
		} else {
			layoutV.setVisibility(View.GONE);
			phonetipsV.setVisibility(View.VISIBLE);
		}
		// Clears pic_captcha_success events on the bus before onResume registers the listener that
		// reacts to them.
		bus.clearEvents("pic_captcha_success");
	}
	
	@OnClick(R.id.layout)
	public void choiceCountry() {
		// Repeats onCreate's test, so with one or no configured country and the flag not 1,
		// tapping opens no picker.
		if((country != null && country.size() > 1)|| Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
			Intent intent = new Intent();
			intent.setClass(this, CountryChoiceActivity.class);
			startActivityForResult(intent, country_choice);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		if(resultCode == Activity.RESULT_OK){
			if(requestCode == country_choice) {
				String country = data.getStringExtra("country");
				String region = data.getStringExtra("region");
				// A result missing either string leaves the current country and region labels
				// unchanged.
				if(!TextUtils.isEmpty(country) && !TextUtils.isEmpty(region)) {
					countryV.setText(country);
					regionV.setText(region);
				}
				
			} else if (requestCode == get_code) {
				String code = data.getStringExtra("code");
				// The verification screen returns the entered code; an empty or absent code ends
				// the flow without a login attempt.
				if (!TextUtils.isEmpty(code)) {
					phoneLogin(code);
				}
			}
		}
	}
	
	private void  phoneLogin(String code) {
		// Returns while a login is in flight, so a second result cannot start a parallel
		// loginByPhone.
		if(loadingIcon.isLoading()) {
			return ;
		}
		String phone = phoneV.getText().toString();
		if(TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return ;
		}
		loadingIcon.loading();
		// The third argument is always an empty string here. On failure and on success the spinner
		// stops; success also fires loginSuccess on the bus and pops the activity stack back to
		// IndexTabActivity before closing this screen.
		new UserApi( getActivity()).loginByPhone(phone, code, "", accountType, new UserApi.LoginCallBack() {
			@Override
			public void onLoginFail() {
				super.onLoginFail();
				loadingIcon.stopLoading();
			}
			
			@Override
			public void onLogin() {
				loadingIcon.stopLoading();
				Ioc.get(EventBus.class).fireEvent("loginSuccess");
				Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
				finish();
			}
		});
	}
	
	@OnClick(R.id.login)
	public void getCode() {
		String regionCode = "";
		// regionCode starts empty and stays empty when country is null or has no entries, in which
		// case it is posted as an empty country_code.
		if(country != null) {
			// With several countries the region label supplies the code; with one, its configured
			// code is used.
			if(country.size() > 1) {
				regionCode = regionV.getText().toString();
				if(TextUtils.isEmpty(regionCode)) {
					showToast("请输入区号");
					return;
				}
			} else if(country.size() == 1) {
				// A missing single entry or a blank code stops with a toast instead of posting an
				// empty country code.
				regionCode = country.getJSONObject(0) == null ? null : country.getJSONObject(0).getString("code");
				if(TextUtils.isEmpty(regionCode)) {
					showToast("请检查后台配置");
					return;
				}
			}
		}
		
		String phone = phoneV.getText().toString();
		if(TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		codeGet("https://app.site.example/mag/user/v1/user/registerPhoneCode",regionCode,phone);
	}


	private void codeGet(final String url,final String code,final String phone) {
		if(isCodeGetting) {
			return ;
		}
		isCodeGetting = true;
		Net net = Net.url(url);
		net.param("country_code", code);
		net.param("phone", phone);
		net.post(new Task<Result>() {
			@Override
			public void onError() {
				super.onError();
				isCodeGetting = false;
			}
			@Override
			public void onResult(Result result) {
	            if (result.success()) {
	                // The verification screen gets the phone, country code and url as extras and
	                // answers with request code get_code.
	                Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
					intent.putExtra("phone", phone);
					intent.putExtra("code", code);
					intent.putExtra("url", url);
					startActivityForResult(intent, get_code);
				} 
	            // The flag is cleared on every result, success or not, and also in onError, so a
	            // failed request does not block later taps.
	            isCodeGetting = false;
			}
		});
		
	}
	
	@OnFocusChange(R.id.phone)
	public void onFocusChange(View v,boolean hasFocus) {
		phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(),hasFocus ? R.color.grey_dark : R.color.hint_color));
	}
	
	@OnTextChanged(R.id.phone)
	public void onTextChanged() {
		// An empty phone field hides the clear button and greys the login label; any text shows
		// the button and darkens the label.
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE :View.VISIBLE);
		loginText.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString())
				?  R.color.grey_light:R.color.grey_dark));
	}
	
	@OnClick(R.id.phone_clear)
	public void onClear(View v) {
		phoneV.setText("");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The listener is keyed by the class's simple name, and onStop unregisters the same key,
		// so it is active only between resume and stop.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				getCode();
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
