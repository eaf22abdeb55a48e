/*
 * Renders one show-feed item as a card: avatar, name, time, text with tappable links, up to three
 * thumbnails or one large picture with video markers, comment and applaud counts, and handlers for
 * tapping, sharing and applauding. The constructor inflates the layout, sizes the thumbnail slots
 * and builds arrays over the three slots. bindView fills everything from a ShowItem and is built
 * to run again on a reused view. The tag bindView puts on each picture view is what picClick later
 * reads to choose between the photo pager and the video player. The applaud handler changes the
 * bound item in place and calls notifyChange after a successful request.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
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
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class ShowItenWeiBoDataView extends DataView<ShowItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;

    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;

    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;

    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;

    @Inject
    UserPreference preference;

    Share share;
    SharePopWindow window;
    Context contextV;
    MagBaseActivity activity;

    /**
     * picVs and videoPlay list the three small slots in the same order, so index i in bindView
     * pairs thumbnail i with play icon i.
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlay;

    /**
     * Taken from the item in bindView; shareClick reads only its first entry.
     */
    List<ShowItem.ShareInfo> shareInfos;
    UserNameDataView userNameDataView;

    public ShowItenWeiBoDataView(Context context) {
        super(context);
        this.contextV = context;
        // The context is cast to MagBaseActivity, so this view can only be created from such an
        // activity; shareClick hands it to the share pop window.
        activity = (MagBaseActivity) context;
        View v = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(v);
        setPic();

        // The arrays copy the field values as they are at this point, so they have to be built
        // after the layout is set and its views bound, or they would hold nulls.
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};

        userNameDataView = new UserNameDataView(context, v);

    }

    public void setPic() {
        // Three square cells share the screen width less 30dp; for example, a 1080px screen at
        // density 3 gives (1080 - 90) / 3 = 330px per side.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30f)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        // Each picture view gets its GIF controller listener once here rather than on every bind.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));

    }

    /**
     * Written by setPic; height is always set equal to width, so the cells are square.
     */
    int width, height;

    /**
     * Sets the size both on the layout params and on the image view itself, then reapplies the
     * params so the new size takes effect.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(ShowItem data) {
        // Kept for shareClick, which runs after binding.
        shareInfos = data.getSharedata();
        headV.loadView(API.fixUrl(data.getUser().getHead()), R.drawable.default_avatar, true);
        userNameDataView.setData(data.getUser());
        timeV.setText(data.getCreateTimeStr());

        titleV.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        // Link taps are resolved by LinkMovementMethodOverride below instead of being left to the
        // movement method alone.
        titleV.setOnTouchListener(new LinkMovementMethodOverride());
        titleV.setText(data.getContentSpannable());
        // Visibility follows the raw content, so the title is hidden when the content is empty
        // even if a spannable was built.
        titleV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);

        List<Pic> pics = data.getPics();
        // A reused view may still show an earlier item's pictures, so every slot is reset first;
        // INVISIBLE thumbnails keep their space in the row, while play icons are removed entirely.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
        }
        // With no pictures both the outer box and the thumbnail row are hidden.
        if (pics == null || pics.size() == 0) {
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // At most three pictures are shown; with five pictures count is 3, yet picClick still
            // passes all five URLs to the pager.
            int count = 3;
            if (pics.size() < 3) {
                count = pics.size();
            }
            for (int i = 0; i < count; i++) {
                // A single picture goes in the large view and the loop runs once; its tag is 0 for
                // a photo or 4 when the item has a video URL, which picClick treats as a video.
                if (pics.size() == 1) {
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    PicSetUitl.picWithRadius(bigPicV);
                    bigPicV.loadView(API.fixUrl(pics.get(i).getUrl()), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    PicSetUitl.picWithRadius(picVs[i]);
                    picVs[i].loadView(API.fixUrl(pics.get(i).getUrl()), R.color.image_def);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i + 4);
                    }
                }
            }
        }

        // Zero comments shows the label text instead of the number.
        if (data.getCommentList().size() == 0) {
            clickNumberV.setText("评论");
        } else {
            clickNumberV.setText(data.getCommentList().size() + "");
        }

        // Icon and text colour show whether the current user has already applauded.
        if (data.isApplaud()) {
            zanV.setImageResource(R.drawable.list_weibo_icon_praise_f);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.link));
        } else {
            zanV.setImageResource(R.drawable.list_weibo_icon_praise_n);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
        }

        // As with comments, a zero count shows the label instead of the number.
        if (data.getApplaudCount() == 0) {
            numnberZan.setText("赞");
        } else {
            numnberZan.setText(data.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        // The request is made inside the login callback of UserApi.afterLogin.
        UserApi.afterLogin(((Activity) context), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = null;
                // The applaud state at tap time picks the endpoint: true means already applauded,
                // so the cancel endpoint is called and the reply is checked against this value.
                final boolean isCancel = getData().isApplaud();
                if (!getData().isApplaud()) {
                    net = Net.url("http://app.example/mag/circle/v1/show/contentAddApplaud");
                } else {
                    net = Net.url("http://app.example/mag/circle/v1/show/contentCancelApplaud");
                }
                net.param("content_id", getData().getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result r) {
                        // On success, and only if the state is still the one the request was sent
                        // for, it is flipped locally with the count moved by one.
                        if (!r.success() || getData().isApplaud() != isCancel) return;
                        // A count of 7 becomes 8 after adding an applaud and 6 after cancelling
                        // one.
                        getData().setApplaudCount(getData().getApplaudCount() + (isCancel ? -1 : 1));
                        if (isCancel) {
                            getData().cancelMyApplaud();
                            zanV.setImageResource(R.drawable.list_weibo_icon_praise_n);
                            getData().setApplaud(false);
                        } else {
                            getData().addMyApplaud();
                            zanV.setImageResource(R.drawable.list_weibo_icon_praise_f);
                            getData().setApplaud(true);
                        }
                        // Called after the item has been changed in place.
                        notifyChange();
                    }
                });
            }
        });
    }

    @OnClick({R.id.top, R.id.comment})
    public void itemClick() {
        // Nothing happens if no item is bound yet.
        if (getData() == null) return;
        String title = getData().getContent();
        // With empty text the browse record gets "[图片]" or "[视频]" when there are pictures (video
        // if the item has a video URL), otherwise an empty title.
        if(TextUtils.isEmpty(title)){
            title = "";
            if (((ShowItem)getData()).getPics() != null && ((ShowItem)getData()).getPics().size()>0) {
                if(TextUtils.isEmpty(getData().getVideoUrl())){
                    title = "[图片]";
                }else {
                    title = "[视频]";
                }
            }
        }
        // The browse record uses the same showView scheme URL that the navigation below opens.
        BrowseRecords.browseRecords(title,UrlScheme.appcode + "://showView?id=" + getData().getId());
        UrlSchemeProxy.showView(context).id(getData().getId()).go();

    }

    @OnClick(R.id.head)
    public void headClick() {
        if (getData() == null) return;
        UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
    }

    @OnClick({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic})
    public void picClick(View v) {
        List<Pic> pics = ((ShowItem) getData()).getPics();
        // The tag set in bindView is unboxed here; 0 to 2 means a photo slot and 4 or more a video
        // slot.
        int clickIndex = (int) v.getTag();
        if (clickIndex >= 4) {//点击的视频的图片
            Intent intent = new Intent(context, VideoPicActivity.class);
            intent.putExtra("url", getData().getVideoUrl());
            // Whichever slot was tapped, the player gets the item's own video URL and the first
            // picture's URL as its cover.
            intent.putExtra("urlPic", pics.get(0).getUrl());
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        } else {
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            // The pager gets every picture URL, not only the three shown, and opens at the tapped
            // slot's index.
            String[] urls = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                urls[i] = pics.get(i).getUrl();
            }

            intent.putExtra("pics", urls);
            intent.putExtra("index", clickIndex);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        }
    }


    @OnClick(R.id.share)
    public void shareClick() {
        // Returns without feedback when the item carries no share data.
        if (shareInfos == null || shareInfos.isEmpty()) return;
        share = new Share();
        share.platforms = "ALL";
        share.pic = shareInfos.get(0).getPicurl();
        share.type = 0;
        share.url = shareInfos.get(0).getLinkurl();
        share.description = shareInfos.get(0).getDes();
        share.title = shareInfos.get(0).getTitle();
        share.shareType = share.shareChat;
        share.typeText = "";
        // Chat sharing points to the same showView scheme URL that itemClick opens.
        share.toChatUrl = UrlScheme.appcode + "://showView?id=" + getData().getId();
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
        }
        // A new pop window is built on each tap, attached to the activity taken in the
        // constructor.
        window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(activity);
    }

    /**
     * The toast goes through the dialog service looked up from Ioc.
     */
    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }

    /**
     * Fires a link span's click from the touch events of the title view, and reports whether the
     * touch landed on a link.
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            Object text = widget.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP ||
                        action == MotionEvent.ACTION_DOWN) {
                    // The touch point is moved from view coordinates into text-layout coordinates
                    // by removing padding and adding scroll.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();
                    Layout layout = widget.getLayout();
                    // Line first, then the character offset on that line, gives the text position
                    // under the finger.
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                    // On DOWN it returns true to keep the gesture, and it clicks only on UP, so
                    // one tap fires the link once.
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }
            // Touches outside a link, and all other actions, return false and stay with the
            // TextView's usual handling.
            return false;
        }
    }

}
