/*
 * Fills the header of a video detail screen: title, play count, source with duration, and
 * description, plus an optional album card that links to the album page. bindView handles the
 * item's Info and AlbumInfo parts independently. The album card and the second spacer are shown
 * only when AlbumInfo is present. albumBoxClick re-reads the last bound item through getData(), so
 * it acts on whatever was bound most recently.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoDetailTopDataView extends DataView<VideoDetailItem> {

    @BindView(R.id.video_title)
    TextView videoTitleV;

    @BindView(R.id.play_num)
    TextView playNumV;

    @BindView(R.id.source)
    TextView sourceV;

    @BindView(R.id.video_des)
    TextView videoDesV;

    @BindView(R.id.padding_one)
    View paddingOneV;

    @BindView(R.id.album_box)
    View albumBoxV;

    @BindView(R.id.album_icon)
    FrescoImageView albumIconv;

    @BindView(R.id.album_name)
    TextView albumNameV;

    @BindView(R.id.album_video_num)
    TextView albumVideoNumV;

    @BindView(R.id.padding_two)
    View paddingTwoV;

    public VideoDetailTopDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_detail_top_view,null));
    }

    @Override
    public void bindView(VideoDetailItem item) {
        VideoDetailItem.Info info = item.getInfo();
        VideoDetailItem.AlbumInfo albumInfo = item.getAlbumInfo();
        // If info is null, the four text views keep whatever they showed from an earlier bind.
        if (info != null) {
            videoTitleV.setText(info.getTitle());
            // Appending "" turns the count into text before it is passed to setText.
            playNumV.setText(info.getPlayNum()+"");
            // The source name and the TimerUtils-formatted duration are joined with a slash,
            // giving "source/duration".
            sourceV.setText(info.getSource()+ "/" + TimerUtils.getTime(info.getDuration()));
            videoDesV.setText(info.getDesc());
        }

        if (albumInfo != null) {
            albumIconv.loadView(albumInfo.getCoverPicTburl(), R.color.image_def);
            albumNameV.setText(albumInfo.getTitle());
            // The count is followed by a fixed suffix, so an album with 5 videos shows "5个视频".
            albumVideoNumV.setText(albumInfo.getVideoNum()+"个视频");
            albumBoxV.setVisibility(View.VISIBLE);
            paddingTwoV.setVisibility(View.VISIBLE);
        } else {
            albumBoxV.setVisibility(View.GONE);
            paddingTwoV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.album_box)
    public void albumBoxClick(){
        // Both checks are needed: the card can still be tapped before any bind, and an item can
        // arrive without album info.
        if (getData() != null && getData().getAlbumInfo() != null) {
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getAlbumInfo().getTitle()).albumId(""+getData().getAlbumInfo().getAlbumId()).go();
        }
    }
}
