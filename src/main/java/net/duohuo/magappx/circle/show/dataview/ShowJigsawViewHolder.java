package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

/**
 * A show post row as ShowItemDataView shows it, with its author's head and name on their own line
 * and all its pictures in a grid.
 */
public class ShowJigsawViewHolder extends ShowItemDataView {

    public ShowJigsawViewHolder(Context context) {
        super(context);
        headView.setVisibility(View.GONE);
    }
}
