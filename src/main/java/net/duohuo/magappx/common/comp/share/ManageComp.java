/*
 * Runs two moderator actions through the same three steps: a one-entry ActionSheet, a confirm
 * dialog, then a POST. Each public method builds its request with one id parameter up front and
 * hands it to sheet, which sends it only after confirmation. The only feedback shown here is a
 * toast on success.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Context;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * A manager's actions: deleting a punch-card content, forbidding a user to post.
 */
public class ManageComp {

    public static void managePunchCard(final Activity activity, final String id) {
        sheet(activity, "删除", "确定删除？", Net.url("http://app.example/mag/circle/v1/PunchCard/delContent").param("content_id", id));
    }

    public static void manageShow(Context context, String userId) {
        // context must really be an Activity, or the cast throws ClassCastException before any
        // sheet is shown.
        sheet((Activity) context, "禁言", "确定禁言该用户？", Net.url("http://app.example/mag/user/v1/user/forbidUser").param("user_id", userId));
    }

    /** One action: picked, confirmed and sent (Net toasts a failed reply's message). */
    static void sheet(final Activity activity, String action, final String question, final Net net) {
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setItems(new String[]{action});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                Ioc.get(IDialog.class).showDialog(activity, "提示", question, "取消", "确定", new DialogCallBack() {
                    @Override
                    public void onClick(int button) {
                        // Only button -1 sends the request. Any other button value closes the
                        // dialog and does nothing.
                        if (button == -1) {
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        Ioc.get(IDialog.class).showToastShort(activity, "操作成功");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        sheet.show(activity);
    }
}
