/*
 * Extends the older post row with an author line, comment and applause counters, a red-packet mark
 * on the share button and a box for one picked comment. bindView first lets ShowItemDataViewOld
 * fill the shared parts, then draws these. The click handlers read the bound ShowItem through
 * getData(), so they assume a bind has happened. Applause on the picked comment is sent after
 * login and, only on success, changes the model and redraws through notifyChange().
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * A show post in a list with its author, comment and applause counts, share button and the comment
 * picked out under it (with its author, applause and up to three pictures or a video).
 */
public class ShowItemDataView extends ShowItemDataViewOld {
    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    View lineV;
    ImageView shareIconRedV;
    TextView thumbsNumV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;

    UserNameDataView userNameDataView;

    public ShowItemDataView(Context context) {
        super(context, R.layout.show_item);
        // Built after super, so the layout is already in place; it draws the author name inside
        // headView.
        userNameDataView = new UserNameDataView(context, headView);
    }

    @Override
    public void bindView(ShowItem data) {
        super.bindView(data);
        FrescoImageView head = (FrescoImageView) headView.findViewById(R.id.head);
        head.loadView(data.getUser().getHead(), R.drawable.default_avatar, true);
        userNameDataView.setData(data.getUser());
        // A zero count shows the word label instead of 0; e.g. 0 comments shows the comment label,
        // while 12 shows "12".
        commentV.setText(data.getCommentCount() == 0 ? "评论" : "" + data.getCommentCount());
        thumbsNumV.setText(data.getApplaudCount() == 0 ? "赞" : "" + data.getApplaudCount());
        zanPic.setImageResource(data.isApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        shareIconRedV.setVisibility(data.isHasRedPacket() ? View.VISIBLE : View.GONE);
        ShowItem.Divine divine = data.getDivine();
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        // Without a picked comment the box is hidden and none of its views are touched, so they
        // keep whatever the last bound item left in them.
        if (divine == null) {
            return;
        }
        divineHeadv.loadView(divine.getUser().getHead(), R.drawable.default_avatar, true);
        String cert = divine.getUser().getCertPicUrl();
        divineHeadTagV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        divineHeadTagV.loadView(cert, R.color.image_def);
        divineuserNameV.setText(divine.getUser().getName());
        badge(divinelevelV, divine.getUser().getLevel());
        badge(divinemedalV, divine.getUser().getMedalPicUrl());
        // The member group is always hidden in the picked comment.
        divinellMemberGroup.setVisibility(View.GONE);
        divineComentV.setText(divine.getContent());
        divineThumbsNumV.setText(divine.getApplaudCount() == 0 ? "赞" : "" + divine.getApplaudCount());
        divineZanV.setImageResource(divine.isApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        List<Pic> pics = divine.getPics();
        int count = pics == null ? 0 : pics.size();
        // The video box needs a video URL and at least one picture, whose URL is its poster; a
        // video without pictures hides both boxes and falls to the else branch with count 0,
        // leaving all three slots invisible.
        boolean video = !TextUtils.isEmpty(divine.getVideoUrl());
        divineVideoBoxV.setVisibility(video && count > 0 ? View.VISIBLE : View.GONE);
        divinePicBoxv.setVisibility(!video && count > 0 ? View.VISIBLE : View.GONE);
        if (video && count > 0) {
            divineVideoIconv.loadView(pics.get(0).getUrl(), R.color.image_def);
        } else {
            FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
            for (int i = 0; i < picVs.length; i++) {
                // Unused slots are INVISIBLE rather than GONE, so the filled ones keep their width
                // and place; e.g. two pictures fill slots one and two and leave a blank third
                // slot.
                picVs[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
                if (i < count) {
                    picVs[i].loadView(pics.get(i).getUrl(), R.color.image_def);
                }
            }
            // past three pictures the third says how many more there are
            divineMaskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
            // E.g. five pictures: the slots show the first three and the mask over the third reads
            // "+2".
            divineImageNumV.setText("+" + (count - 3));
        }
    }

    /**
     * Hides the badge for a null or empty URL; otherwise shows it and loads the URL.
     */
    static void badge(SimpleDraweeView view, String url) {
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            view.setImageURI(url);
        }
    }

    public void purchaseClick() {
        // Does nothing for a post without goods.
        if (getData().getGoods() != null) {
            UrlScheme.toUrl(context, getData().getGoods().getLink());
        }
    }

    /** Applauds the picked comment, or takes the applause back, after login. */
    public void divineZanClick() {
        // The comment is captured now, but its applaud state is read inside onLogin, so the
        // endpoint matches the state once login finishes.
        final ShowItem.Divine divine = getData().getDivine();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final boolean cancel = divine.isApplaud();
                Net net = Net.url(cancel ? "http://app.example/mag/circle/v1/show/cancelApplaudComment" : "http://app.example/mag/circle/v1/show/applaudComment");
                net.param("comment_id", divine.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Counts move by one each way, e.g. 4 and not applauded becomes 5 and
                            // applauded; a failed request changes nothing.
                            divine.setApplaudCount(divine.getApplaudCount() + (cancel ? -1 : 1));
                            divine.setApplaud(!cancel);
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only reachable while the video box shows, which needs at least one picture; the first
     * picture goes along as the poster.
     */
    public void divineVideoIconClick() {
        ShowItem.Divine divine = getData().getDivine();
        Intent intent = new Intent(context, VideoPicActivity.class);
        intent.putExtra("url", divine.getVideoUrl());
        intent.putExtra("urlPic", divine.getPics().get(0).getUrl());
        context.startActivity(intent);
    }

    public void picOnClick(View view) {
        // Any view other than the first two pictures maps to index 2.
        showPics(view == divinePicOneV ? 0 : view == divinePicTwoV ? 1 : 2);
    }

    /**
     * The mask covers the third slot, so the pager opens at the third picture.
     */
    public void divineMaskViewClick() {
        showPics(2);
    }

    /**
     * Passes every picture's URL, not just the three shown; index picks the one the pager opens
     * on.
     */
    void showPics(int index) {
        List<Pic> pics = getData().getDivine().getPics();
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void divineHeadBoxClick() {
        // Opens the home page of the picked comment's author.
        UrlSchemeProxy.userHome(context).userId(getData().getDivine().getUser().getId()).go();
    }

    /**
     * Same as tapping the row: opens the post.
     */
    public void commentClick() {
        itemClick();
    }

    /**
     * The tapped view is ignored.
     */
    public void setShare(View view) {
        share();
    }

    public void zanClick() {
        applaud();
    }
}
