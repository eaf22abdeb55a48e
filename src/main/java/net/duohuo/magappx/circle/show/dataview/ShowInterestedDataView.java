/*
 * Fills a section of "interested" show items, inflating one row per list entry into
 * `recommentsLine` and hiding the whole section when the list is null or empty. Two kinds of click
 * share one `listener`: the title click and the item-body click. The listener reads the view's tag
 * as an index into `getData()`, so the index stored on each row must match that list's positions.
 * Each row also gets its own author-click and applaud handlers, which capture the bound list and
 * the row index. The applaud handler updates the item and the row's views at once, then posts the
 * new state to the server.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ShowInterestedDataView extends DataView<List<ShowInterestedItem>>{
    @BindView(R.id.recomments)
    LinearLayout recommentsLine;
    @BindView(R.id.text_interested)
    TextView textInterested;
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the row index, stored as an Integer by `bindView` on the title and on
            // `recommend_item`, and unboxed here.
            int index=(int)view.getTag();
            // Items without a link URL do nothing when clicked.
            if (!TextUtils.isEmpty(getData().get(index).getLinkurl())) {
                String text= getData().get(index).getContent();
                // When the item has no text, the browse record gets a bracketed marker that
                // depends on whether the item is a video.
                if (TextUtils.isEmpty(text)) {
                 if(getData().get(index).isVideo()){
                     text ="[视频]" ;
                 }else {
                     text= "[图片]";
                 }
                }
                // The browse record is written before navigating, using the same URL.
                BrowseRecords.browseRecords(text,getData().get(index).getLinkurl());
                UrlScheme.toUrl(context, getData().get(index).getLinkurl());
            }
        }};

    public ShowInterestedDataView(Context context){
        super(context);
        // The layout is inflated with no parent, so the DataView receives it as a standalone root
        // view.
        setView(LayoutInflater.from(context).inflate(R.layout.interested_data_view, null));
        // The inflater is kept for inflating one row per item in `bindView`.
        inflater=LayoutInflater.from(context);
    }
    LayoutInflater inflater;
    @Override
    public void bindView(final List<ShowInterestedItem> showInterestedItem) {
     // Old rows are removed first, so binding again replaces the rows instead of adding to them.
     recommentsLine.removeAllViews();
        // A null or empty list hides the rows, the heading text and `layout` together.
        if (showInterestedItem==null||showInterestedItem.size()<=0){
            recommentsLine.setVisibility(View.GONE);
            textInterested.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            recommentsLine.setVisibility(View.VISIBLE);
            textInterested.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
                for (int i = 0; i < showInterestedItem.size(); i++) {
                        View view = inflater.inflate(R.layout.show_detail_interested_item, null);
                        FrescoImageView img = (FrescoImageView) view.findViewById(R.id.covermap);
                        TextView pics_count = (TextView) view.findViewById(R.id.pic_number);
                        ImageView video_play = (ImageView) view.findViewById(R.id.video_play);
                        TextView title = (TextView) view.findViewById(net.duohuo.core.R.id.title);
                        FrescoImageView head = (FrescoImageView) view.findViewById(R.id.head);//头像
                        FrescoImageView head_tag = (FrescoImageView) view.findViewById(R.id.head_tag);
                        // The certification badge is shown only when the author has a cert picture
                        // URL.
                        if (TextUtils.isEmpty(showInterestedItem.get(i).getUser().getCertPicUrl())) {
                                head_tag.setVisibility(View.GONE);
                        } else {
                                head_tag.setVisibility(View.VISIBLE);
                                head_tag.loadView(showInterestedItem.get(i).getUser().getCertPicUrl(), R.color.image_def);
                        }
                        TextView name = (TextView) view.findViewById(R.id.user_name);
                        final ImageView applaudicon = (ImageView) view.findViewById(R.id.applaudicon);
                        final TextView applauds_count = (TextView) view.findViewById(R.id.applauds_count);
                        img.setControllerListener(new GifsControllerListener(img,context));
                        // The cover is a fixed 110dp square, converted to pixels with the
                        // application context.
                        img.setWidthAndHeight(IUtil.dip2px(Ioc.getApplicationContext(),110),IUtil.dip2px(Ioc.getApplicationContext(),110));
                        // The cover shows the thumbnail of the item's first picture.
                        img.loadView(showInterestedItem.get(i).getPics().get(0).getTburl(), R.color.image_def);
                        // The picture-count label appears only for two or more pictures; for
                        // example, a count of 3 shows "3图", while 0 or 1 hides the label.
                        pics_count.setVisibility(showInterestedItem.get(i).getPicsCount()==0 ||showInterestedItem.get(i).getPicsCount()==1?View.GONE:View.VISIBLE);
                        pics_count.setText(showInterestedItem.get(i).getPicsCount() + "图");
                        video_play.setVisibility(showInterestedItem.get(i).isVideo() ? View.VISIBLE : View.GONE);
                        title.setText(TextFaceUtil.parseFaceLink(showInterestedItem.get(i).getContent()));

                        head.loadView(showInterestedItem.get(i).getUser().getHead(), R.color.image_def, true);
                        name.setText(showInterestedItem.get(i).getUser().getName());
                        // A count of zero shows the placeholder "赞" instead of "0"; a count of 5
                        // shows "5".
                        applauds_count.setText(showInterestedItem.get(i).getApplaud_count() == 0 ? "赞" : showInterestedItem.get(i).getApplaud_count() + "");
                        applaudicon.setImageResource(showInterestedItem.get(i).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                        recommentsLine.addView(view);
                        // The shared listener reads the index from this tag, so `setTag(i)` must
                        // stay on the same view the listener is attached to.
                        title.setOnClickListener(listener);
                        title.setTag(i);
                        // This copy of `i` is captured by the anonymous handlers below, which need
                        // an effectively final value.
                        final int finalI = i;
                        view.findViewById(R.id.headView).setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        UrlSchemeProxy.userHome(getContext())
                                                .userId(showInterestedItem.get(finalI).getUser().getId())
                                                .username(showInterestedItem.get(finalI).getUser().getName())
                                                .go();
                                }
                        });
                        // The item body carries the same index tag as the title, so both open the
                        // same link through `listener`.
                        view.findViewById(R.id.recommend_item).setTag(i);
                        view.findViewById(R.id.recommend_item).setOnClickListener(listener);
                        view.findViewById(R.id.applaudbox).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                        // The context is cast to Activity, so this view must be
                                        // created with an Activity context; the toggle runs only
                                        // once the user is logged in.
                                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                                                @Override
                                                public void onLogin() {
                                                        // The count is adjusted against the old flag before
                                                        // the flag is flipped; for example, an applauded
                                                        // item with 4 goes to 3 and then becomes not
                                                        // applauded.
                                                        if (showInterestedItem.get(finalI).isApplaud()) {
                                                                showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() - 1);
                                                        } else {
                                                                showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() + 1);
                                                        }
                                                        showInterestedItem.get(finalI).setApplaud(!showInterestedItem.get(finalI).isApplaud());
                                                        // The icon and count of this row are refreshed from
                                                        // the item's new state, without binding the whole
                                                        // list again.
                                                        applaudicon.setImageResource(showInterestedItem.get(finalI).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                                                        applauds_count.setText(showInterestedItem.get(finalI).getApplaud_count() == 0 ? "赞" : showInterestedItem.get(finalI).getApplaud_count() + "");
                                                        // The endpoint follows the new state: if the item is
                                                        // now not applauded, the cancel URL is posted,
                                                        // otherwise the add URL.
                                                        Net net=Net.url(!showInterestedItem.get(finalI).isApplaud() ? "http://app.example/mag/circle/v1/show/contentCancelApplaud" : "http://app.example/mag/circle/v1/show/contentAddApplaud");
                                                        net.param("content_id", showInterestedItem.get(finalI).getId());
                                                        // No progress indicator is shown for this request.
                                                        net.showProgress(false);
                                                        // The result is not read, so the row keeps the state
                                                        // set above whatever the server replies.
                                                        net.post(new Task<Result>() {
                                                                @Override
                                                                public void onResult(Result result) {

                                                                }
                                                        });
                                                }
                                        });

                                }
                        });
                }
        }

    }
}
