/*
 * Renders one joined circle as a row with icon, name, a flipper cycling through the circle's
 * latest content titles, and an unread counter, and handles taps and long presses on it. A tap
 * records the circle's total count in the local DhDB table keyed by catid, clears the unread
 * counter and opens the link. A long press offers two actions, pinning or leaving, each of which
 * posts a request and refreshes the owning DataPageAdapter on success. Because of the cast, those
 * two actions require the view to be hosted by a DataPageAdapter.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem>{

    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.flipper)
    ViewFlipper fiipperV;

    @BindView(R.id.updatecount)
    TextView updatecountV;

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;

    public CircleUserDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user, null));
    }

    @Override
    public void bindView(CircleItem obj) {
        // Set on every bind before loading the small icon, with a radius of 5 dp converted to
        // pixels.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(obj.getIconSmall(), R.color.image_def);
        nameV.setText(obj.getName());
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        List<CircleItem.NewContent> list = obj.getList();
        if(list != null && list.size() >0){
            // The first min(child count, list size) flipper children get the matching entries; extra
            // children repeat this item's entries so no text from a previously bound item remains.
            for (int i = 0 ; i < fiipperV.getChildCount();i ++){
                TextView textView = (TextView) fiipperV.getChildAt(i);
                if(i < list.size()){
                    textView.setText(TextFaceUtil.parseFaceLink(list.get(i).getTitle()));
                }else{
                    // Example: with four children and two entries, children 2 and 3 show entries 2
                    // % 2 = 0 and 3 % 2 = 1.
                    textView.setText(TextFaceUtil.parseFaceLink(list.get(i % list.size()).getTitle()));
                }
            }
            fiipperV.startFlipping();
        }else{
            // With no entries, only the visible child gets the short description and flipping
            // stops, so the row shows one static line.
            TextView textView = (TextView) fiipperV.getCurrentView();
            textView.setText(TextFaceUtil.parseFaceLink(obj.getSimpledes()));
            fiipperV.stopFlipping();
        }
        // Hidden for zero or negative counts. A count of 5 shows "5", while 100 or more collapses
        // to "99+".
        updatecountV.setVisibility(obj.getUpdateCount() <= 0 ?  View.GONE :  View.VISIBLE);
        updatecountV.setText(obj.getUpdateCount() > 99 ? "99+" : obj.getUpdateCount()+"");
    }

    @OnClick(R.id.item_view)
    public void onClick(){
        // Acts only when the root view has no horizontal scroll offset; a scrolled row ignores the
        // tap.
        if(getRootView().getScrollX() == 0){
            // Rows without a link do nothing at all, including the count save and unread reset
            // below.
            if(TextUtils.isEmpty(getData().getLink())){
                return;
            }
            DhDB dhDB = Ioc.get(DhDB.class);
            // Reuses the stored record for this circle when one exists, otherwise creates one
            // whose catid is the id as a string.
            CircleUpdateCount circleUpdateCount = dhDB.queryFrist(CircleUpdateCount.class, "catid=?",
                    getData().getId());
            if(circleUpdateCount == null){
                circleUpdateCount = new CircleUpdateCount();
                circleUpdateCount.catid = getData().getId()+"";
            }
            // Copies the circle's current total count into the record before saving it.
            circleUpdateCount.count = getData().getTotalcount();
            dhDB.save(circleUpdateCount);
            // Clears the in-memory unread count, and notifyChange then redraws the row, so the
            // counter disappears without reloading the list.
            getData().setUpdateCount(0);
            UrlScheme.toUrl(context, getData().getLink());
            notifyChange();
        }
    }

    @OnLongClick(R.id.item_view)
    public boolean onLongClick(){
        ActionSheet actionSheet = new ActionSheet(context);
        // The option index passed to onAction selects the handler: 0 runs onTop and 1 runs onQuit.
        actionSheet.setItems(new String[]{"置顶", "退出圈子"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                switch (item){
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();
                        break;
                }
            }
        });
        actionSheet.show((Activity) context);
        // Consumed, so lifting the finger does not also open the circle behind the sheet.
        return true;
    }

    public void onTop(){
        Net net = Net.url("http://api.community.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id", getData().getId());
        // Shows a progress indicator while the pin request runs. The list is refreshed only when
        // the result reports success.
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result obj) {
                if (obj.success()) {
                    ((DataPageAdapter)getAdapter()).refresh();
                }
            }
        });
    }

    public void onQuit(){
        // Nothing is sent unless the dialog reports the confirm button.
        Ioc.get(IDialog.class).showDialog(context,
                "提示", "确定退出圈子？", new DialogCallBack() {
                    @Override
                    public void onClick(int button) {
                        switch (button) {
                            // -1: confirm button
                            case -1:
                                // This request shows no progress indicator. The toast with the
                                // server message appears whether or not the request succeeded.
                                Net net = Net.url("http://api.community.example/mag/circle/v1/show/circleCancleAttention");
                                net.param("circle_id", getData().getId());
                                net.post(new Task<net.duohuo.core.net.Result>() {
                                    @Override
                                    public void onResult(net.duohuo.core.net.Result obj) {
                                        if (obj.success()) {
                                            ((DataPageAdapter)getAdapter()).refresh();
                                        }
                                        Ioc.get(IDialog.class).showToastShort(context, obj.msg());
                                    }
                                });
                                break;
                        }
                    }
                });
    }
}
