/*
 * Renders one row of a two-column waterfall list of video posts. The constructor inflates the
 * layout and sizes both cover images. bindView fills up to two slots from the item's flow list,
 * and the click handlers act on the slot index of the fixed view that was clicked. Each per-slot
 * field is a two-element array whose index 0 and 1 match positions 0 and 1 of the flow list, so
 * bindView, headToHome and applaudForNet all rely on that mapping. Applaud toggles are posted
 * after the login callback, and the local bean and views change only when the result succeeds.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem.ShowCircleVideoBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowCircleVideoDataView extends DataView<ShowCircleVideoItem> {

    /**
     * Root view returned by the inflater and handed to setView.
     */
    View v = null;
    Context contextV;
    MagBaseActivity activity;

    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;


    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;

    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;

    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;

    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;

    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    @BindViews({R.id.des, R.id.des2})
    TextView[] des;

    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.icon_play1,R.id.icon_play2})
    ImageView[] iconPlays;

    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    @Inject
    UserPreference preference;

    /**
     * Column width in pixels, computed once in the constructor and applied to every cover.
     */
    private int width;

    public ShowCircleVideoDataView(final Context context) {
        super(context);
        this.contextV = context;
        // The cast requires the context to be a MagBaseActivity; any other context throws
        // ClassCastException here.
        activity = (MagBaseActivity) context;
        setView( v = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style,null));

        // two columns side by side, covers keep a 308:414 aspect ratio
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        // Example: on a 1080 px display where 15 dp is 45 px, width is (1080 - 45) / 2 = 517 and
        // height is 517 * 414 / 308 = 694 after integer division. Both the layout params and the
        // image view's own size get these values.
        for(FrescoImageView picVs : picVs){
            RelativeLayout.LayoutParams picVsLayoutParams = (RelativeLayout.LayoutParams) picVs.getLayoutParams();
            picVsLayoutParams.width = width;
            picVsLayoutParams.height = width * 414 / 308;
            picVs.setWidthAndHeight(width, width * 414 / 308);
            picVs.setLayoutParams(picVsLayoutParams);
            // Each cover gets its own GifsControllerListener, built from that view and the
            // context.
            picVs.setControllerListener(new GifsControllerListener(picVs,context));
        }
    }


    /**
     * Stored before the empty checks in bindView, so it is replaced even when nothing is drawn.
     */
    ShowCircleVideoItem showCircleVideoItem;

    @Override
    public void bindView(ShowCircleVideoItem showCircleVideoItem) {
        this.showCircleVideoItem = showCircleVideoItem;
        // A null item, a null list or an empty list returns early and leaves the views unchanged.
        if(showCircleVideoItem== null || showCircleVideoItem.getFlowItem() == null || showCircleVideoItem.getFlowItem().size() == 0 ){
            return;
        }
        List<ShowCircleVideoBean> flowItem = showCircleVideoItem.getFlowItem();
        // size is limited to at most 2 because only two slots exist; a list of 5 draws only items
        // 0 and 1.
        int size = flowItem.size();
        if (size <= 2) {
            size = flowItem.size();
        } else {
            size = 2;
        }
        // With exactly one item the second column becomes INVISIBLE, which keeps its space in the
        // layout; two or more items show it.
        if (flowItem.size() == 1) {
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        } else {
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            iconPlays[i].setVisibility(View.VISIBLE);
            final ShowCircleVideoBean bean = flowItem.get(i);
            // getUser() must not be null here or in the lines below, or this throws
            // NullPointerException.
            headVs[i].loadView(bean.getUser().getHead(), R.drawable.default_avatar, true);
            if (TextUtils.isEmpty(bean.getUser().getCertPicUrl())) {
                headTag[i].setVisibility(View.GONE);
            } else {
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(bean.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(bean.getUser().getName());
            des[i].setText(TextFaceUtil.chatParseFaceLink(bean.getContent()));
            // A zero count shows the fixed label instead of the digit 0.
            if(bean.getApplaudCount() == 0){
                applaudsCountVs[i].setText("赞");
            }else{
                applaudsCountVs[i].setText(bean.getApplaudCount() + "");
            }



            if(bean.isApplaud()){
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_f);
            }else{
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_n);
            }

            // A single picture hides the count badge. Any other size, including zero, shows the
            // count followed by the fixed suffix, so 3 pictures give "3图".
            if(bean.getPicsArrs().size() == 1){
                picNumberVs[i].setVisibility(View.GONE);
            }else{
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(bean.getPicsArrs().size()+"图");
            }

            // The cover loads the first picture; with no pictures the default is shown.
            if(bean.getPicsArrs().size() > 0){
                picVs[i].loadView(bean.getPicsArrs().get(0).getUrl(), R.color.image_def);
            }else{
                picVs[i].loadView("", R.color.image_def);
            }

            // The loop index is copied into a final local so the anonymous listener can capture
            // it.
            final int finalI = i;
            picVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = bean.getContent();
                    // The browse-record title falls back to a fixed label when the content is
                    // empty. The id is read through getData() at click time rather than from the
                    // captured bean.
                    BrowseRecords.browseRecords(TextUtils.isEmpty(content)?"视频":content,UrlScheme.appcode + "://showView?id=" + getData().getFlowItem().get(finalI).getId());
                    UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(finalI).getId()).go();
                }
            });
        }
    }


    @OnClick(R.id.headView)
    public void headClick(){
        headToHome(0);
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick(){
        headToHome(1);
    }

    /**
     * The index comes from the fixed head view clicked; a slot past the end of the list is
     * ignored.
     */
    private void headToHome(int index){
        if(getData() ==null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index){
            return;
        }
        // getUser() on the chosen bean must not be null, or this throws NullPointerException.
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick(){
        applaudForNet(0);
    }


    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick(){
        applaudForNet(1);
    }


    /**
     * Reads the slot's bean and its applaud flag at click time, so the direction of the request is
     * fixed before login. The request is built inside the onLogin callback passed to
     * UserApi.afterLogin. It posts the content id to the cancel endpoint when the bean was
     * applauded and to the add endpoint otherwise.
     */
    public void applaudForNet(int index){
        if(getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index){
            return;
        }
        final ShowCircleVideoBean bean = getData().getFlowItem().get(index);
        final boolean isApplaudOne = bean.isApplaud();
        final int i = index;
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request = Net.url(isApplaudOne?  "http://app.service.example/mag/circle/v1/show/contentCancelApplaud":"http://app.service.example/mag/circle/v1/show/contentAddApplaud");
                request.param("content_id", bean.getId());
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The local count and flag change by one in whichever direction was
                        // requested, only when the server reports success.
                        if (!result.success()) {
                            return;
                        }
                        // Example: an applauded count of 5 becomes 4 with the flag cleared, and an
                        // unapplauded count of 0 becomes 1. A count that reaches 0 shows the fixed
                        // label again, as in bindView.
                        bean.setApplaudCount(bean.getApplaudCount()+(isApplaudOne?-1:1));
                        bean.setApplaud(!isApplaudOne);
                        // Updates only the icon and count views of slot i, without rebinding the
                        // whole row.
                        applaudiconVs[i].setImageResource(bean.isApplaud()? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        applaudsCountVs[i].setText(bean.getApplaudCount()==0?"赞" : "" + bean.getApplaudCount());
                    }
                });
            }
        });
    }


}
