/*
 * A bottom sheet for composing a comment; it does not post anything itself. onSend packs the
 * trimmed text, the mentioned users, and a summary of the picked pictures or video into a call on
 * the static commentCallBack, then finishes. onTextChanged is the one place that enables the send
 * button (text, pictures or a video) and writes the text draft. onCreate restores that draft and
 * the mentions. onActivityResult feeds in the results of the mention and media pickers.
 */
package net.duohuo.magappx.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;

/**
 * The comment composer sheet: text with faces and @-mentions, and with extra uploadType "1"
 * pictures or a video. Send hands the comment to the static commentCallBack (the opening screen
 * posts it) and closes; a tap above the sheet closes it. The text and the mentioned users are
 * kept as a draft (CacheUtils.commentKey, commentAtUsers) until the opening screen clears them.
 */
public class CommonCommentActivity extends MagBaseActivity {

    public interface CommentCallBack {
        /** commentType: 0 text, 1 with pictures, 2 with a video; desc: the mentioned users (JSON) */
        void onCommentSuccess(String comment, String item_id, String desc, int commentType, RichContent.Pic cropPic);
    }

    /**
     * Set by the opening screen. onSend calls it on every send and leaves it set.
     */
    public static CommentCallBack commentCallBack;

    /**
     * Request code for the mention picker, told apart from PicUploadLayout.CODE_PICK in
     * onActivityResult.
     */
    static final int CODE_AT = 0x2001;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    /**
     * Local path of the picked video, or null. A non-null value alone enables send. It makes the
     * comment type 2 when videoThumbnailV has a pic.
     */
    String videoPath;
    /**
     * Mentioned users as {user_id, name} objects, in pick order. The list is saved to the draft
     * after each pick.
     */
    JSONArray atUsers = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_comment_activity);
        boolean media = "1".equals(getIntent().getStringExtra("uploadType"));
        picV.setVisibility(media ? View.VISIBLE : View.GONE);
        picUploadLayout.setUploadType("1");
        videoThumbnailV.setUploadType("1");
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.color.grey_bg, true);
        String replyName = getIntent().getStringExtra("replyName");
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText("回复 " + replyName);
        contentV.setHint(commentHint);
        // Restores the draft text saved by onTextChanged, or empty when there is none.
        contentV.setText(CacheUtils.getString(this, CacheUtils.commentKey, ""));
        JSONArray saved = JSONArray.parseArray(CacheUtils.getString(this, CacheUtils.commentAtUsers, "[]"));
        // A null parse keeps the field's empty array, so atUsers is never null.
        if (saved != null) {
            atUsers = saved;
        }
        faceLayout.bindContentView(contentV);
        // Run once so the send button matches the restored draft before any typing.
        onTextChanged();
    }

    public void onTextChanged() {
        // Same test as the empty check in onSend, so an enabled button passes that check.
        send.setEnabled(!TextUtils.isEmpty(contentV.getText().toString().trim()) || !picUploadLayout.getPics().isEmpty() || videoPath != null);
        // Stores the untrimmed text on each call, so closing via onClick keeps what was typed.
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
    }

    public void onFace() {
        // Swaps the face panel and the keyboard: closing the panel brings the keyboard back, and
        // opening it hides the keyboard first.
        if (faceLayout.getVisibility() == View.VISIBLE) {
            faceLayout.hide();
            IUtil.showSoftInput(contentV);
        } else {
            IUtil.hideSoftInput(contentV);
            faceLayout.show();
        }
    }

    public void onSend() {
        String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content) && picUploadLayout.getPics().isEmpty() && videoPath == null) {
            showToast("请输入评论内容");
            return;
        }
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        int commentType = 0;
        RichContent.Pic cropPic = null;
        // A video wins over pictures. With a video whose thumbnail is set, the type is 2 and aid
        // is the thumbnail's. With a video but no thumbnail, picked pictures still make it type 1;
        // with none, it stays 0.
        if (videoPath != null && videoThumbnailV.getPic() != null) {
            commentType = 2;
            cropPic = new RichContent.Pic();
            cropPic.url = videoPath;
            cropPic.aid = videoThumbnailV.getPic().thumbAid;
            cropPic.isUpload = true;
        } else if (!picUploadLayout.getPics().isEmpty()) {
            commentType = 1;
            cropPic = new RichContent.Pic();
            cropPic.url = picUploadLayout.getPics().get(0).path;
            // url is the first picture's path, while aid carries the ids of all picked pictures
            // from getPicAids.
            cropPic.aid = picUploadLayout.getPicAids();
            cropPic.isUpload = true;
        }
        if (commentCallBack != null) {
            // item_id is always empty here. desc is "" with no mentions, else atUsers as a JSON
            // array.
            commentCallBack.onCommentSuccess(content, "", atUsers.isEmpty() ? "" : atUsers.toJSONString(), commentType, cropPic);
        }
        IUtil.hideSoftInput(contentV);
        finish();
    }

    /** Pictures: opens the picker (video too while nothing is picked). */
    public void onImg() {
        picUploadLayout.pick();
    }

    /** The picked video: asks, then takes it out of the comment. */
    public void videoLayoutClick() {
        if (videoPath == null) {
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示", "删除这个视频？", "取消", "删除", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    removeVideo();
                }
            }
        });
    }

    void removeVideo() {
        // Clearing the path and the thumbnail drops the video from both the send check and the
        // comment type. onTextChanged then re-checks the button.
        videoPath = null;
        videoThumbnailV.setPic(null);
        videoLayoutV.setVisibility(View.GONE);
        onTextChanged();
    }

    /** Opens or closes the voice box. */
    public void ivRecordClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The voice box's own button closes it again. */
    public void ivRcordLayoutClick() {
        rlRecordBoxV.setVisibility(View.GONE);
    }

    /** Picks a user to mention. */
    public void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), CODE_AT);
    }

    /** A tap above the sheet closes it, keeping the draft. */
    public void onClick() {
        IUtil.hideSoftInput(contentV);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, not even the picture count.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A pick without a name is dropped. Otherwise the user is stored, the mention list is
        // saved again, and "@name " is inserted at the cursor.
        if (requestCode == CODE_AT && data != null && !TextUtils.isEmpty(data.getStringExtra("name"))) {
            JSONObject user = new JSONObject();
            user.put("user_id", data.getStringExtra("user_id"));
            user.put("name", data.getStringExtra("name"));
            atUsers.add(user);
            CacheUtils.putString(this, CacheUtils.commentAtUsers, atUsers.toJSONString());
            contentV.getText().insert(contentV.getSelectionStart(), "@" + user.getString("name") + " ");
        } else if (requestCode == PicUploadLayout.CODE_PICK && data != null) {
            // mediatype 2 takes the video branch: the first entry of the JSON array in "result"
            // becomes videoPath, and the picture strip is hidden. Any other value goes to the
            // picture strip.
            if (data.getIntExtra("mediatype", 0) == 2) {
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                videoLayoutV.setVisibility(View.VISIBLE);
                picUploadLayout.setVisibility(View.GONE);
                videoThumbnailV.displayVideo(new File(videoPath));
            } else {
                picUploadLayout.setVisibility(View.VISIBLE);
                picUploadLayout.onActivityResult(requestCode, resultCode, data);
            }
        }
        picCountV.setText(picUploadLayout.getPics().isEmpty() ? "" : String.valueOf(picUploadLayout.getPics().size()));
        // Recomputes the send button after any accepted result and saves the draft.
        onTextChanged();
    }
}
