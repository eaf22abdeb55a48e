/*
 * Shows one IconName entry as a row with an icon, a name, a text line, and a badge view that is
 * visible only when getIs_open_activity() returns "1". A tap goes to the item click listener when
 * one is set, and otherwise opens the entry's link through UrlScheme.toUrl.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.ShapeUtil;

public class TopicItemDataView extends DataView<IconName>{



    /**
     * The icon, info and dataview ids come from the core library's R, and the others come from
     * net.duohuo.magapp.R.
     */
    @BindView(R.id.icon)

    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.name)

    TextView nameV;

    @BindView(R.id.info)

    TextView infoV;

	@BindView(net.duohuo.magapp.R.id.openParticipation)
	TextView openPartivipationV;

    public TopicItemDataView(Context context) {

        super(context);

        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_topic_item,null));

    }



    @Override

    public void bindView(IconName data) {

        // asCircle is called with 5dp converted to pixels on every bind.
        iconV.asCircle(IUtil.dip2px(context,5));

        iconV.loadView(data.getIconPath(),net.duohuo.magapp.R.color.image_def);

        nameV.setText(data.getName());

        // getDes() is used whenever it is non-empty, and getInfo() only when it is null or empty.
        if(TextUtils.isEmpty(data.getDes())){

            infoV.setText(data.getInfo());

        }else{

            infoV.setText(data.getDes());

        }

		// Comparing with "1".equals keeps a null flag from throwing, and null or any other value
		// hides the badge.
		openPartivipationV.setVisibility("1".equals(data.getIs_open_activity())?View.VISIBLE:View.GONE);
		ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context,2), "#FF2301");

    }


    @OnClick(R.id.dataview)

    public void onClick() {

        // A listener set from outside takes precedence over the default link navigation.
        if(onItemClickListener!=null){

            onItemClickListener.onItemClick(getData(), getPosition());

        }else{

            UrlScheme.toUrl(context,getData().getLink());

        }

    }



}
