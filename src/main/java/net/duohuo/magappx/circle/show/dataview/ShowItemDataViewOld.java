/*
 * Draws one show post in a list from a ShowItem and reacts to taps on its parts. One constructor
 * serves this class and its subclasses: it inflates the given layout and, only when that layout
 * holds a head box, also sets up the head, name and picture grid helpers. bindView checks headBoxV
 * and the optional certDesV and commentLineV, so the same code fits layouts with and without them.
 * The unfolded flag is the only state kept between a bind and later taps. Applause goes through
 * login, a server call and, on success, a model change and notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A show post in a list without its author: text (folded past five lines) or long-post cover,
 * place, circle, goods, who applauded and the first five comments. Tapping it opens the post.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    ImageView videoPlayV;
    View viewLongV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    TextView certDesV;
    // the holders' own lines: author head and name, pictures grid, vote
    View headBoxV;
    View nameBoxV;
    View picBoxV;
    View voteBoxV;

    /**
     * These helpers stay null when the layout has no head box, so use them only behind the
     * headBoxV check.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;
    /**
     * Whether the text is shown in full; reset on every bind and flipped by the content_more tap.
     */
    boolean unfolded;

    public ShowItemDataViewOld(Context context) {
        this(context, R.layout.show_item_old);
    }

    /**
     * Package-private so subclasses here can choose the layout.
     */
    ShowItemDataViewOld(Context context, int layout) {
        super(context);
        setView(LayoutInflater.from(context).inflate(layout, null));
        if (headBoxV != null) {
            headDataView = new HeadDataView(context, headBoxV);
            nameDataView = new UserNameDataView(context, nameBoxV);
            picBoxDataView = new PicBoxDataView(context, picBoxV);
            // The grid is the screen width less 24dp; e.g. 1080px at 3x density gives 1080 - 72 =
            // 1008px.
            picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 24));
        }
    }

    @Override
    public void bindView(ShowItem data) {
        // Every bind starts folded, so a row reused for another post does not stay expanded.
        unfolded = false;
        boolean isLong = !TextUtils.isEmpty(data.getLongTitle());
        contentV.setText(data.getContentSpannable());
        // Long posts hide the text and show their title instead.
        contentV.setVisibility(isLong || TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setMaxLines(5);
        contentMoreV.setText("全文");
        // The toggle shows for text over 100 characters or over five lines; split with -1 keeps
        // trailing empty parts, so "a\nb\nc\nd\ne\n" counts as six lines and shows it.
        contentMoreV.setVisibility(!isLong && data.getContent() != null && (data.getContent().length() > 100 || data.getContent().split("\n", -1).length > 5) ? View.VISIBLE : View.GONE);
        // a long post shows its cover and title; a video, or pictures without the holders' grid,
        // the first picture
        List<Pic> pics = data.getPics();
        // The grid is used only in layouts with a head box, for posts with pictures and no video.
        boolean grid = headBoxV != null && pics != null && !pics.isEmpty() && TextUtils.isEmpty(data.getVideoUrl());
        // E.g. a video post with pictures takes its first picture as cover; a picture post in a
        // head box layout leaves cover null and uses the grid.
        String cover = isLong ? data.getCoverPic() : (pics != null && !pics.isEmpty() && !grid ? pics.get(0).getUrl() : null);
        // The area stays for a long post even without a cover, to show its title.
        viewLongV.setVisibility(cover == null && !isLong ? View.GONE : View.VISIBLE);
        longcontentV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        longcontentV.setText(data.getLongTitle());
        covepicV.setVisibility(TextUtils.isEmpty(cover) ? View.GONE : View.VISIBLE);
        covepicV.loadView(cover, R.color.image_def);
        // The play mark shows only on non-long posts with a video URL.
        videoPlayV.setVisibility(isLong || TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        time.setText(data.getCreateTimeStr());
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        circleNameV.setVisibility(data.getCircle() == null ? View.GONE : View.VISIBLE);
        if (data.getCircle() != null) {
            circleNameV.setText(data.getCircle().getName());
        }
        topicPartivipationCover.setVisibility(TextUtils.isEmpty(data.getTopicCover()) ? View.GONE : View.VISIBLE);
        topicPartivipationCover.loadView(data.getTopicCover(), R.color.image_def);
        ShowItem.Goods goods = data.getGoods();
        goodsContentBoxV.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodsPicV.loadView(goods.getPic(), R.color.image_def);
            goodsTitlev.setText(goods.getTitle());
            goodsLikeNumV.setText(goods.getLikeNum() + "人喜欢");
            goodsPriceV.setText("¥" + goods.getPrice());
        }
        if (certDesV != null) {
            certDesV.setVisibility(TextUtils.isEmpty(data.getCertDes()) ? View.GONE : View.VISIBLE);
            certDesV.setText(data.getCertDes());
        }
        applaudboxs.setVisibility(data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        // who applauded first, then how many in all when not all are named
        StringBuilder applauds = new StringBuilder();
        // named counts the listed applauders, which can be fewer than getApplaudCount().
        int named = data.getApplauds() == null ? 0 : data.getApplauds().size();
        for (int i = 0; i < named; i++) {
            applauds.append(i == 0 ? "" : "、").append(data.getApplauds().get(i).getName());
        }
        // E.g. none listed with 6 applauds gives "6人赞过"; A and B listed of 10 gives "A、B 等10人赞过";
        // A and B listed of 2 gives "A、B 赞过".
        applaudsCount.setText(named == 0 ? data.getApplaudCount() + "人赞过" : data.getApplaudCount() > named ? applauds + " 等" + data.getApplaudCount() + "人赞过" : applauds + " 赞过");
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<ShowItem.Comment> list = data.getCommentList();
        // At most five comment rows are filled; further list entries are ignored.
        int count = list == null ? 0 : list.size();
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                comments[i].setText(list.get(i).getUserName() + "：" + list.get(i).getContent());
            }
        }
        commentBox.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The see-all link follows the server count, not the list: 7 comments with 3 listed still
        // shows it.
        commentMore.setVisibility(data.getCommentCount() > comments.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.getCommentCount() + "条评论");
        if (commentLineV != null) {
            // The divider shows only when both the applauders line and comments are present.
            commentLineV.setVisibility(count > 0 && data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        }
        // The lower box hides when the post has neither comments listed nor applause.
        llBoxV.setVisibility(count > 0 || data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        if (headBoxV != null) {
            headBoxV.setVisibility(View.VISIBLE);
            nameBoxV.setVisibility(View.VISIBLE);
            headDataView.setData(data.getUser());
            nameDataView.setData(data.getUser());
            picBoxV.setVisibility(grid ? View.VISIBLE : View.GONE);
            if (grid) {
                picBoxDataView.setData(pics);
            }
            // votes are shown in the post's detail only
            voteBoxV.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before a bind.
     */
    public void itemClick() {
        if (getData() == null) {
            return;
        }
        String title = getData().getContent();
        // A post without text is recorded under a picture or video label, chosen by whether it has
        // a video URL.
        if (TextUtils.isEmpty(title)) {
            title = TextUtils.isEmpty(getData().getVideoUrl()) ? "[图片]" : "[视频]";
        }
        // The browse record is written before navigating, with the same showView link that share()
        // hands to chat.
        BrowseRecords.browseRecords(title, UrlScheme.appcode + "://showView?id=" + getData().getId());
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            unfolded = !unfolded;
            contentV.setMaxLines(unfolded ? Integer.MAX_VALUE : 5);
            contentMoreV.setText(unfolded ? "收起" : "全文");
        } else if (view.getId() == R.id.comment_more) {
            itemClick();
        } else if (view.getId() == R.id.more) {
            // The more icon opens the share panel.
            share();
        }
    }

    /** Shows the post's place on the map. */
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // The map gets the post's coordinates as doubles and its place name as title.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    /** Lists who applauded the post. */
    public void applaudsClick() {
        // The post id is passed as circle_id.
        UrlSchemeProxy.praiseMember(context).circle_id(getData().getId()).go();
    }

    public void circleNameClick() {
        // Nothing happens when the post has no circle.
        if (getData().getCircle() != null) {
            UrlScheme.toUrl(context, getData().getCircle().getLink());
        }
    }

    /** Offers the post's share data to the share panel. */
    void share() {
        // No bind or no share data means no panel.
        List<ShowItem.ShareInfo> infos = getData() == null ? null : getData().getSharedata();
        if (infos == null || infos.isEmpty()) {
            return;
        }
        Share share = new Share();
        // Only the first share entry is used; all platforms are offered, plus sending to chat with
        // the post's showView link.
        share.platforms = "ALL";
        share.pic = infos.get(0).getPicurl();
        share.url = infos.get(0).getLinkurl();
        share.description = infos.get(0).getDes();
        share.title = infos.get(0).getTitle();
        share.shareType = share.shareChat;
        share.toChatUrl = UrlScheme.appcode + "://showView?id=" + getData().getId();
        SharePopWindow window = new SharePopWindow((Activity) context, true);
        window.setShare(share);
        window.hideShareCard();
        window.show((Activity) context);
    }

    /** Applauds the post, or takes the applause back, after login. */
    void applaud() {
        final ShowItem item = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The applaud state is read once login finishes, and it picks both the endpoint
                // and the direction of the count change.
                final boolean cancel = item.isApplaud();
                Net net = Net.url(cancel ? "http://app.example/mag/circle/v1/show/contentCancelApplaud" : "http://app.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed request leaves the model and the row unchanged.
                        if (!result.success()) {
                            return;
                        }
                        item.setApplaudCount(item.getApplaudCount() + (cancel ? -1 : 1));
                        item.setApplaud(!cancel);
                        // Unlike the picked-comment applause, the item's own applaud record is
                        // also updated here.
                        if (cancel) {
                            item.cancelMyApplaud();
                        } else {
                            item.addMyApplaud();
                        }
                        // notifyChange redraws the row from the changed model.
                        notifyChange();
                    }
                });
            }
        });
    }
}
