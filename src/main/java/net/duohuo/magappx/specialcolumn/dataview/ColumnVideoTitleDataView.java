/*
 * Shows the title and author name of a paid-column video, both read from a JSON object. The author
 * name doubles as a link: tapping it opens that user's home page, using the user_id nested under
 * "user".
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 会员专栏视频dv
 */
public class ColumnVideoTitleDataView extends DataView<JSONObject> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV; //标题
    @BindView(R.id.name)
    TextView nameV; //作者

    public ColumnVideoTitleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title, null));
    }

    @Override
    public void bindView(JSONObject content) {
        titleV.setText(SafeJsonUtil.getString(content, "title"));
        // The dotted key reads the nested field name inside the "user" object.
        nameV.setText(SafeJsonUtil.getString(content, "user.name"));
    }

    //作者名点击事件
    @OnClick(R.id.name)
    public void toUserHome() {
        // The user id comes from the currently bound JSON object.
        UrlSchemeProxy.userHome(getContext())
                .userId(SafeJsonUtil.getString(getData(), "user.user_id"))
                .go();
    }
}
