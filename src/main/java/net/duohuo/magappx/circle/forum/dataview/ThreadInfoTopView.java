package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The top of a forum's or circle's details (circle_info_top inside the given view): icon, name and
 * description. It keeps the forum's share card and its share type for the screen that shows it.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {

    public final int type;
    public final Share share;

    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public ThreadInfoTopView(Activity activity, View root, int type, Share share) {
        super(activity, root);
        this.type = type;
        this.share = share;
        iconV = (FrescoImageView) root.findViewById(net.duohuo.core.R.id.icon);
        nameV = (TextView) root.findViewById(net.duohuo.core.R.id.title);
        desV = (TextView) root.findViewById(net.duohuo.core.R.id.content);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.getIcon_tburl(), R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        desV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
    }
}
