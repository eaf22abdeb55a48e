/*
 * Screen for editing one piece of text, opened with extras that set its title, starting text, hint
 * and where the result goes. The navigator's action button either sends the text through toNet,
 * which returns it to the caller when url is null and posts it to url otherwise, or, when title is
 * one of the two report titles, validates with toCheck and posts through toPost. In report mode
 * the user can attach pictures or one video; onActivityResult records which in mediatype, and
 * toPost adds the matching upload ids. canPost stops a report from being posted twice.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Set;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {


    @BindView(R.id.content)
    EditText contentV;

    @Extra(def = "请输入内容")
    String hint;
    @Extra(def = "")
    String commonJsonStr;

    @Extra(def = "2140")
    String max;

    @Extra(def = "")
    String content;

    @Extra(def = "false")
    String textEmptyAble;// false  不能为空

    @Extra(def = "name")
    String contentKey;

    @Extra
    String url;

    @Extra
    String title;

    @BindView(net.duohuo.magapp.R.id.pic_box)
    View picBoxV;

    @BindView(net.duohuo.magapp.R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;

    @BindView(net.duohuo.magapp.R.id.video_layout)
    View videoLayoutV;

    @BindView(net.duohuo.magapp.R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;


    /**
     * Cleared when toPost sends a report and set again only when that request fails or errors, so
     * repeated taps send one request.
     */
    boolean canPost = true;

    /**
     * Parsed from commonJsonStr in onCreate; each of its keys becomes an extra request parameter,
     * and null adds none.
     */
    JSONObject jsonObject = null;

    UserPreference preference;
    /**
     * 0 with nothing attached, 1 after a picture pick, 2 after a video pick; only onActivityResult
     * changes it.
     */
    int mediatype = 0;

    /**
     * Path of the chosen video, null until one is picked, which makes videoLayoutClick ignore
     * taps.
     */
    String videoPath;

    SiteConfig siteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_simple_edit);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        setTitle(title);
        IUtil.showSoftInput(contentV);
        preference = Ioc.get(UserPreference.class);
        if (TextUtils.isEmpty(content)) {
            contentV.setHint(hint);
        } else {
            contentV.setText(content);
            contentV.setSelection(content.length());
        }
        jsonObject = JSON.parseObject(commonJsonStr);

        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report titles skip the empty and unchanged checks; toCheck instead accepts empty
                // text when a picture or video is attached.
                if("举报".equals(title)||"群聊举报".equals(title)){
                    if(toCheck()){
                        toPost();
                    }
                } else {
                    String text = contentV.getText().toString();
                    if ("false".equals(textEmptyAble) && TextUtils.isEmpty(text)) {
                        showToast("输入内容不可为空");
                        return;
                    }
                    // Unchanged text sends nothing; when content is null this never matches,
                    // because equals(null) is false.
                    if (text.equals(content)) {
                        showToast("没有修改哈!");
                        return;
                    }
                    toNet(text);
                    IUtil.addFilter(SimpleEditActivity.this.contentV);
                }
            }
        });
        if ("举报".equals(title)||"群聊举报".equals(title)) {
            siteConfig = Ioc.get(SiteConfig.class);
            picBoxV.setVisibility(View.VISIBLE);
            videoThumbnailV.setUploadType("1");
            picUploadLayoutV.setUploadType("1");
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);
        } else {
            picBoxV.setVisibility(View.GONE);
        }

    }

    /**
     * Non-report path. Posts contentKey mapped to the text, so with the default contentKey of name
     * the request carries name set to the text, plus every key from jsonObject.
     */
    private void toNet(String text) {
        if ("false".equals(textEmptyAble) && TextUtils.isEmpty(text)) {
            return;
        }
        // With no url there is nothing to post: the text goes back to the caller under the extra
        // content and the screen closes.
        if (url == null) {
            Intent intent = getIntent();
            intent.putExtra("content", contentV.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
            return;
        } else {
            Net request = Net.url(url);
            request.param(contentKey, contentV.getText().toString());
            if("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))){
                String token = FMAgent.onEvent(Ioc.getApplicationContext());
                request.param("auth", token);
            }
            if (jsonObject != null) {
                Set<String> set = jsonObject.keySet();
                for (String k : set) {
                    request.param(k, jsonObject.getString(k));
                }
            }
            // On success the text is returned with RESULT_OK under extra content and a toast shows
            // the title with a fixed prefix; on failure the server message is shown and the screen
            // stays open for another try.
            request.post(new Task<Result>() {
                @Override
                public void onResult(Result netResult) {
                    if (netResult.success()) {
                        Intent intent = getIntent();
                        intent.putExtra("content", contentV.getText().toString());
                        setResult(RESULT_OK, intent);
                        showToast("已" + title);
                        finish();
                    } else {
                        showToast(netResult.msg());
                    }
                }
            });
        }

    }


    /**
     * Report path, reached only after toCheck passes. canPost is checked and cleared before the
     * request is built, so a second tap while a request is pending returns at once.
     */
    private void toPost() {
        if (!canPost) {
            return ;
        }
        canPost = false;
        Net request = Net.url(url);
        request.param(contentKey, contentV.getText().toString());
        if("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))){
            String token = FMAgent.onEvent(Ioc.getApplicationContext());
            request.param("auth", token);
        }
        if (jsonObject != null) {
            Set<String> set = jsonObject.keySet();
            for (String k : set) {
                request.param(k, jsonObject.getString(k));
            }
        }
        // Pictures go as their upload ids in pics; for a video, pics carries the thumbnail id
        // instead and video the video id.
        if (mediatype == 1) {
            request.param("pics", picUploadLayoutV.getPicAids());
        }
        // After a video is deleted mediatype stays 2 but getPic returns null, so the request then
        // carries no media parameters.
        if (mediatype == 2&&videoThumbnailV.getPic()!=null) {
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result netResult) {
                if (netResult.success()) {
                    Intent intent = getIntent();
                    intent.putExtra("content", contentV.getText().toString());
                    setResult(RESULT_OK, intent);
                    showToast("已" + title);
                    finish();
                } else {
                    showToast(netResult.msg());
                    canPost = true;
                }
            }

            // A network error reopens posting as a failed result does; on success the flag stays
            // cleared because the activity finishes.
            @Override
            public void onError() {
                super.onError();
                canPost = true;
            }
        });

    }

    /**
     * Returns false with a toast when there is nothing to send or an upload is unfinished. Text,
     * any picture or a visible video area each count as content, so empty text with one picture
     * passes the first check.
     */
    private boolean toCheck() {

        if (TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1 && videoLayoutV.getVisibility()!=View.VISIBLE) {
            showToast("请添加内容或图片!");
            return false;
        }

        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return false;
        }


        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }

        if (!canPost) {
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // Outside report mode no media can be attached, so any OK result only resets mediatype.
        if (!"举报".equals(title)&&!"群聊举报".equals(title)) {
            mediatype = 0;
            return;
        }
        // 4097-4099: picture picker results, which may also carry a video
        if (requestCode == 4097 || requestCode == 4098 || requestCode == 4099) {
            // A result marked mediatype 2 carries a JSON array of paths under result, and only its
            // first path is used; anything else, including null data, goes to picUploadLayoutV as
            // pictures.
            if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                JSONArray videos = JSONArray.parseArray(data.getStringExtra("result"));
                videoPath = videos.getString(0);
                mediatype = 2;
                uploadVideo();
            } else {
                mediatype = 1;
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == IntentUtils.code_video_delete) {
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);
            videoThumbnailV.setPic(null);
        }

    }

    @OnClick(net.duohuo.magapp.R.id.video_layout)
    public void videoLayoutClick() {
        if(TextUtils.isEmpty(videoPath)){
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("isDelete", "1");
        startActivityForResult(intent, IntentUtils.code_video_delete);
        overridePendingTransition(net.duohuo.magapp.R.anim.zoomin, net.duohuo.magapp.R.anim.alpha_out);
    }

    /**
     * Swaps the picture area for the video area and hands the file to videoThumbnailV; toCheck
     * later asks the same view through checkUploadVideoOk whether it is ready.
     */
    private void uploadVideo() {
        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }
}
