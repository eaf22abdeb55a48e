/*
 * Shows one user who praised content: a head image, an optional certification badge, and the
 * user's name, which a UserNameDataView attached to the same root fills in. Tapping the member row
 * opens that user's home page through UrlSchemeProxy.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem>{

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;

    public PraiseDataView(Context context) {
        super(context);
        View rootView = View.inflate(context, R.layout.circle_member_item, null);
        // Built on the same inflated root, so it works on this row's views. Its data is set on
        // each bind.
        nameDataView = new UserNameDataView(context, rootView);
        setView(rootView);
    }

    @Override
    public void bindView(PraiseItem obj) {
        // Items without a user are skipped, leaving the previous content shown.
        if(obj == null || obj.getUser() == null) return;
        headV.loadView(obj.getUser().getHead(), R.color.grey_bg, true);
        // An empty or null certification URL hides the badge, so a badge from an earlier item does
        // not stay visible.
        if(TextUtils.isEmpty(obj.getUser().getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(obj.getUser().getCertPicUrl(),R.color.image_def);
        }
        nameDataView.setData(obj.getUser());

    }

    @OnClick(R.id.item_member)
    public void memberClick(View view){
        // Calls IUtil.touchAlpha on the tapped view, then opens the home page for the item's user
        // id.
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
