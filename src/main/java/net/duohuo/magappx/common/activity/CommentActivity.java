/*
 * Lets the user write a comment and posts it. onCreate shows the picture strip only when picsKey
 * is given. The navigator's send action runs send(), which checks the input and the uploads, then
 * posts one request at a time using the posting flag. A successful reply is passed back to the
 * caller as extra "content" and also goes to the static callback.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

/**
 * Writes a comment and posts it to postUrl: the text under contentKey and, when picsKey is given,
 * the uploaded pictures' ids under picsKey. On success the static commentCallBack hears of it and
 * the screen closes with RESULT_OK.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {

    public interface CommentCallBack {
        void onCommentSuccess(String comment, String item_id);
    }

    /** told of the next successful comment */
    public static CommentCallBack commentCallBack;

    @Extra
    String postUrl;
    @Extra(def = "content")
    String contentKey;
    @Extra
    String picsKey;
    @Extra
    String hint;

    EditText contentV;
    PicUploadLayout picUploadLayout;
    /**
     * True while a post is in flight. send() returns early while it is set, so a double tap does
     * not post twice.
     */
    boolean posting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        setTitle("评论");
        contentV = (EditText) findViewById(R.id.contentV);
        picUploadLayout = (PicUploadLayout) findViewById(R.id.picuploadlayout);
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        picUploadLayout.setVisibility(TextUtils.isEmpty(picsKey) ? View.GONE : View.VISIBLE);
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    void send() {
        final String content = contentV.getText().toString().trim();
        // Text is trimmed first, so whitespace with no pictures counts as empty. The text may be
        // empty when pictures are picked.
        if (TextUtils.isEmpty(content) && picUploadLayout.getPics().isEmpty()) {
            showToast("请输入评论内容");
            return;
        }
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (posting) {
            return;
        }
        posting = true;
        Net net = Net.url(postUrl);
        net.param(contentKey, content);
        if (!TextUtils.isEmpty(picsKey)) {
            net.param(picsKey, picUploadLayout.getPicAids());
        }
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cleared on every reply, so a reply without success leaves the screen open for
                // another try.
                posting = false;
                if (result.success()) {
                    if (commentCallBack != null) {
                        // The callback is copied and cleared before it runs, so it fires for one
                        // comment only, and a new one set inside it survives.
                        CommentCallBack callBack = commentCallBack;
                        commentCallBack = null;
                        // item_id is the "id" of the reply's data, or null when the reply has no
                        // data.
                        callBack.onCommentSuccess(content, result.getData() == null ? null : result.getData().getString("id"));
                    }
                    showToast("评论成功");
                    setResult(RESULT_OK, new Intent().putExtra("content", content));
                    finish();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network failure also clears the flag, so the user can send again.
                posting = false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's results go to the picture strip.
        if (requestCode == PicUploadLayout.CODE_PICK) {
            picUploadLayout.onActivityResult(requestCode, resultCode, data);
        }
    }
}
