/*
 * Writes the three counts of an OptionData, each after its Chinese label, into TextViews of a view
 * the caller passes in, instead of inflating a layout of its own.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The fans, follow and group counts of the contacts header.
 */
public class FriendOptionDataView extends DataView<OptionData> {
    @BindView(R.id.option_fans)
    TextView fansV;
    @BindView(R.id.option_follow)
    TextView followV;
    @BindView(R.id.option_group)
    TextView groupV;

    public FriendOptionDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(OptionData data) {
        fansV.setText("粉丝 " + data.getFans());
        followV.setText("关注 " + data.getFollow());
        groupV.setText("群聊 " + data.getGroup());
    }
}
