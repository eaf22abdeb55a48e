/*
 * Renders one ServiceChatBean in the item_chat_text layout: bindView sets the row's layout
 * direction so the user's own messages are mirrored, then shows either the picture view or the
 * text view and loads only the content that is shown.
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
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/**
 * One message of a service-account chat: text or picture, the user's own ones mirrored to the right.
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.text)
    TextView textV;
    @BindView(R.id.pic)
    FrescoImageView picV;

    public ServiceChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_text, null));
    }

    @Override
    public void bindView(ServiceChatBean data) {
        // The direction is set in both cases, so a view bound again does not keep the previous
        // message's direction.
        getRootView().setLayoutDirection(data.is_self() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        textV.setVisibility(data.is_pic() ? View.GONE : View.VISIBLE);
        picV.setVisibility(data.is_pic() ? View.VISIBLE : View.GONE);
        // On a picture message textV keeps any earlier text, but it stays hidden.
        if (data.is_pic()) {
            picV.loadView(data.getPic_url(), R.color.image_def);
        } else {
            textV.setText(data.getMessage());
        }
    }
}
