/*
 * Inflates weibo_info_list_item once. bindView writes the author, time, title, text, click count
 * and applause from the row's JSONObject, then lays out the pictures: none hides the box, one uses
 * the big image, and more fill up to three small slots. The click handlers read the same object
 * through getData(). headClick, itemClick and shareClick route onward, and picClick opens the
 * photo pager. applaudClick posts to one of two endpoints and then edits the object itself, so a
 * later rebind shows the new state.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * An info row in the style of a micro-blog post: author, time, title and text, up to three
 * pictures (one big when it has one), clicks, share and applause. A tap opens the info.
 */
public class WeiBoInfoListDataView extends DataView<JSONObject> {

    /**
     * applaudClick picks one of these two endpoints by the row's current is_applaud flag.
     */
    static final String applaudAdd = "http://app.example/mag/info/v1/info/applaudAdd";
    static final String applaudCancel = "http://app.example/mag/info/v1/info/applaudCancel";

    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_info_list_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        headV.loadView(SafeJsonUtil.getString(data, "user.head"), R.color.image_def, true);
        String tag = SafeJsonUtil.getString(data, "user.tag_icon");
        // The tag view is hidden when there is no tag_icon, but loadView still runs with the empty
        // value.
        headTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        headTag.loadView(tag, R.color.image_def);
        timeV.setText(SafeJsonUtil.getString(data, "user.name") + " " + SafeJsonUtil.getString(data, "create_time_str"));
        String title = SafeJsonUtil.getString(data, "title");
        titleV.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleV.setText(title);
        contentV.setText(SafeJsonUtil.getString(data, "des"));
        clickNumberV.setText(SafeJsonUtil.getString(data, "click_str"));
        bindApplaud();

        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        // A missing pics array counts as zero pictures.
        int count = pics == null ? 0 : pics.size();
        boolean video = "1".equals(SafeJsonUtil.getString(data, "is_video"));
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // With one picture only the big image shows, plus its play icon when is_video is "1". With
        // two or more only the three-slot box shows; with none the whole box stays hidden.
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(count == 1 && video ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(SafeJsonUtil.getString(pics, "0.tburl"), R.color.image_def);
        }
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] playVs = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < 3; i++) {
            // Slots past the count become INVISIBLE, not GONE, so they keep their space in the
            // row. For example, count 2 shows slots 0 and 1 and leaves slot 2 blank.
            picVs[i].setVisibility(count > 1 && i < count ? View.VISIBLE : View.INVISIBLE);
            playVs[i].setVisibility(count > 1 && i < count && video ? View.VISIBLE : View.GONE);
            if (count > 1 && i < count) {
                picVs[i].loadView(SafeJsonUtil.getString(pics, i + ".tburl"), R.color.image_def);
            }
        }
        // more than three pictures: the third carries the count of all
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        // The text is set on every bind but shown only past three pictures. For example, five
        // pictures show the third slot masked with "5图".
        imageNumV.setText(count + "图");
    }

    void bindApplaud() {
        // Reads from getData() rather than a parameter, so applaudClick can redraw just these
        // views after editing the object.
        zanV.setSelected(SafeJsonUtil.getBoolean(getData(), "is_applaud"));
        numnberZan.setText(String.valueOf(SafeJsonUtil.getInteger(getData(), "applaud_count")));
    }

    public void headClick() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /** Shows the pictures from the one tapped. */
    public void picClick(View view) {
        // The pager gets the full url of every picture, not just the three shown, and not the
        // tburl thumbnails the row loads.
        JSONArray pics = SafeJsonUtil.getJSONArray(getData(), "pics");
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = SafeJsonUtil.getString(pics, i + ".url");
        }
        // The index follows the tapped view: pic2V is 1, pic3V is 2, and pic1V, bigPicV or any
        // other view is 0.
        int index = view == pic2V ? 1 : view == pic3V ? 2 : 0;
        Intent intent = new Intent(getContext(), PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        getContext().startActivity(intent);
    }

    public void shareClick() {
        Share share = new Share();
        share.title = SafeJsonUtil.getString(getData(), "title");
        share.description = SafeJsonUtil.getString(getData(), "des");
        share.url = SafeJsonUtil.getString(getData(), "share_url");
        // The first picture's thumbnail becomes the share image.
        share.pic = SafeJsonUtil.getString(getData(), "pics.0.tburl");
        // The cast needs the row to be created with an Activity context.
        SharePopWindow window = new SharePopWindow((Activity) getContext());
        window.setShare(share);
        window.show((Activity) getContext());
    }

    public void itemClick() {
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
    }

    /** Applauds the info, or takes the applause back (after login). */
    public void applaudClick() {
        // The request runs only in onLogin, after afterLogin has a logged-in user.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject data = getData();
                // The flag is read when the callback runs, and it decides both the endpoint and
                // the sign of the count change.
                final boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
                Net net = Net.url(applauded ? applaudCancel : applaudAdd);
                net.param("id", SafeJsonUtil.getString(data, "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // On success the object is edited in place. For example, applauded
                            // with count 4 becomes is_applaud 0 and count 3.
                            data.put("is_applaud", applauded ? 0 : 1);
                            data.put("applaud_count", SafeJsonUtil.getInteger(data, "applaud_count") + (applauded ? -1 : 1));
                            // The row may have been bound to another item while the request ran,
                            // so it is redrawn only if it still holds the same object. Otherwise
                            // the edited data shows when that item is bound again.
                            if (data == getData()) {
                                bindApplaud();
                            }
                        }
                    }
                });
            }
        });
    }
}
