/*
 * onCreate stacks the header views and the comment bar over the list, then starts three things.
 * initHead asks for the post, hands each part to its header view and writes its counts into
 * commentInfo. initAdapter pages the comments into the list, and setDataComment binds commentInfo
 * to the bottom bar. commentInfo is the state the header load and the bottom bar share; adapter is
 * refreshed by the filter bar, the "clickAll" event and comments posted through either path.
 * listview, filled by ShowDetailActivity_ViewBinding, and bus, filled by the proxy, must both be
 * set before onCreate's body runs.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailAdvertisementDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowGiveGiftDataView;
import net.duohuo.magappx.circle.show.dataview.ShowInterestedDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowDetailAdvertisementItem;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A show post's detail, joined as the punch-card detail is: the list's headers hold the post
 * (its head, circle, share row, gifts, adverts and "you may like" cards) and the comment bar
 * above its comments; the bar at the bottom posts comments and applause. Opened on a comment
 * (comment_id) the first page is asked around it under the replies' order bar, with a "see all"
 * footer; jumpToComment "1" scrolls to the comments once they came.
 * The content reply: show (ShowDetail), circle, gift, advertisement[], interested[].
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * Used both by the bottom bar's commentInfo and by commentClick's own post, so both send
     * comments to the same place.
     */
    static final String contentAddComment = "http://app.example/mag/circle/v1/show/contentAddComment";

    MagListView listview;
    @Extra
    String id;
    @Extra
    String jumpToComment;
    @Extra
    String comment_id;
    @Inject
    EventBus bus;
    /**
     * Kept so onDestroy can clear the static CommonCommentActivity.commentCallBack only while it
     * is still this screen's.
     */
    CommonCommentActivity.CommentCallBack ownCommentCallBack;
    DataPageAdapter adapter;
    /**
     * Shared with the bottom bar's CommentApplaudView: initHead writes the applause state, count
     * and comment prompt into it, then calls notifyChange.
     */
    CommentInfo commentInfo = new CommentInfo();

    ShowDetailHeadDataView headDataView;
    ShowDetailHeadCircleDataView circleDataView;
    ShowDetailShareDataView shareDataView;
    ShowGiveGiftDataView giftDataView;
    ShowDetailAdvertisementDataView advertisementDataView;
    ShowInterestedDataView interestedDataView;
    ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;
    LookAllCommentDataView lookAllCommentDataView;
    /**
     * Lets the scroll to the comments happen once per screen; later first pages, as after a
     * refresh, leave the position alone.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle(getResources().getString(R.string.title_default));

        // Keyed by the class's simple name, the same key onDestroy unregisters; any "clickAll"
        // event refreshes the comments.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        listview.setBackgroundResource(R.color.grey_bg);
        headDataView = new ShowDetailHeadDataView(this);
        circleDataView = new ShowDetailHeadCircleDataView(this);
        shareDataView = new ShowDetailShareDataView(this);
        giftDataView = new ShowGiveGiftDataView(this);
        // After a gift the post is asked for again, so the gift row and the counts show the new
        // state.
        giftDataView.setOnGiftViewListener(new ShowGiveGiftDataView.OnGiftViewListener() {
            @Override
            public void onGiftViewListener() {
                initHead();
            }
        });
        advertisementDataView = new ShowDetailAdvertisementDataView(this);
        interestedDataView = new ShowInterestedDataView(this);
        showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);

        // The headers appear in this order, and all of them sit before the comments, so
        // onLoadSuccess reaches the first comment at position getHeaderViewsCount().
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(circleDataView.getRootView());
        listview.addHeaderView(shareDataView.getRootView());
        listview.addHeaderView(giftDataView.getRootView());
        listview.addHeaderView(advertisementDataView.getRootView());
        listview.addHeaderView(interestedDataView.getRootView());
        listview.addHeaderView(commentBar());
        listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());

        initHead();
        // The comments are placed around comment_id only when the screen was opened on one.
        initAdapter(!TextUtils.isEmpty(comment_id));
        setDataComment();
    }

    /** The filter bar of the comments, or, opened on a comment, the order bar of its replies. */
    View commentBar() {
        // Opened on a comment, only the order choice acts; the poster and hot choices are ignored
        // there.
        if (!TextUtils.isEmpty(comment_id)) {
            ShowCommentDetailChoiceDataView bar = new ShowCommentDetailChoiceDataView(this);
            bar.setData("show");
            bar.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
                public void isPoster(boolean posterOnly) {
                }

                public void isHot(boolean hot) {
                }

                public void order(boolean isasc) {
                    reorder(isasc);
                }
            });
            return bar.getRootView();
        }
        ShowCommentChoiceDataView bar = new ShowCommentChoiceDataView(this);
        bar.setData("show");
        bar.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            public void isPoster(boolean posterOnly) {
                // poster_only is 1 while on and null while off; the list is then refreshed.
                adapter.param("poster_only", posterOnly ? 1 : null);
                adapter.refresh();
            }

            public void isHot(boolean hot) {
                // hot and order exclude each other: choosing hot clears order here, and reorder
                // clears hot.
                adapter.param("order", null);
                adapter.param("hot", hot ? 1 : null);
                adapter.refresh();
            }

            public void order(boolean isasc) {
                reorder(isasc);
            }
        });
        return bar.getRootView();
    }

    /**
     * Sets the comments' order; for example, isasc true sets order to asc, clears hot and
     * refreshes, while false sets desc.
     */
    void reorder(boolean isasc) {
        adapter.param("hot", null);
        adapter.param("order", isasc ? "asc" : "desc");
        adapter.refresh();
    }

    private void initAdapter(boolean needPosition) {
        // Each comment row arrives as a JSONObject and is drawn by CommentDetailDataView.
        adapter = new DataPageAdapter(this, API.Show.showComment, JSONObject.class, CommentDetailDataView.class);
        adapter.param("content_id", id);
        if (needPosition) {
            // Only the first page uses this; onLoadSuccess clears it after that page, so later
            // pages are not placed around the comment again.
            adapter.param("comment_id", comment_id);
        }
        // The callback is added before next() asks for the first page, so that page reaches
        // onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listview.setAdapter(adapter);
    }

    /** Loads the post; again after a gift was given or an applause, so the counts stay current. */
    private void initHead() {
        // The post is asked for with caching on; each call refills every header data view, so it
        // can run again at any time.
        Net net = Net.url(API.Show.contentView);
        net.cache();
        net.param("content_id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply, or one without show, leaves the headers and the bottom bar as
                // they were.
                if (!result.success()) {
                    return;
                }
                JSONObject showJson = result.json().getJSONObject("show");
                if (showJson == null) {
                    return;
                }
                ShowDetail showDetail = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                // The circle is parsed on its own, set on the post, and also given to the circle
                // header.
                CircleItem circle = SafeJsonUtil.parseBean(result.json().getJSONObject("circle"), CircleItem.class);
                showDetail.setCircle(circle);

                commentInfo.isApplaud = showDetail.isApplaud();
                commentInfo.setApplaudCount(showDetail.getApplaudCount());
                // The prompt carries the comment count, so a post with 5 comments shows 5 in it.
                commentInfo.commentText = "已有" + showDetail.getCommentCount() + "条评论,参与互动";
                commentInfo.notifyChange();

                headDataView.setData(showDetail);
                circleDataView.setData(circle);
                shareDataView.setData(showDetail);
                giftDataView.setData(result.json().getJSONObject("gift"));
                JSONArray ads = result.json().getJSONArray("advertisement");
                // A missing array passes null to the view instead of a list.
                advertisementDataView.setData(ads == null ? null : ads.toJavaList(ShowDetailAdvertisementItem.class));
                JSONArray interested = result.json().getJSONArray("interested");
                interestedDataView.setData(interested == null ? null : interested.toJavaList(ShowInterestedItem.class));
            }
        });
    }

    private void setDataComment() {
        // The bottom bar wraps the comment_bar view of this layout and reads everything set below
        // from commentInfo.
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl(contentAddComment);
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl("http://app.example/mag/circle/v1/show/contentAddApplaud");
        commentInfo.setApplaudCancelUrl("http://app.example/mag/circle/v1/show/contentCancelApplaud");
        commentInfo.setApplaudKey("content_id");
        // Applause on the post is sent as content_id set to this post's id.
        commentInfo.setApplaudValue(id);
        commentInfo.setCommentApplaudAddUrl("http://app.example/mag/circle/v1/show/applaudComment");
        commentInfo.setCommentApplaudCancelUrl("http://app.example/mag/circle/v1/show/cancelApplaudComment");

        commentApplaudView.setData(commentInfo);
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isApplaud) {
                // Only turning applause on reloads the post; cancelling it does not.
                if (isApplaud) {
                    initHead();
                }
            }
        });
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String comment, String item_id) {
                // A comment posted from the bottom bar refreshes the comment list.
                adapter.refresh();
            }
        });
        // The bar's own comment field and share icon are hidden; comments are written through the
        // comment button, which calls commentClick.
        findViewById(R.id.comment_view).setVisibility(View.GONE);
        findViewById(R.id.share_icon).setVisibility(View.GONE);
    }

    /**
     * Bound to the comment button by ShowDetailActivity_ViewBinding. After login it leaves a
     * callback in CommonCommentActivity's static field, then opens that screen with uploadType 1
     * and a fade.
     */
    public void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The static field holds one callback, for whichever screen set it last; the copy
                // in ownCommentCallBack lets onDestroy tell whether it is still this one.
                CommonCommentActivity.commentCallBack = ownCommentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String comment, String item_id, String desc, int commentType, RichContent.Pic cropPic) {
                        Net net = Net.url(contentAddComment);
                        net.param("content", comment);
                        net.param("content_id", id);
                        // desc is sent as users only when it is not empty.
                        if (!TextUtils.isEmpty(desc)) {
                            net.param("users", desc);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result r) {
                                if (r.success()) {
                                    // Only a successful post refreshes the comments; a failure
                                    // changes nothing on screen.
                                    adapter.refresh();
                                }
                            }
                        });
                    }
                };
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        advertisementDataView.release();
        if (bus != null) {
            bus.unregisterListener("clickAll", getClass().getSimpleName());
        }
        // Another screen may have set its own callback since, so the field is cleared only while
        // it still holds this screen's.
        if (ownCommentCallBack != null && CommonCommentActivity.commentCallBack == ownCommentCallBack) {
            CommonCommentActivity.commentCallBack = null;
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page matters here; later pages and failures change nothing.
        if (page != 1 || !task.getResult().success()) {
            return;
        }
        JSONArray comments = task.getResult().getList();
        // comment_id places only the first page
        adapter.param("comment_id", null);
        if (comments != null && comments.size() > 0) {
            // With comments to show, the empty-state header goes, and the see-all footer is on
            // only when the screen was opened on a comment.
            listview.removeHeaderView(showDetailSecondEmptyDataView.getRootView());
            lookAllCommentDataView.setData(!TextUtils.isEmpty(comment_id));
            // jump is worked out before comment_id is cleared, and clearing it makes every later
            // first page turn the footer off. For example, opened on a comment, the first page
            // scrolls and shows the footer, and a refresh then hides it.
            boolean jump = !TextUtils.isEmpty(comment_id) || "1".equals(jumpToComment);
            comment_id = null;
            if (jump && isFirst) {
                // Selects the first comment row, the one just below all headers.
                listview.setSelection(listview.getHeaderViewsCount());
                isFirst = false;
            }
        } else {
            // With no comments, the empty-state header shows and the footer stays off.
            showDetailSecondEmptyDataView.setData("yes");
            lookAllCommentDataView.setData(false);
        }
    }
}
