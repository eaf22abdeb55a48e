/*
 * Renders one user post as a list item and handles the taps on it. The constructor sizes the
 * picture slots from the screen width. bindView fills the text and picks one of three picture
 * layouts: a three-thumbnail strip, a single picture, or none. Taps on the item open its link. The
 * applaud box posts to an add or cancel endpoint chosen by post type, then updates the bound
 * FriendDynamicBean in place. The digest button, shown when the "isShowDigest" extra is true,
 * toggles top status after a confirmation and refreshes the whole adapter.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.digest)
    View digestV;

    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));
        // Each slot gets a third of the screen width minus 30dp. For example, a 1080px display at
        // density 3 gives (1080 - 90) / 3 = 330px, and the single picture's layout height becomes
        // 330 / 10 * 7 = 231px.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        layoutPic(picV, width, (int) (width / 10f * 7));
        picV.setWidthAndHeight(width, width);
        picV.setControllerListener(new GifsControllerListener(picV, context));
        // Every child of the strip is cast to FrescoImageView, so the layout must hold only such
        // views. bindView later fills only the first three of them.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView view = (FrescoImageView) picBoxs.getChildAt(i);
            view.setWidthAndHeight(width, width);
            view.setControllerListener(new GifsControllerListener(view, context));
            layoutPic(view, width, width);
        }
    }

    /**
     * Mutates the view's existing layout params rather than creating new ones, so any margins or
     * weights from the layout are kept.
     */
    public void layoutPic(FrescoImageView view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }

        // The digest button is only ever made visible here; bindView never sets it back to gone.
        if (get("isShowDigest") != null && (boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }
        titleV.setMaxLines(2);
        // Three or more pictures fill the strip with the first three and ignore the rest. One or
        // two pictures show only the first in the single slot.
        if (data.pics.size() >= 3) {
            // In strip mode the video play marker is always hidden, even when the post has a
            // video.
            viewController(View.VISIBLE, View.GONE, View.GONE);

            for (int i = 0; i < 3; i++) {
                FrescoImageView view = (FrescoImageView) picBoxs.getChildAt(i);
                PicSetUitl.picWithRadius(view);
                view.loadView(API.fixUrl(data.pics.get(i).getUrlSmall()), R.color.image_def);
            }
        } else if (data.pics.size() > 0) {
            viewController(View.GONE, View.VISIBLE, View.GONE);
            PicSetUitl.picWithRadius(picV);
            picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()), R.color.image_def);
            // The play marker shows only in single-picture mode and only when the post has a video
            // URL.
            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }
        themeV.setText(data.getForumName());
        // A non-empty click value is inserted verbatim with no suffix, while the comment count
        // always gets its suffix. For example, an empty click value and a comment count of 5 give
        // "0阅读·5评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A zero count shows the label literal instead of the number 0.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : (data.getApplaudCount() + ""));
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());
        // Each bind writes the video URL into every Pic of the bean as its video thumbnail,
        // mutating the shared model.
        String videoUrl = data.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        // Link colour and the filled icon mark a post the user has applauded; grey and the outline
        // icon mark the rest.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }


    /**
     * Every picture layout change in bindView goes through this one setter, so the strip, single
     * picture and play marker are always set together.
     */
    public void viewController(int picsVisibility, int picVisibility, int videoPlayVisibility) {
        picBoxs.setVisibility(picsVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(videoPlayVisibility);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        // Nothing happens without bound data or a non-empty link. A browse record is saved before
        // navigation starts.
        FriendDynamicBean friendDynamic = getData();
        if (friendDynamic == null) {
            return;
        }
        String link = friendDynamic.getLink();

        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecords.browseRecords(friendDynamic.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }


    @OnClick(R.id.applaudbox)
    public void onApplaud() {

        // The endpoint depends on the current applaud flag and the post type. A type other than
        // the three listed sends no request.
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/show/contentAddApplaud");
            }
        }

    }

    @OnClick(R.id.digest)
    public void onDigest() {

        ActionSheet sheet = new ActionSheet(getContext());
        // The single item's label follows the current top flag. Any action on it leads to the same
        // confirmation dialog.
        sheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer number) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // isTop is read again when the user confirms, so the cancel-or-set
                            // choice matches the bean at that moment.
                            Net net = Net.url(getData().isTop() ? "http://app.example/mag/user/v2/User/cancelUserTopRecord" : "http://app.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            // Forum posts are identified by tid and other types by id, the same
                            // rule addApplaud uses.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // On success the local bean is not changed. The adapter
                                    // reloads its pages and a refresh event goes out instead, and
                                    // a failed result changes nothing.
                                    if (result.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // The context must be an Activity, or this cast throws.
        sheet.show((Activity) getContext());
    }

    private void addApplaud(String url) {
        // The bean is captured at tap time, so the callback updates that same bean even if this
        // view is rebound to another item before the response arrives.
        final FriendDynamicBean target = getData();
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(target.getType()) ? target.getTid() : target.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag flips first, and its new value decides the direction of the count
                    // change. For example, 4 applauds, not applauded, becomes applauded with 5. A
                    // failed result leaves both unchanged.
                    target.setIs_applaud(!target.is_applaud());
                    if (target.is_applaud()) {
                        target.setApplaudCount(target.getApplaudCount() + 1);
                    } else {
                        target.setApplaudCount(target.getApplaudCount() - 1);
                    }
                    // Redraws the view from the changed bean, so the count, colour and icon update
                    // without a reload.
                    notifyChange();
                }
            }
        });
    }
}
