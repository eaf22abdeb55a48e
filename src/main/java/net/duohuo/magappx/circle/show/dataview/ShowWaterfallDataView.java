package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

/**
 * A waterfall row of up to two show posts, as TopicApplaudDataView shows them; here the whole
 * author line opens the author's home.
 */
public class ShowWaterfallDataView extends TopicApplaudDataView {

    public ShowWaterfallDataView(Context context) {
        super(context);
    }
}
