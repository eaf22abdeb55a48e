/*
 * Shows one paid-column card. bindView copies the cover, title, short description, price text and
 * button label from a ColumnInforBean. Tapping the whole layout opens the bean's link through
 * UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

/**
 * 会员专栏
  */
public class SpecialColumnInforDataView extends DataView<ColumnInforBean>{

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.layout)
    View layoutV;

    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));

    }

    @Override
    public void bindView(ColumnInforBean content) {

        // The cover URL is loaded as given, without API.fixUrl, and R.color.image_def is the
        // placeholder.
        picV.loadView(content.getPicCover(), R.color.image_def);

        titleV.setText(content.getTitle());

        desV.setText(content.getSimpleDes());

        priceV.setText(content.getPriceStr());

        // The button label comes from the bean, so the server decides its wording.
        buyV.setText(content.getBtnStr());


    }

    @OnClick(R.id.layout)
    public void toColumnHome(){
        // Uses the bean most recently passed to bindView.
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
