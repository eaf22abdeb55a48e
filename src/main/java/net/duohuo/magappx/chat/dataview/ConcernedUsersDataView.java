/*
 * Renders one ConcernedUsers item in the item_concerned_user layout: bindView shows the section
 * header only on rows flagged as the top of a group, then loads the avatar with a default picture
 * and sets the name.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * One contact; the first official account and the first user each open a section.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    @BindView(R.id.section)
    TextView sectionV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_concerned_user, null));
    }

    @Override
    public void bindView(ConcernedUsers data) {
        sectionV.setVisibility(data.isOfficialTop() || data.isUserTop() ? View.VISIBLE : View.GONE);
        // The title is set even on rows whose header is GONE; a row carrying both flags gets the
        // official title, because isOfficialTop is tested first.
        sectionV.setText(data.isOfficialTop() ? "官方账号" : "我的关注");
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
    }
}
