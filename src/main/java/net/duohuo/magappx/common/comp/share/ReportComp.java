/*
 * Holds an activity and the reporting user's id, and sends one report per reason picked from a
 * fixed list. A successful reply gets a toast. Nothing is shown here for a failed reply.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * Reports a content of a user: the user picks a reason, the report is sent and its reply toasted.
 */
public class ReportComp {

    /**
     * These labels double as the reason text sent to the server, so changing one changes what is
     * stored.
     */
    static final String[] REASONS = {"广告", "色情", "谩骂", "其他"};

    Activity activity;
    String userId;

    public ReportComp(Activity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    /** Reports a punch-card content. */
    public void Clokin(final String id) {
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setItems(REASONS);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                // The sheet's tapped index picks the reason, for example index 1 sends the second
                // label.
                Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/report");
                net.param("content_id", id);
                // userId comes from the constructor, so one ReportComp always reports as the same
                // user.
                net.param("user_id", userId);
                net.param("reason", REASONS[which]);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            Ioc.get(IDialog.class).showToastShort(activity, "举报成功");
                        }
                    }
                });
            }
        });
        sheet.show(activity);
    }
}
