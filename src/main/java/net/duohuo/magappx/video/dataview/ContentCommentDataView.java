/*
 * Shows one comment from a JSON object: the author's name, the time text and the body, each read
 * with SafeJsonUtil in bindView.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * A comment under a video or a course: who wrote it, when, and what.
 */
public class ContentCommentDataView extends DataView<JSONObject> {

    TextView nameV;
    TextView timeV;
    TextView contentV;

    public ContentCommentDataView(Context context) {
        super(context);
        // The layout is inflated without a parent and the three text views are looked up once
        // here, so bindView only sets text.
        setView(LayoutInflater.from(context).inflate(R.layout.content_comment_item, null));
        nameV = (TextView) layout.findViewById(R.id.name);
        timeV = (TextView) layout.findViewById(net.duohuo.core.R.id.time);
        contentV = (TextView) layout.findViewById(net.duohuo.core.R.id.content);
    }

    @Override
    public void bindView(JSONObject data) {
        // The name is read with the key user.name as SafeJsonUtil takes it; the time is the
        // ready-made create_time_str, shown as is.
        nameV.setText(SafeJsonUtil.getString(data, "user.name"));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        contentV.setText(SafeJsonUtil.getString(data, "content"));
    }
}
