/*
 * Binds a row of one or two threads for the waterfall list, the pairs built in
 * ForumStyleListFragment. bindView fills each slot's cover, picture count, video icon, title,
 * avatar, badge, author and likes. Likes are drawn by the shared
 * FroumDataViewStyleWeiBo.bindApplaud. The click handlers address slot 0 or 1 of the row's list.
 * The like handlers go through FroumDataViewStyleWeiBo.applaud and redraw only the tapped slot
 * when its callback runs.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

/**
 * Two threads side by side in a waterfall list (the second slot stays empty for a last odd one):
 * cover, picture count, title, author and likes.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {

    /**
     * The second slot's container; it is made invisible for a one-item row.
     */
    View bigPicListTwoV;
    /**
     * Each array is indexed by slot, 0 for the left thread and 1 for the right.
     */
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_waterfall_style, null));
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        // INVISIBLE rather than GONE, so a lone last thread keeps half the row's width.
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Fills at most two slots. For a one-item row, only slot 0 is bound, and slot 1 keeps its
        // previous content hidden.
        for (int i = 0; i < Math.min(2, data.size()); i++) {
            ForumDataItem item = data.get(i);
            boolean hasPic = item.getPics() != null && !item.getPics().isEmpty();
            // With no pictures, the cover is loaded with a null URL and shows the placeholder
            // colour.
            picVs[i].loadView(hasPic ? item.getPics().get(0).getTburl() : null, R.color.image_def);
            picNumberVs[i].setText(hasPic ? item.getPics().size() + "图" : "");
            // The count badge only shows for more than one picture. For example, three pictures
            // show "3图", while one picture hides the badge.
            picNumberVs[i].setVisibility(hasPic && item.getPics().size() > 1 ? View.VISIBLE : View.GONE);
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            des[i].setText(item.getTitleSpannable());
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            // The certification badge is hidden when there is no badge URL, but it is still loaded
            // with that URL either way.
            headTag[i].setVisibility(TextUtils.isEmpty(item.getCertPicUrl()) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.getCertPicUrl(), R.color.transparent);
            userNameVs[i].setText(item.getUserName());
            // Uses the same like drawing as the weibo-style rows, so both lists show likes alike.
            FroumDataViewStyleWeiBo.bindApplaud(item, applaudiconVs[i], applaudsCountVs[i]);
        }
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    public void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    public void applaudboxClick() {
        applaud(0);
    }

    public void applaudboxTwoClick() {
        applaud(1);
    }

    /**
     * slot picks which thread of the row is liked. The callback redraws only that slot's icon and
     * count, from the same item instance that applaud was given.
     */
    void applaud(final int slot) {
        final ForumDataItem item = getData().get(slot);
        FroumDataViewStyleWeiBo.applaud((Activity) context, item, new Runnable() {
            @Override
            public void run() {
                FroumDataViewStyleWeiBo.bindApplaud(item, applaudiconVs[slot], applaudsCountVs[slot]);
            }
        });
    }
}
