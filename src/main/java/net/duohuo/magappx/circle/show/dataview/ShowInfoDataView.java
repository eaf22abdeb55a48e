package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The top of a show circle's details, drawn as a forum's top in a view of its own.
 */
public class ShowInfoDataView extends ThreadInfoTopView {

    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity, View.inflate(activity, R.layout.circle_info_top, null), type, share);
    }
}
