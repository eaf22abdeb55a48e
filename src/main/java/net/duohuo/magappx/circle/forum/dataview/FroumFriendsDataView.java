/*
 * Binds a ForumDataItem into the friend-circle-style list row: author, text, pictures or video,
 * then a footer with the like count and up to five comments. bindView sets each section's
 * visibility from the item's picture count, video URL, like count and comment list, and tags each
 * picture view with its index. The tap handlers read getData() and reuse FroumDataViewStyleWeiBo's
 * openPics and share, so pictures and sharing behave as in the weibo row.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A thread in a forum list, friend-circle style: author, text, pictures or video, time, likes and
 * the first five comments.
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {

    FrescoImageView headV;
    FrescoImageView headTag;
    TextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    TextView timeV;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    View commentLineV;
    LinearLayout commentBox;
    View llBoxV;
    FrescoImageView[] picsV;
    ImageView[] videoPlay;

    /**
     * One User is reused for every bind; only its name changes before it goes to nameDataView.
     */
    User user = new User();
    UserNameDataView nameDataView;

    public FroumFriendsDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_friends_item, null));
        nameDataView = new UserNameDataView(context, getRootView());
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.transparent);
        user.setName(data.getUserName());
        nameDataView.setData(user);
        // Content wins when present, with its faces and links parsed; empty content falls back to
        // the title's spannable.
        contentV.setText(TextUtils.isEmpty(data.getContent()) ? data.getTitleSpannable() : TextFaceUtil.parseFaceLink(data.getContent()));
        timeV.setText(data.getLastpost());
        List<ForumDataItem.PicsData> pics = data.getPics();
        int count = pics == null ? 0 : pics.size();
        boolean video = !TextUtils.isEmpty(data.getVideoUrl());
        // With no pictures the whole box is gone, so a video without pictures shows no preview
        // here.
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // one picture (or a video) shows big, more show up to three small
        boolean single = count == 1 || video;
        bigPicV.setVisibility(single ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(video ? View.VISIBLE : View.GONE);
        // Two or more pictures without a video use the row of small slots.
        picBoxV.setVisibility(count > 1 && !video ? View.VISIBLE : View.GONE);
        bigPicV.setTag(0);
        if (count > 0) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        for (int i = 0; i < picsV.length; i++) {
            picsV[i].setTag(i);
            // Slots past the count become INVISIBLE rather than GONE, so with 2 pictures the third
            // slot keeps its space. videoPlay must be at least as long as picsV.
            picsV[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
            if (i < count) {
                picsV[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }

        int applauds = data.getApplaudCount();
        // The like text is built even at zero, but its box shows only when someone has liked.
        applaudsCount.setText(applauds + "人赞");
        applaudboxs.setVisibility(applauds > 0 ? View.VISIBLE : View.GONE);
        List<ForumDataItem.Comment> comments = data.getCommentList();
        int commentCount = comments == null ? 0 : comments.size();
        TextView[] lines = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < lines.length; i++) {
            // Only the first five comments of the list get a line; lines past the list's size are
            // hidden.
            lines[i].setVisibility(i < commentCount ? View.VISIBLE : View.GONE);
            if (i < commentCount) {
                // Each line joins the name, a full-width colon and the content into one string, so
                // faces in either part are drawn.
                lines[i].setText(TextFaceUtil.parseFaceLink(comments.get(i).getUserName() + "：" + comments.get(i).getContent()));
            }
        }
        commentMore.setText("查看全部" + data.getCommentCount() + "条评论");
        // Uses the server's total, not the list size: a total of 8 shows this line, 5 or fewer
        // hide it.
        commentMore.setVisibility(data.getCommentCount() > lines.length ? View.VISIBLE : View.GONE);
        commentBox.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        // The divider needs both likes and comments; the footer below needs either.
        commentLineV.setVisibility(applauds > 0 && commentCount > 0 ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(applauds > 0 || commentCount > 0 ? View.VISIBLE : View.GONE);
    }

    public void toUserHomeClick(View view) {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    public void picClick(View view) {
        // The tag set in bindView gives the pager's start index.
        FroumDataViewStyleWeiBo.openPics(context, getData(), (Integer) view.getTag());
    }

    public void linkClick(View view) {
        UrlScheme.toUrl(context, getData().getLink());
    }

    public void moreClick(View view) {
        // The context must be an Activity for the share window.
        FroumDataViewStyleWeiBo.share((Activity) context, getData());
    }
}
