/*
 * Group management screen opened with the groupId, longGroupId and need_audit extras. It shows the
 * join-approval toggle as checked when need_audit is "1". It opens the group edit screen through
 * the groupchatedit scheme and starts SetManagerActivity with both ids. Each toggle change is
 * posted to updateGroupsAuditStatus, and the toggle is reverted when that call does not succeed.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupManageAcitivity extends MagBaseActivity {

    @Extra
    String groupId;
    @Extra
    String longGroupId;
    @Extra
    String need_audit;

    @BindView(R.id.apply_toggle)
    ToggleButton applyToggleV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        setTitle("群管理");
        // "1".equals also handles a null extra: a missing need_audit leaves the toggle unchecked.
        applyToggleV.setChecked("1".equals(need_audit));
    }

    @OnClick(R.id.update)
    public void updateGroupInforClick(View v) {
        // groupchatedit is the scheme name of GroupInforUpdateActivity, which loads and edits the
        // group identified by this id.
        UrlSchemeProxy.groupchatedit(getActivity()).id(groupId).go();
    }

    @OnClick(R.id.manage)
    public void setManagerClick(View v) {
        Intent intent = new Intent(getActivity(), SetManagerActivity.class);
        // SetManagerActivity receives both the groupId and the longGroupId.
        intent.putExtra("groupId", groupId);
        intent.putExtra("longGroupId", longGroupId);
        startActivity(intent);
    }

    @OnClick(R.id.apply_toggle)
    public void applyToggleClick(View v) {
        // The toggle has already switched when the click arrives, so isChecked() gives the new
        // state. If the request does not succeed, the toggle is switched back to the old state.
        final boolean checked = applyToggleV.isChecked();
        Net request = Net.url("http://app.sample.example/mag/easemob/ChatGroups/updateGroupsAuditStatus");
        request.param("id", groupId);
        // 1 turns join approval on, -1 turns it off
        request.param("status", checked ? 1 : -1);
        request.showProgress(true);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // A reply that arrives but reports failure goes through the same onError as a
                    // failed request.
                    onError();
                }
            }

            @Override
            public void onError() {
                // For example, if the user switches approval on, checked is true and status 1 is
                // sent; on failure the toggle is set back to unchecked.
                applyToggleV.setChecked(!checked);
            }
        });
    }

}
