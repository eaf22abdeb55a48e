/*
 * Confirms a sent application. The screen shows the injected content and des extras, and the
 * finish button fires the apply_add_group event on the shared EventBus before closing the screen.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {

	@Extra
	String title;
	@Extra
	String des;
	@Extra
	String content;
	@BindView(R.id.content)
	TextView contentV;
	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.send_apply_atcivity);
		setTitle("申请已发送");
		contentV.setText(content);
		desV.setText(des);
	}

	@OnClick(net.duohuo.magapp.R.id.finish)
	public void onClick() {
		// The event is fired before finish(), so listeners receive it while this screen is still
		// open.
		Ioc.get(EventBus.class).fireEvent("apply_add_group");
		finish();
	}
}
