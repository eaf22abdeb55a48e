/*
 * Shows the head of a check-in detail page from a ShowDetail: author head and name, circle icon
 * and name, time, text, location, applauds, pictures and a follow button. The constructor inflates
 * the layout and builds child data views for the head, name and picture boxes. bindView then fills
 * every part and ends by drawing the follow button through openState. The follow state lives in
 * isFans, which bindView seeds from the data and attentionToNet flips before its request, and
 * openState turns it into text, color and background. Long-pressing the text opens a copy popup at
 * the last touch point recorded by a touch listener.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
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
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 签到详情界面
 */
public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {

    @BindView(R.id.circle_icon)
    FrescoImageView circleIconV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.location_name)
    TextView locationNameV;
    @BindView(R.id.location_box)
    LinearLayout locationBoxV;
    @BindView(R.id.applauds)
    TextView applaudsV;
    @BindView(R.id.commentboxtop)
    View smallTopV;
    @BindView(R.id.attention)
    TextView attentionV;

    /**
     * Resolved at binding time and used by openState: link for the followed state, white
     * otherwise.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.white)
    int white;

    HeadDataView headDataView;

    UserNameDataView nameDataView;

    PicBoxDataView picBoxDataView;

    /**
     * Same context as passed to the constructor; the copy popup is built with it.
     */
    Context mContext;

    /**
     * Last touch position on the content text, in that view's own coordinates. It is recorded by
     * the touch listener set in bindView and used to place the copy popup.
     */
    int x;
    int y;

    /**
     * Reads the text at the moment of the long press. When the popup's callback fires, it copies
     * the trimmed text to the clipboard, shows a toast and closes the popup.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            final String textC = contentV.getText().toString();
            final CoupPopWin win = new CoupPopWin(mContext, x, y);
            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {

                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, textC.trim()));
                    showToast("复制成功");
                    win.dismiss();
                }
            });
            win.show(view);
            // Returning false leaves the long press unconsumed for the framework.
            return false;
        }
    };

    public ClockInContentHeadDetailDataview(Context context) {
        super(context);
        mContext = context;
        // Inflated without a parent, so the root's layout attributes have no parent to apply to.
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_detail_head, null));
        View v = getRootView();
        headDataView = new HeadDataView(context, v.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, v.findViewById(R.id.name_box));
        // pic_box_show is hidden here and never shown again by this class; pictures go through
        // picBoxDataView instead.
        v.findViewById(R.id.pic_box_show).setVisibility(View.GONE);
        picBoxDataView = new PicBoxDataView(context, v.findViewById(R.id.pic_box));
        // Width is the display width minus dip2px of 20. With a display of 1080 and a result of
        // 60, the picture box is 1020 wide.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 20.0F));
        picBoxDataView.fullWidth(true);
        picBoxDataView.detailMode(true);
    }

    @Override
    public void bindView(ShowDetail data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        circleIconV.loadView(data.getCircle().getIconSmall(), R.color.image_def);
        circleNameV.setText(data.getCircle().getName());
        timeV.setText(data.getCreateTimeStr());

        // LinkMovementMethod makes clickable spans in the spannable text respond to taps.
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        contentV.setText(data.getContentSpannable());
        // The check reads the text view after setText, so it reflects the spannable, not the raw
        // content string used for visibility below.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            contentV.setOnLongClickListener(onLongClickListener);
            // The touch listener only records coordinates and returns false, so taps still reach
            // link handling and long-click detection.
            contentV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    x = (int) motionEvent.getX();
                    y = (int) motionEvent.getY();
                    return false;
                }
            });
        }
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        locationNameV.setText(data.getLocation());
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        // The small top marker and the applaud line appear together, and only when the count is
        // above zero.
        if(data.getApplaudCount()>0){
            smallTopV.setVisibility(View.VISIBLE);
            applaudsV.setVisibility(View.VISIBLE);
            applaudsV.setText(data.getApplaudSpannable());
            applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
         }else{
            smallTopV.setVisibility(View.GONE);
            applaudsV.setVisibility(View.GONE);
        }

        String videoUrl = data.getVideoUrl();
        //有视频时，把视频地址设为每张图片的缩略图
        if (!TextUtils.isEmpty(videoUrl)) {
            // The Pic objects inside data are changed in place. This must run before
            // picBoxDataView.setData below so the picture box sees the thumbnail.
            List<Pic> pics = data.getPics();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }

        picBoxDataView.setData(data.getPics());
        // isFans is seeded here, before openState draws the button; attentionToNet changes it
        // afterwards.
        isFans = data.isFans();
        int userId = Ioc.get(UserPreference.class).getUserId();
        //不能自己关注自己
        User user =  data.getUser();
        // When user is null the button keeps whatever visibility it had before.
        if(user!=null){
            attentionV.setVisibility(user.getId()!=userId?View.VISIBLE:View.GONE);
        }
        openState();
    }

    /**
     * True when the current user already follows this author. It drives openState and decides
     * which request attionV sends.
     */
    private boolean isFans = false;

    @OnClick(R.id.attention)
    public void attionV(View v) {
        // Does nothing until data has been bound; logged-out users are sent to login instead.
        if(getData()==null){
            return;
        }
        if (UserApi.checkLogin()) {
            // Following needs no confirmation; unfollowing goes through a dialog first.
            if (!isFans) {
                attentionToNet("http://api.example/mag/user/v1/UserRelation/fansAdd", false);
            } else {
                Ioc.get(IDialog.class).showDialog(context, "提示", "是否取消好友关注我?", new DialogCallBack() {
                    @Override
                    public void onClick(int y) {
                        // Only a callback value of -1 sends the removal; any other value leaves
                        // the state as is.
                        if (y == -1) {
                            attentionToNet("http://api.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });

            }
        } else {
            UrlSchemeProxy.login(context).go();
        }
    }


    /**
     * isRemove is the state to restore on failure: adding passes false, removing passes true.
     * Example: isFans is false and follow is tapped, so isFans becomes true and the button
     * redraws; if the result is not success, onError sets isFans back to false.
     */
    public void attentionToNet(String url, final boolean isRemove) {
        // The state is flipped and redrawn before the request is sent, and is restored if the
        // request does not succeed.
        isFans = !isFans;
        openState();
        Net request = Net.url(url);
        request.param("remove_his", isRemove);
        // getData() and its user must be non-null here; attionV checks the data but not the user.
        request.param("user_id", getData().getUser().getId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                // A response that arrives but reports failure is handled the same way as a network
                // error.
                if (!result.success()) {
                    onError();
                }
            }

            @Override
            public void onError() {
                isFans = isRemove;
                openState();
            }
        });
    }

    /**
     * Called after every change to isFans so the button text, color and background stay in step
     * with it.
     */
    public void openState() {
        attentionV.setText(isFans ? "已关注" : "关注TA");
        attentionV.setTextColor(isFans ? link : white);
        attentionV.setBackgroundResource(isFans ? R.drawable.btn_round_link_border : R.drawable.btn_round_link_s);
    }

    private void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }

    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Latitude and longitude are parsed from the data with SafeJsonUtil before being passed to
        // the map screen.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    @OnClick(R.id.circle_line)
    public void circleClick() {
        // With a circle id of 12, the target is UrlScheme.appcode followed by
        // ://punchCardList?circle_id=12.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://punchCardList?circle_id=" + getData().getCircle().getId());
    }

}
