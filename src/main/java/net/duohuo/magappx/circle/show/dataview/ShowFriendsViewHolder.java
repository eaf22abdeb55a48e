package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * A show post row as ShowItemDataViewOld shows it, with its author's head and name and all its
 * pictures in a grid.
 */
public class ShowFriendsViewHolder extends ShowItemDataViewOld {
    View headBoxV;
    View nameBoxV;
    View picBoxV;
    View voteBoxV;

    HeadDataView headDataView;
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;

    public ShowFriendsViewHolder(Context context) {
        super(context, R.layout.show_item_old);
        headDataView = new HeadDataView(context, headBoxV);
        nameDataView = new UserNameDataView(context, nameBoxV);
        picBoxDataView = new PicBoxDataView(context, picBoxV);
    }

    @Override
    public void bindView(ShowItem data) {
        super.bindView(data);
        headBoxV.setVisibility(View.VISIBLE);
        nameBoxV.setVisibility(View.VISIBLE);
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        boolean pics = data.getPics() != null && !data.getPics().isEmpty() && data.getVideoUrl() == null;
        picBoxV.setVisibility(pics ? View.VISIBLE : View.GONE);
        if (pics) {
            picBoxDataView.setData(data.getPics());
        }
        // votes are shown in the post's detail only
        voteBoxV.setVisibility(View.GONE);
    }
}
