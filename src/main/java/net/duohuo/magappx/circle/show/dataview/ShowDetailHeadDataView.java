/*
 * Binds a ShowDetail to the show_detail_head layout and handles the taps on it. The constructor
 * builds two helpers over the inflated view: UserNameDataView for the author, and PicBoxDataView
 * for the pictures, sized to the screen width. On every call, bindView decides each section's
 * visibility from the data. The follow button goes through attionV, which after login calls follow
 * with the add or remove URL. follow flips isFans on success and calls notifyChange, so bindView
 * redraws the button.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The top of a show post's detail: author, text, pictures, time, place, circle, who applauded, comment
 * count and a follow button for the author.
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {
    TextView commentV;
    TextView clickNumberV;
    View circleView;
    TextView circleNameV;
    TextView timeV;
    TextView contentV;
    TextView locationNameV;
    LinearLayout locationBoxV;
    TextView applaudsV;
    TextView attentionV;
    View smallTopV;
    LinearListView linearListV;
    TextView titleV;
    View titleLineV;
    View picBox;
    View showPicBox;
    View cirlceBoxV;
    TextView circleNameBottomV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    TextView goodDesHintV;
    View userLabelBoxV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    TextView clickV;
    int white;
    int link;

    PicBoxDataView picBoxDataView;
    FrescoImageView headV;
    UserNameDataView userNameDataView;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_detail_head, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        userNameDataView = new UserNameDataView(context, view);
        // showPicBox must already hold its view when this line runs, since the helper is built on
        // it.
        picBoxDataView = new PicBoxDataView(context, showPicBox);
        // Pictures get the display width less 24dp. For example, a 1080 px wide screen at density
        // 3 gives 1080 - 72 = 1008 px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 24));
        picBoxDataView.detailMode(true);
        // Needed so the clickable parts of the applause text react to taps.
        applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindView(ShowDetail data) {
        // Expects getUser() to be non-null.
        headV.loadView(data.getUser().getHead(), R.drawable.default_avatar, true);
        userNameDataView.setData(data.getUser());
        // The title and its divider are hidden for every post.
        titleV.setVisibility(View.GONE);
        titleLineV.setVisibility(View.GONE);
        contentV.setText(data.getContentSpannable());
        // Visibility follows the plain content, while the text shown is the spannable form.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());
        // A null or empty picture list hides the box and leaves the helper with its previous
        // pictures.
        boolean pics = data.getPics() != null && !data.getPics().isEmpty();
        picBox.setVisibility(pics ? View.VISIBLE : View.GONE);
        if (pics) {
            picBoxDataView.setData(data.getPics());
        }
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationNameV.setText(data.getLocation());
        // The circle view and the circle box under the post show or hide together, and both carry
        // the circle's name.
        boolean circle = data.getCircle() != null;
        cirlceBoxV.setVisibility(circle ? View.VISIBLE : View.GONE);
        circleView.setVisibility(circle ? View.VISIBLE : View.GONE);
        if (circle) {
            circleNameV.setText(data.getCircle().getName());
            circleNameBottomV.setText(data.getCircle().getName());
        }
        // Zero applause hides both the list of who applauded and smallTopV.
        applaudsV.setVisibility(data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        smallTopV.setVisibility(data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        applaudsV.setText(data.getApplaudSpannable());
        commentV.setText("评论 " + data.getCommentCount());
        // the detail of a post has no view count, goods or user labels
        clickNumberV.setVisibility(View.GONE);
        clickV.setVisibility(View.GONE);
        llGoodsV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        purchaseV.setVisibility(View.GONE);
        userLabelBoxV.setVisibility(View.GONE);
        // The follow button is hidden on one's own post, that is, when logged in and the stored
        // user id equals the author's.
        boolean self = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUser().getId();
        attentionV.setVisibility(self ? View.GONE : View.VISIBLE);
        // Text, colour and background all follow isFans.
        attentionV.setText(data.isFans() ? "已关注" : "+ 关注");
        attentionV.setTextColor(data.isFans() ? link : white);
        attentionV.setBackgroundResource(data.isFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
    }

    public void circleClick() {
        UrlScheme.toUrl(context, getData().getCircle().getLink());
    }

    public void circleNameClick() {
        circleClick();
    }

    /** Shows the post's place on the map. */
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Latitude and longitude are converted with SafeJsonUtil.getDouble before being passed as
        // extras.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    /** Follows the author, or after a confirmation stops following. */
    public void attionV(View view) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Following needs no confirmation. Stopping does, and only the dialog's positive
                // button proceeds.
                if (!getData().isFans()) {
                    follow("http://app.example/mag/user/v1/UserRelation/fansAdd");
                    return;
                }
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定不再关注？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            follow("http://app.example/mag/user/v1/UserRelation/removeRelation");
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends user_id by GET to the given URL. On success, isFans is flipped rather than set, so it
     * mirrors whichever of the two requests was sent, and notifyChange rebinds the button. On
     * failure nothing changes.
     */
    void follow(String url) {
        Net net = Net.url(url);
        net.param("user_id", getData().getUser().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setIsFans(!getData().isFans());
                    notifyChange();
                }
            }
        });
    }
}
