/*
 * Fills GroupManageAcitivity's three @Extra fields from its launch Intent. For each field it reads
 * the extra under the field's own name when that key is present, and otherwise under the key
 * returned by StrUtil.camel2Underline. If neither key exists, getStringExtra returns null and the
 * field stays null. injectEvent and unInjectEvent do nothing for this activity.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupManageAcitivity$$Proxy implements IProxy<GroupManageAcitivity> {

	@Override
	public void inject(Context context, GroupManageAcitivity target) {
		// hasExtra checks only that the key exists, so an extra stored with a null value still
		// takes priority over the fallback key.
		if (target.getIntent().hasExtra("groupId")) {
			target.groupId = target.getIntent().getStringExtra("groupId");
		} else {
			target.groupId = target.getIntent().getStringExtra(StrUtil.camel2Underline("groupId"));

		}

		if (target.getIntent().hasExtra("longGroupId")) {
			target.longGroupId = target.getIntent().getStringExtra("longGroupId");
		} else {
			target.longGroupId = target.getIntent().getStringExtra(StrUtil.camel2Underline("longGroupId"));

		}

		if (target.getIntent().hasExtra("need_audit")) {
			target.need_audit = target.getIntent().getStringExtra("need_audit");
		} else {
			target.need_audit = target.getIntent().getStringExtra(StrUtil.camel2Underline("need_audit"));

		}

	}

	@Override
	public void injectEvent(GroupManageAcitivity target) {
	}

	@Override
	public void unInjectEvent(GroupManageAcitivity target) {
	}
}
