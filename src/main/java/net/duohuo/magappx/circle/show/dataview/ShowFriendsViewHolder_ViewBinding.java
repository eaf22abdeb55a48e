/*
 * Connects a ShowFriendsViewHolder to the views of one inflated item layout. The constructor looks
 * up each required view under source by id and casts it where the field is typed, then stores it
 * in the holder. For each of the eight clickable views it also installs a debouncing listener that
 * calls a holder method, and keeps that view in a private field. unbind clears all of this once; a
 * second call throws IllegalStateException. The content text and the whole item view both call
 * itemClick. Three views share onClick, which receives the clicked view and so can tell them
 * apart.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ShowFriendsViewHolder_ViewBinding<T extends ShowFriendsViewHolder> implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, and a null here is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can detach it;
     * item_view has no holder field, so its field here is the only reference the binding keeps to
     * it.
     */
    private View contentClickV;
    private View contentMoreClickV;
    private View locationBoxClickV;
    private View moreClickV;
    private View applaudsClickV;
    private View commentMoreClickV;
    private View circleNameClickV;
    private View itemViewClickV;

    /**
     * Every findRequiredView call below throws if its id is missing under source, so the layout
     * must contain every id listed here for binding to succeed.
     */
    @UiThread
    public ShowFriendsViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The imported R is net.duohuo.core.R, so the unprefixed ids content and time resolve
        // there, while the other ids use the explicit net.duohuo.magapp.R prefix.
        view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'itemClick'");
        // One lookup serves both the typed field and the click view, since the same view object is
        // cast and also kept in contentClickV.
        target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
        contentClickV = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not fire
        // itemClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A tap on the content text goes to itemClick, the same as a tap on item_view at
                // the end of the constructor, so the text handles the item tap the same way.
                target.itemClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content_more, "field 'contentMoreV' and method 'onClick'");
        target.contentMoreV = Utils.castView(view, net.duohuo.magapp.R.id.content_more, "field 'contentMoreV'", TextView.class);
        contentMoreClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick gets the tapped view so it can branch on the id, because content_more,
                // more and comment_more all route here.
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in a
        // single call.
        target.locationName = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_name, "field 'locationName'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
        target.locationBox = Utils.castView(view, net.duohuo.magapp.R.id.location_box, "field 'locationBox'", LinearLayout.class);
        locationBoxClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locationBoxClick();
            }
        });
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.longcontentV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.longcontent, "field 'longcontentV'", TextView.class);
        target.covepicV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.covepic, "field 'covepicV'", FrescoImageView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "field 'more' and method 'onClick'");
        target.more = Utils.castView(view, net.duohuo.magapp.R.id.more, "field 'more'", ImageView.class);
        moreClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applaudsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCount'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
        target.applaudboxs = Utils.castView(view, net.duohuo.magapp.R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
        applaudsClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applaudsClick();
            }
        });
        // Five fixed comment slots, first through fifth, are bound one after another.
        target.firstComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.first_comment, "field 'firstComment'", TextView.class);
        target.secondComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.second_comment, "field 'secondComment'", TextView.class);
        target.thirdComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.third_comment, "field 'thirdComment'", TextView.class);
        target.forthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.forth_comment, "field 'forthComment'", TextView.class);
        target.fifthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.fifth_comment, "field 'fifthComment'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_more, "field 'commentMore' and method 'onClick'");
        target.commentMore = Utils.castView(view, net.duohuo.magapp.R.id.comment_more, "field 'commentMore'", TextView.class);
        commentMoreClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_box, "field 'commentBox'", LinearLayout.class);
        // These fields are plain View, so no cast is needed and findRequiredView is enough.
        target.commentLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_line, "field 'commentLineV'");
        target.llBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.ll_box, "field 'llBoxV'");
        target.commentBoxTopV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.commentboxtop, "field 'commentBoxTopV'");
        target.videoPlayV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlayV'", ImageView.class);
        target.viewLongV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.view_long, "field 'viewLongV'");
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
        target.circleNameV = Utils.castView(view, net.duohuo.magapp.R.id.circle_name, "field 'circleNameV'", TextView.class);
        circleNameClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleNameClick();
            }
        });
        target.topicPartivipationCover = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
        target.goodsContentBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.goods_content_box, "field 'goodsContentBoxV'");
        target.goodsPicV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
        target.goodsTitlev = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_title, "field 'goodsTitlev'", TextView.class);
        target.goodsLikeNumV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
        target.goodsPriceV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_price, "field 'goodsPriceV'", TextView.class);
        target.purchaseV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.purchase, "field 'purchaseV'");
        target.certDesV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.cert_des, "field 'certDesV'", TextView.class);
        target.headBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.head_box, "field 'headBoxV'");
        target.nameBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name_box, "field 'nameBoxV'");
        target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
        target.voteBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.vote_box, "field 'voteBoxV'");
        // item_view is bound only for its click: no holder field receives it, and the description
        // string names only the method.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'itemClick'");
        itemViewClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of running setOnClickListener on click-view fields
        // that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the holder's fields to null stops the holder from keeping the item's views after
        // unbind.
        target.contentV = null;
        target.contentMoreV = null;
        target.locationName = null;
        target.locationBox = null;
        target.time = null;
        target.longcontentV = null;
        target.covepicV = null;
        target.more = null;
        target.applaudsCount = null;
        target.applaudboxs = null;
        target.firstComment = null;
        target.secondComment = null;
        target.thirdComment = null;
        target.forthComment = null;
        target.fifthComment = null;
        target.commentMore = null;
        target.commentBox = null;
        target.commentLineV = null;
        target.llBoxV = null;
        target.commentBoxTopV = null;
        target.videoPlayV = null;
        target.viewLongV = null;
        target.circleNameV = null;
        target.topicPartivipationCover = null;
        target.goodsContentBoxV = null;
        target.goodsPicV = null;
        target.goodsTitlev = null;
        target.goodsLikeNumV = null;
        target.goodsPriceV = null;
        target.purchaseV = null;
        target.certDesV = null;
        target.headBoxV = null;
        target.nameBoxV = null;
        target.picBoxV = null;
        target.voteBoxV = null;

        // Removing each listener also drops the anonymous listener, which captured target, before
        // the field that points to its view is cleared.
        contentClickV.setOnClickListener(null);
        contentClickV = null;
        contentMoreClickV.setOnClickListener(null);
        contentMoreClickV = null;
        locationBoxClickV.setOnClickListener(null);
        locationBoxClickV = null;
        moreClickV.setOnClickListener(null);
        moreClickV = null;
        applaudsClickV.setOnClickListener(null);
        applaudsClickV = null;
        commentMoreClickV.setOnClickListener(null);
        commentMoreClickV = null;
        circleNameClickV.setOnClickListener(null);
        circleNameClickV = null;
        itemViewClickV.setOnClickListener(null);
        itemViewClickV = null;

        // Done last, so that target is null only once all fields and listeners have been cleared.
        this.target = null;
    }
}
