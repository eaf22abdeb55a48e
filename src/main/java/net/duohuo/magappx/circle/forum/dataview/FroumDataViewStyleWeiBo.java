/*
 * Binds a ForumDataItem into the weibo-style list row and handles taps on it. bindView fills the
 * author, text and picture slots from the item, and tags each picture view with its index. click
 * later reads that index to open the photo pager at the tapped picture. openPics and share are
 * static so that FroumFriendsDataView can call them too, which makes both row styles open pictures
 * and share the same way. applaud changes the item's like flag and count in place once the server
 * agrees, and a callback then redraws the like icon and number from that same item.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A thread in a forum list, weibo style: author, time, title and text, one big picture or three
 * small ones ("+N" over the third when there are more), clicks, likes and a share button.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {

    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    View layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    View shareV;
    View comment;
    View thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;

    /**
     * One User is reused for every bind; only its name is refreshed before it goes to
     * nameDataView.
     */
    User user = new User();
    UserNameDataView nameDataView;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_weibo_item, null));
        // Built after setView, since it works on the inflated root view.
        nameDataView = new UserNameDataView(context, getRootView());
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        // The certification badge is hidden when the item has no badge URL.
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.transparent);
        user.setName(data.getUserName());
        nameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        contentV.setText(data.getContent());
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null picture list counts as zero pictures, so the rest of the method never touches
        // pics when count is 0.
        int count = pics == null ? 0 : pics.size();
        boolean video = !TextUtils.isEmpty(data.getVideoUrl());
        // one or two pictures (or a video) show the first big, three or more show three small
        bigPicV.setVisibility(count > 0 && (count < 3 || video) ? View.VISIBLE : View.GONE);
        // The play overlay follows the video URL alone, whatever the picture count.
        imageViewV.setVisibility(video ? View.VISIBLE : View.GONE);
        // The three-picture box appears only at three or more pictures without a video, so
        // whenever it is visible all three slots below have been loaded from this item.
        picBoxV.setVisibility(count >= 3 && !video ? View.VISIBLE : View.GONE);
        FrescoImageView[] small = {pic1V, pic2V, pic3V};
        for (int i = 0; i < small.length; i++) {
            // Each slot's tag is its picture index, which click reads back as the pager's start
            // index.
            small[i].setTag(i);
            if (i < count) {
                small[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        if (count > 0) {
            // With two pictures and no video only picture 0 shows in the row, though the pager
            // still gets both.
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        bigPicV.setTag(0);
        // Play icons on the small slots are always hidden; only imageViewV marks a video.
        for (ImageView play : new ImageView[]{imageView1V, imageView2V, imageView3V}) {
            play.setVisibility(View.GONE);
        }
        // The "+N" mask over the third slot shows only when there are more than three pictures:
        // with 7 pictures it reads +4. The text is set on every bind but is only seen with the
        // mask.
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (count - 3));
        clickNumberV.setText(data.getClick());
        // The like callback in click uses the same helper, so both draw the icon and count the
        // same way.
        bindApplaud(data, zanV, numnberZan);
    }

    /**
     * Filled icon when the item is liked; the count text shows the number only above zero, else a
     * fixed label.
     */
    static void bindApplaud(ForumDataItem data, ImageView icon, TextView count) {
        icon.setImageResource(data.isApplaud() ? R.drawable.icon_like_f : R.drawable.icon_like_n);
        count.setText(data.getApplaudCount() > 0 ? data.getApplaudCount() + "" : "赞");
    }

    public void click(View view) {
        ForumDataItem data = getData();
        // Dispatches on the tapped view's id; any id not listed falls to the default.
        switch (view.getId()) {
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(data.getUserId()).go();
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                // The tag set in bindView gives the start index: 0 for the big picture, 0 to 2 for
                // the small ones.
                openPics(context, data, (Integer) view.getTag());
                break;
            case R.id.mask_view:
                // The mask covers the third slot, so it opens the pager at index 2.
                openPics(context, data, 2);
                break;
            case R.id.share:
                // The context must be an Activity here, since the share window is built on one.
                share((Activity) context, data);
                break;
            case R.id.thumbs_up:
                // Runs only after a successful reply, and rebinds from getData(), whose like state
                // applaud has just flipped.
                applaud((Activity) context, data, new Runnable() {
                    @Override
                    public void run() {
                        bindApplaud(getData(), zanV, numnberZan);
                    }
                });
                break;
            default:
                // the title, the picture box and the comment button open the thread
                UrlScheme.toUrl(context, data.getLink());
        }
    }

    public void moreClick() {
        // Same share as the share button, without needing a view.
        share((Activity) context, getData());
    }

    /** The thread's pictures, at index. */
    static void openPics(Context context, ForumDataItem data, int index) {
        List<ForumDataItem.PicsData> pics = data.getPics();
        // Passes the thumbnail URL of every picture, in order, to PhotoPagerActivity under the
        // extra "pics", with the start position under "index".
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getTburl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /** Likes the thread or takes the like back; done runs after a successful reply. */
    static void applaud(Activity activity, final ForumDataItem data, final Runnable done) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the current flag: a liked thread sends the cancel request,
                // any other sends the like request. Both send the thread id as tid.
                Net net = Net.url(data.isApplaud() ? "http://app.example/mag/circle/v1/forum/threadCancelApplaud" : "http://app.example/mag/circle/v1/forum/threadApplaud");
                net.param("tid", data.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count must change before the flag flips, because its sign reads
                            // the old flag: unliked with 4 likes becomes 5 and liked, and liked
                            // with 5 becomes 4 and unliked. A failed reply changes nothing and
                            // done is not run.
                            data.setApplaudCount(data.getApplaudCount() + (data.isApplaud() ? -1 : 1));
                            data.setApplaud(!data.isApplaud());
                            done.run();
                        }
                    }
                });
            }
        });
    }

    static void share(Activity activity, ForumDataItem data) {
        Share share = new Share();
        share.title = data.getTitle();
        share.url = data.getLink();
        // The first picture's thumbnail becomes the share picture; with no pictures or a null list
        // it stays null.
        share.pic = data.getPics() == null || data.getPics().isEmpty() ? null : data.getPics().get(0).getTburl();
        share.shareType = share.shareChat;
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        window.show(activity);
    }
}
