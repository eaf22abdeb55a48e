package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

import net.duohuo.magapp.R;

/**
 * A show post row as ShowItemDataViewOld shows it, with its author's head and name and all its
 * pictures in a grid.
 */
public class ShowFriendsViewHolder extends ShowItemDataViewOld {

    public ShowFriendsViewHolder(Context context) {
        super(context, R.layout.show_item_old);
    }
}
