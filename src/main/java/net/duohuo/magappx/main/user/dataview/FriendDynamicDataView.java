/*
 * Binds one FriendDynamicBean to a friend_dynamic_item row and handles its taps. bindView treats a
 * missing user, certificate picture, title, read count or comment count as empty or zero.
 * Applauding and pinning both wait for the server: applaud() changes the bean and calls
 * notifyChange() only after success. A successful pin refreshes the owning DataPageAdapter and
 * fires refresh_dynamic_userhome, so an open user home reloads its posts as well. Forum items are
 * addressed by tid, and the other types by id.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * One entry of a friend-activity list: who did what (head, name, "发表了帖子"...), where, the
 * title, counts and time; tapping opens it, the head opens the author, the thumb applauds and the
 * pin control (shown when the adapter sets isShowDigest) pins it on the author's page.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;
    @BindView(R.id.friend_dynamic_box)
    View friendDynamicBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.digest)
    View digestV;

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }
        // A missing setting hides the pin control, the same as false.
        Object showDigest = get("isShowDigest");
        digestV.setVisibility(showDigest != null && (boolean) showDigest ? View.VISIBLE : View.GONE);
        // The user may be null; each field taken from it falls back to a null head, an empty name
        // or a hidden tag instead of throwing.
        User user = data.getUser();
        headV.loadView(user == null ? null : user.getHead(), R.color.grey_bg, true);
        String cert = user == null ? null : user.getCertPicUrl();
        // Visibility is set in both cases, so rebinding from a certified user to one without a
        // certificate hides the tag.
        headTag.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(cert)) {
            headTag.loadView(cert, R.color.grey_bg);
        }
        nameV.setText(user == null ? "" : user.getName());
        typeinforV.setText(typeText(data.getType()));
        themeV.setText(data.getForumName());
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());
        // The click text is shown as sent. With an empty click and a null comment count the row
        // reads "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·"
                + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A zero count shows the word instead of 0. The colour and icon follow is_applaud.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : (data.getApplaudCount() + ""));
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    /**
     * Unknown or null types give an empty label. Calling equals on the literal keeps a null type
     * from throwing.
     */
    static String typeText(String type) {
        if ("forum".equals(type)) {
            return "发表了帖子";
        } else if ("show".equals(type)) {
            return "发布了动态";
        } else if ("punchCard".equals(type)) {
            return "参与了打卡";
        }
        return "";
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        // Rows without a link ignore the tap. Otherwise the visit is recorded before the link
        // opens.
        if (data == null || TextUtils.isEmpty(data.getLink())) {
            return;
        }
        BrowseRecords.browseRecords(data.getTitle(), data.getLink());
        UrlScheme.toUrl(context, data.getLink());
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null || data.getUser() == null) {
            return;
        }
        // Opens the author's page through the userHome route, passing the author's id as userId.
        UrlScheme.toUrl(context, "magapp://userHome?userId=" + data.getUser().getId());
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // path() is null for any type other than the three, so those rows ignore the thumb.
        String path = path(getData().getType());
        if (path == null) {
            return;
        }
        // An item already applauded posts contentCancelApplaud; otherwise contentAddApplaud is
        // posted under the type's path.
        applaud("http://app.example/mag/circle/v1/" + path
                + (getData().is_applaud() ? "/contentCancelApplaud" : "/contentAddApplaud"));
    }

    /**
     * The capitalisation differs by type and is used exactly as returned in the request path.
     */
    static String path(String type) {
        if ("punchCard".equals(type)) {
            return "PunchCard";
        } else if ("forum".equals(type)) {
            return "Forum";
        } else if ("show".equals(type)) {
            return "show";
        }
        return null;
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        final FriendDynamicBean data = getData();
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(data.isTop() ? "取消置顶" : "置顶", true);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer number) {
                // Only the positive button goes on; any other choice ends here.
                Ioc.get(IDialog.class).showDialog(context, "提示", data.isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        Net net = Net.url(data.isTop() ? "http://app.example/mag/user/v2/User/cancelUserTopRecord"
                                : "http://app.example/mag/user/v2/User/userTopRecord");
                        net.param("type", data.getType());
                        // Uses the same key rule as applaud(): tid for forum items, id for all
                        // others.
                        net.param("type_value", "forum".equals(data.getType()) ? data.getTid() : data.getId());
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    ((DataPageAdapter) getAdapter()).refresh();
                                    Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                }
                            }
                        });
                    }
                });
            }
        });
        // The row must have been created with an Activity context, or this cast throws
        // ClassCastException.
        sheet.show((Activity) context);
    }

    /** The state flips only once the server agreed; the count follows it. */
    void applaud(String url) {
        // target is the bean current at the tap, so the callback updates that bean even if the
        // view has been bound to another since.
        final FriendDynamicBean target = getData();
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(target.getType()) ? target.getTid() : target.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    FriendDynamicBean data = target;
                    data.setIs_applaud(!data.is_applaud());
                    // The count follows the new state. A count of 5, not applauded, becomes
                    // applauded with 6 after success; tapping again returns it to 5.
                    data.setApplaudCount(data.getApplaudCount() + (data.is_applaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }
}
