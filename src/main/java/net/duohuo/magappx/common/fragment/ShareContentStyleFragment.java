/*
 * Builds a share card from a JSON string argument. onCreateView inflates and colours the layout,
 * fills the texts, joins the content's text blocks and then calls updateView. updateView applies
 * the two public flags to the fade and the QR code, can run again after they change, and does
 * nothing before the view exists. The subclasses only choose the two colour resources.
 */
package net.duohuo.magappx.common.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * One style of the share poster: the shared content ("obj" argument: data, circle, appInfo) on a
 * card with a QR code of the app's link. isHideContent cuts the text off under a fade (the
 * height then follows the screen's seek bar); isShowContent puts the app's download link in the
 * QR code. The styles differ in their colours.
 */
public class ShareContentStyleFragment extends Fragment {

    /**
     * Both flags are read only by updateView, so a change takes effect at its next call.
     */
    public boolean isHideContent = false;
    public boolean isShowContent = false;

    final int backgroundColor;
    final int textColor;

    View layoutView;
    View containerV;
    View contentV;
    View shadowV;
    ImageView qrcodeV;
    String linkUrl;
    String downloadUrl;

    /**
     * Both arguments are colour resource ids, resolved through ContextCompat once a context
     * exists.
     */
    ShareContentStyleFragment(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_content_style, container, false);
        layoutView = view.findViewById(R.id.layout);
        containerV = layoutView.findViewById(R.id.container);
        contentV = layoutView.findViewById(R.id.content_view);
        shadowV = layoutView.findViewById(R.id.shadow_view);
        qrcodeV = layoutView.findViewById(R.id.qrcode);
        // bg also feeds the fade below: masking it with 0x00FFFFFF keeps its red, green and blue
        // at alpha 0, so on white the gradient runs from transparent white to white instead of
        // through grey.
        int bg = ContextCompat.getColor(getContext(), backgroundColor);
        layoutView.setBackgroundColor(bg);
        // The fade over cut-off text: from clear to the card's colour.
        shadowV.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{bg & 0x00FFFFFF, bg}));

        JSONObject obj = JSON.parseObject(getArguments().getString("obj"));
        JSONObject data = SafeJsonUtil.getJSONObject(obj, "data");
        JSONObject appInfo = SafeJsonUtil.getJSONObject(obj, "appInfo");
        linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
        downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");

        // Each line is built only when its name is non-empty; an empty string makes setText hide
        // that view.
        String circleName = SafeJsonUtil.getString(obj, "circle.name");
        String userName = SafeJsonUtil.getString(data, "user.name");
        setText(R.id.from, TextUtils.isEmpty(circleName) ? "" : "来自 " + circleName);
        setText(R.id.user_from, TextUtils.isEmpty(userName) ? "" : userName + "的分享");
        setText(net.duohuo.core.R.id.title, SafeJsonUtil.getString(data, "title"));
        setText(net.duohuo.core.R.id.time, SafeJsonUtil.getString(data, "create_time_str"));
        // The text blocks of the content one after another.
        StringBuilder text = new StringBuilder();
        JSONArray blocks = SafeJsonUtil.getJSONArray(data, "content");
        // Blocks whose type is not "text" are skipped, and text blocks are joined with a newline
        // between them, so blocks "a" and "b" give "a\nb", each passed through
        // TextFaceUtil.removeALabel.
        for (int i = 0; i < blocks.size(); i++) {
            JSONObject block = SafeJsonUtil.getJSONObjectFromArray(blocks, i);
            if ("text".equals(SafeJsonUtil.getString(block, "type"))) {
                text.append(text.length() == 0 ? "" : "\n").append(TextFaceUtil.removeALabel(SafeJsonUtil.getString(block, "content")));
            }
        }
        // With no text block at all, the des field is shown instead.
        if (text.length() == 0) {
            text.append(SafeJsonUtil.getString(data, "des"));
        }
        setText(net.duohuo.core.R.id.content, text);
        updateView();
        return view;
    }

    /**
     * Hides the view when the text is null or empty, so optional lines take no space.
     */
    void setText(int id, CharSequence text) {
        TextView textView = layoutView.findViewById(id);
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The card as it will be captured. */
    public View getlayoutView() {
        return layoutView;
    }

    /** Full height of the content, before any cut. */
    public int getSize() {
        // Returns 0 before the view is created, and also before layout, because getHeight is 0
        // until the view has been measured.
        return contentV == null ? 0 : contentV.getHeight();
    }

    public void updateView() {
        if (layoutView == null) {
            return;
        }
        shadowV.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
        // Only the uncut case resets the height; when cutting, the container keeps whatever height
        // was last set on it.
        if (!isHideContent) {
            ViewGroup.LayoutParams lp = containerV.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            containerV.setLayoutParams(lp);
        }
        String url = isShowContent ? downloadUrl : linkUrl;
        // The code is drawn at 82dp in pixels; an empty url leaves the previous image in place.
        if (!TextUtils.isEmpty(url)) {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_256x256);
            qrcodeV.setImageBitmap(EncodingHandler.createQRImage(url, IUtil.dip2px(getContext(), 82), logo, 0));
        }
    }
}
