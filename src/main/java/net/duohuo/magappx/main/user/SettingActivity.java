/*
 * Drives the settings screen. On create it shows or hides rows depending on login state, loads the
 * avatar and the image-cache size, shows the app version, and registers three event-bus listeners
 * that onDestroy removes by the same names and key. Each row click either opens another screen or
 * URL, or asks for confirmation in an IDialog before acting: clearing chat history, clearing
 * caches on a worker thread, or logging out. Logout fires a local event, posts a server logout
 * whose success clears cookies, calls UserApi.logout and closes the screen.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

	@Inject
	DhDB db;
	@Inject
	EventBus bus;
	@BindView(R.id.head)
	@ClickAlpha
	FrescoImageView headV;
	@Inject
	UserPreference preference;
	@BindView(R.id.cache_size)
	TextView cacheSizeV;
	@BindView(R.id.clear_cache)
	@ClickAlpha
	View clearCacheV;
	@BindView(R.id.version)
	TextView versionV;
	@BindView(R.id.login_layout)
	View loginLayoutV;
	@BindView(R.id.logout)
	@ClickAlpha
	View logoutV;
	@BindView(R.id.clean_exit)
	TextView cleanExitV;
	@BindView(R.id.avatar_layout)
	View avatarLayoutV;
	@BindView(R.id.line)
	View lineV;
	@BindView(R.id.chat_record_item)
	View chatRecordV;
	/**
	 * Counts clicks on the about row. aboutLayoutClick resets it on every fifth click.
	 */
	int versionClickNum = 0;
	@BindView(R.id.browse_records)
	View browseRecordsView;

	@BindView(R.id.protect_eye)
	ToggleButton protectEyeV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// When logged out, the login, logout and chat-record rows are hidden; the divider line is
		// visible in both branches.
		if (UserApi.checkLogin()) {
			cleanExitV.setVisibility(View.VISIBLE);
			lineV.setVisibility(View.VISIBLE);
		} else {
			loginLayoutV.setVisibility(View.GONE);
			logoutV.setVisibility(View.GONE);
			chatRecordV.setVisibility(View.GONE);
			cleanExitV.setVisibility(View.GONE);
			lineV.setVisibility(View.VISIBLE);
		}
		setDataNavi();
		setDataBody();
		// The toggle starts from the stored preference, and protectEyeClick writes its state back,
		// so the two stay in step.
		protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);
		versionV.setText("关于 " + "(" + getVersion() + ")");

		// Each listener is keyed by event name plus this class's simple name. onDestroy must
		// unregister with exactly the same pair, or the listener keeps a reference to this
		// finished activity.
		bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				SettingActivity.this.finish();
				return super.doInUI(event);
			}
		});
		//切换账号头像变化
		bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// For switchAcccount the avatar is parameter 0, while addAccount below reads it
				// from parameter 1. The spelling of the event name has to match the firing side.
				String head = (String) event.getParams()[0];
				preference.setHead(head);
				setDataBody();
				return super.doInUI(event);
			}
		});
		//添加新的账号 切换头像
		bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				String head = (String) event.getParams()[1];
				preference.setHead(head);
				setDataBody();
				return super.doInUI(event);
			}
		});


	}

	/**
	 * If the package lookup throws, this returns an empty string, so the label shows empty
	 * parentheses instead of a version.
	 */
	private String getVersion() {

		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			return info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private void setDataNavi() {
		this.setTitle("设置");
	}

	/**
	 * Runs on create and again after each account event, so the avatar and cache size reflect the
	 * current account's preference.
	 */
	private void setDataBody() {
		headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
		cacheSize(0);
	}

	private String filesize;

	/**
	 * The argument is an extra amount in megabytes added to Fresco's main disk cache size in
	 * bytes. For example, 2,621,440 bytes with an argument of 0 gives 2.5 and shows "2.5M". A
	 * negative cache size returns early and leaves the previous text in place.
	 */
	private void  cacheSize(float filesizeCount){
		long imageSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
		if(imageSize < 0){
			return;
		}
		float size =  filesizeCount + imageSize/1024f/1024f;

		try {
			DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
			filesize = df.format(size);
			// DecimalFormat keeps the sign of a small negative value, so one that rounds to zero
			// would otherwise print as "-0.0".
			if(filesize.equals("-0.0")){
				filesize = "0.0";
			}
			cacheSizeV.setText(filesize + "M");
		}catch (Exception e){
			return;
		}
	}

	@OnClick(R.id.browse_records)
	public void browseRecordsClick(){
		Intent intent = new Intent();
		intent.setClass(getActivity(),BrowseRecordsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.chat_scan)
	public void clearChatrecordClick(){
		IDialog dialog = Ioc.get(IDialog.class);
		dialog.showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {
			@Override
			public void onClick(int index) {
				// Only the positive button deletes conversations; dismissing or pressing the other
				// button leaves them.
				if (index == DialogInterface.BUTTON_POSITIVE) {
					MagappChatCore.getInstance().getConversationService().deleteAllConversation();
				}
			}
		}).show();
	}

	@OnClick(R.id.protect_eye)
	public void protectEyeClick(){
		AppPreference preference = Ioc.get(AppPreference.class);
		// By the time this handler runs, the click has already flipped the toggle, so isChecked is
		// the new state. It is saved, then announced so other screens can react.
		preference.isProtectEye = protectEyeV.isChecked();
		preference.commit();
		Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
	}


	@OnClick(R.id.setting_font)
	public void settingFontClick() {
		startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
	}

	@OnClick(R.id.clear_cache)
	public void clearCacheClick(View view) {
		IDialog dialog = Ioc.get(IDialog.class);
		dialog.showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
			@Override
			public void onClick(int index) {
				// Any other index does nothing.
				if (index == DialogInterface.BUTTON_POSITIVE) {
					// Deletion runs on a worker thread, so large directories do not block the UI.
					// The steps run in order, and an exception skips the steps after it, because
					// one catch covers them all.
					ThreadWorker.execute(new Task(SettingActivity.this.getActivity()) {

						@Override
						public void doInBackground() {
							super.doInBackground();
							try {
								Fresco.getImagePipeline().clearCaches();
								FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
								FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
								//清除红里拼手气的记录
								Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket",MODE_PRIVATE).edit().clear().apply();
							} catch (Exception e) {
							}

						}

						@Override
						public void doInUI(Object response, Integer tag) {
							// Sets the label to zero directly rather than calling cacheSize to
							// measure the cache again.
							SettingActivity.this.cacheSizeV.setText("0.0M");
							SettingActivity.this.showToast("清除成功!");
						}


					});
				}
			}
		});
	}


	@OnClick(R.id.avatar_layout)
	public void avatarLayoutClick() {
		UrlSchemeProxy.accountManage(this).go();
	}

	@OnClick(R.id.clean_exit)
	public void cleanExitClick() {
		// A toast appears only when the result reports success; for any other result this handler
		// shows nothing.
		String url = "http://app.portal.example/mag/user/v1/UserNotify/clearLocation";
		Net http = Net.url(url);
		http.post(new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@OnClick(R.id.logout)
	public void logoutClick() {
		IDialog dialog = Ioc.get(IDialog.class);
		dialog.showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
			@Override
			public void onClick(int index) {
				if (index == DialogInterface.BUTTON_POSITIVE) {
					// The server logout is only posted here, so its result can arrive after
					// finish. Its callback touches only Ioc objects, never this activity's views.
					Ioc.get(EventBus.class).fireEvent("loginOut");
					SettingActivity.this.toNetLogOut();
					new UserApi(SettingActivity.this.getActivity()).logout();
					SettingActivity.this.finish();
				}
			}
		});
	}

	private void toNetLogOut() {
		Net http = Net.url("http://app.portal.example/mag/user/v1/User/logout");
		http.showProgress(false);
		http.post(new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
					Ioc.get(EventBus.class).fireEvent("sign_out");
				}
			}
		});
	}

	@OnClick(R.id.about_layout)
	public void aboutLayoutClick() {
		//连续点击五次切换站长模式
		versionClickNum ++ ;
		// Clicks one to four raise the count to 4; the fifth makes it 5, which resets it to 0 and
		// flips Const.add_mag_dev. The toast text is picked from the value before the flip. The
		// about URL opens on every click, including the fifth.
		if(versionClickNum > 4){
			versionClickNum = 0;
			showToast(Const.add_mag_dev?"关闭站长模式":"已开启站长模式");
			Const.add_mag_dev = ! Const.add_mag_dev;
		}
		UrlScheme.toUrl(this, "http://app.portal.example/mag/user/v1/user/about");
	}

	@OnClick(R.id.cooperation_layout)
	public void cooperationLayoutClick() {
		UrlScheme.toUrl(this, "http://app.portal.example/mag/user/v1/user/business");
	}

	@OnClick(R.id.privacy_setting_layout)
	public void privacySettingLayoutClick(View v) {
		UrlSchemeProxy.privacySetting(this).go();
	}

	@OnClick(R.id.user_privacy_layout)
	public void userPrivacyLayoutClick(View v) {
		UrlScheme.toUrl(this, API.User.privacy);
	}

	@OnClick(R.id.user_agree_layout)
	public void userAgreeLayoutClick(View v) {
		UrlScheme.toUrl(this, "http://app.portal.example/mag/user/v1/user/userAgreement");
	}

	@OnClick(R.id.account_security_layout)
	public void accountSecurityLayoutClick(View v) {
		UrlSchemeProxy.securitySetting(this).go();
	}

	@OnClick(R.id.info_alert_layout)
	public void infoAlertLayoutClick(View v) {
		UrlSchemeProxy.infoNotification(this).go();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the same three name and key pairs that onCreate registered, but only when the
		// bus was injected.
		if(bus != null ){
			bus.unregisterListener("change_pwd", getClass().getSimpleName());
			bus.unregisterListener("switchAcccount", getClass().getSimpleName());
			bus.unregisterListener("addAccount", getClass().getSimpleName());
		}
	}
}
