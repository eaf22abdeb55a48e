/*
 * Shows one VideoSearchItem as a row with cover, title and duration, and opens VideoDetailActivity
 * for it when tapped. The views are found once in the constructor; bindView only fills them.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * A video found by the search: cover, duration and title; a tap opens the video.
 */
public class VideoSearchDataView extends DataView<VideoSearchItem> {

    FrescoImageView picV;
    TextView titleV;
    TextView durationV;

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_search_item, null));
        picV = (FrescoImageView) layout.findViewById(R.id.pic);
        titleV = (TextView) layout.findViewById(net.duohuo.core.R.id.title);
        durationV = (TextView) layout.findViewById(R.id.duration);
        // The listener is set once but reads getData() at tap time, so a reused view opens the
        // item it shows now. That item's id goes in the contentId extra.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                intent.putExtra("contentId", getData().getId());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void bindView(VideoSearchItem item) {
        picV.loadView(item.getCoverPicUrl(), R.color.image_def);
        titleV.setText(item.getTitle());
        // Duration is already text in the item and is shown unchanged.
        durationV.setText(item.getDuration());
    }
}
