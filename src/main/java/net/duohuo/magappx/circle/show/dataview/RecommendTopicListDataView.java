/*
 * Shows a recommended topic as a card: its name, participation and picture counts, an
 * open-activity badge, and up to three thumbnails that get a play icon when they have a video. The
 * constructor inflates the layout, attaches a GIF controller listener to each thumbnail and sizes
 * the three slots from the screen width. bindView fills the slots in order from the topic's
 * picture list. A tap goes to the item click listener if one is set, otherwise to the topic's
 * link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class RecommendTopicListDataView extends DataView<IconName> {
    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;
    /**
     * Scratch references, reassigned on each loop pass in bindView to the current slot's image and
     * play icon.
     */
    private FrescoImageView iconTopic;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.participation_count)
    TextView participationCountV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindView(R.id.openParticipation)
    TextView openPartivipationV;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    private ImageView picLayoutSinglePlay;
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;
    /**
     * Corner radius in pixels for the thumbnails, computed once from 2dp.
     */
    private int angle;

    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));
        for(int i = 0; i < iconTopics.length;i++){
            iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i], context));
        }
        // Three slots share the display width minus 32dp; for example, 1080px wide at 3x density
        // gives (1080 - 96) / 3 = 328px.
        int maxWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 32))/3;
        setWidth(maxWidth);
        //图片圆角弧度
        angle = IUtil.dip2px(context, 2);
    }

    @Override
    public void bindView(IconName item) {
        nameV.setText(TextFaceUtil.parseNoticeLink(item.getName()));
        List<NewsContentPics> new_content_pics = item.getNew_content_pics();
        participationCountV.setText("" + item.getParticipation_count());
        picCountV.setText("" + item.getPost_pic_count());
        // Only the exact string "1" shows the badge; any other value, including null, hides it.
        openPartivipationV.setVisibility("1".equals(item.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
        for (int i = 0;i < iconTopics.length;i++){
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];
            // Slots past the end of the list, or every slot when the list is null, become
            // INVISIBLE so the row keeps its spacing.
            if (new_content_pics!=null && new_content_pics.size() > i) {
                String video_url = new_content_pics.get(i).getVideo_url();
                String bigurl = new_content_pics.get(i).getPic();
                iconTopic.asCircle(angle);
                iconTopic.loadView(bigurl, R.color.image_def);
                boolean isVideo = !TextUtils.isEmpty(video_url);
                picLayoutSinglePlay.setVisibility(isVideo?View.VISIBLE :View.GONE);
                iconTopic.setVisibility(View.VISIBLE);
                // The picture model is stored as a tag so later handlers can read it from the
                // view.
                iconTopic.setTag(new_content_pics.get(i));
            }else {
                iconTopic.setVisibility(View.INVISIBLE);
                picLayoutSinglePlay.setVisibility(View.GONE);
            }
        }
    }


    public void setWidth(int maxWidth){
        // Assumes iconTopics has at least as many entries as layouts; both are bound from three
        // ids.
        for (int i=0;i<layouts.length;i++){
            RelativeLayout viewGroup = layouts[i];
            ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
            params.width = maxWidth;
            // The container height uses integer division at a 75:96 ratio; 328 * 75 / 96 gives
            // 256.
            params.height = maxWidth*75/96;
            iconTopics[i].setWidthAndHeight(maxWidth,maxWidth);
            viewGroup.setLayoutParams(params);
        }
    }

     @OnClick(R.id.item_view)
     public void onClick(){
             // A set item click listener takes priority; otherwise the tap opens the topic's link
             // through UrlScheme.
             if (onItemClickListener != null) {
                 onItemClickListener.onItemClick(getData(), getPosition());
             } else {
                 UrlScheme.toUrl(context, getData().getLink());
             }
     }
}
