/*
 * Plays one course video in a PLVideoTextureView, showing a cover picture until rendering starts.
 * load fills the title card, the column card and the rich text from the fetched content. That JSON
 * is kept in content, which play, the full-screen hand-off and buying all read; play and full
 * screen do nothing while content is null or has_buy is -1. The view fields, listV included, must
 * already hold the layout's views when onCreate uses them. The player pauses on stop and is
 * released on destroy.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.dataview.ContentCommentDataView;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video course: the player over the course text, its title and author, its column's card and
 * its comments below. An unbought course
 * (has_buy -1) shows its price to buy and plays nothing; buying reloads it.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends CourseDetailActivity {

    /**
     * Request code for the full-screen player, distinct from CODE_COMMENT (1) so onActivityResult
     * can tell the two returns apart.
     */
    static final int CODE_FULL_SCREEN = 2;

    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;

    /**
     * The last content fetched successfully; it stays null until then, which blocks play and full
     * screen.
     */
    JSONObject content;
    ColumnVideoTitleDataView titleDataView;
    SpecialColumnInforDataView columnDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_course_detail_activity);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The cover stays over the player until the first frame renders, then it is
                // hidden.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    picV.setVisibility(View.GONE);
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // At the end of the video the replay control appears; play hides it again.
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // On any error the buffering spinner is hidden and the failure toast shown; the
                // toast stays until play is called again.
                loadingV.setVisibility(View.GONE);
                videoToastDesV.setText("视频加载失败");
                videoToastV.setVisibility(View.VISIBLE);
                return true;
            }
        });
        adapter = new DataPageAdapter(this, commentList, JSONObject.class, ContentCommentDataView.class);
        adapter.param("id", contentId);
        titleDataView = new ColumnVideoTitleDataView(this);
        listV.addHeaderView(titleDataView.getRootView());
        columnDataView = new SpecialColumnInforDataView(this);
        listV.addHeaderView(columnDataView.getRootView());
        emptyUnderHeads(emptyLayout);
        listV.setAdapter(adapter);
        emptyTextV.setText("暂无评论");
        // Comments and content are requested together, each on its own.
        adapter.next();
        load();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // A failed fetch shows the error tip and keeps the previous content, so play
                    // can still use it.
                    errorTipV.setVisibility(View.VISIBLE);
                    return;
                }
                content = result.getData();
                errorTipV.setVisibility(View.GONE);
                setTitle(SafeJsonUtil.getString(content, "title"));
                titleDataView.setData(content);
                showColumn(columnDataView, content);
                // The cover is shown again on every load, because a video that played earlier had
                // hidden it.
                picV.setVisibility(View.VISIBLE);
                picV.loadView(SafeJsonUtil.getString(content, "pic_cover"), R.color.image_def);
                webView.loadFromNet(SafeJsonUtil.getString(content, "richtext_url"));
                // Any has_buy value other than -1 counts as bought; 0 and 1 both hide the buy bar
                // and show the play icon.
                boolean bought = SafeJsonUtil.getInteger(content, "has_buy") != -1;
                buylayoutV.setVisibility(bought ? View.GONE : View.VISIBLE);
                buyV.setText(SafeJsonUtil.getString(content, "price_str"));
                stopPlayImage.setVisibility(bought ? View.VISIBLE : View.GONE);
            }
        });
    }

    void play() {
        // The same guard as in fullScreenImageClick: nothing plays before load succeeds or while
        // the course is unbought.
        if (content == null || SafeJsonUtil.getInteger(content, "has_buy") == -1) {
            return;
        }
        // All overlays are cleared before the path is set and start is called, so a replay after
        // an error or after the end looks like a first play.
        stopPlayImage.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        videoView.setVideoPath(SafeJsonUtil.getString(content, "video"));
        videoView.start();
        // Each call counts a play for contentId, so a replay counts as well.
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    public void playIconClick() {
        play();
    }

    public void playAgainClick() {
        play();
    }

    public void playTextviewClick() {
        play();
    }

    /** Plays on in the full-screen player from here; goes on from where that one stopped. */
    public void fullScreenImageClick() {
        if (content == null || SafeJsonUtil.getInteger(content, "has_buy") == -1) {
            return;
        }
        // Paused first, so the position passed on is the point where this player stopped.
        videoView.pause();
        Intent it = new Intent(this, VideoPlayFullScreenActivity.class);
        it.putExtra("videoPath", SafeJsonUtil.getString(content, "video"));
        it.putExtra("picPath", SafeJsonUtil.getString(content, "pic_cover"));
        it.putExtra("contentId", contentId);
        it.putExtra("videoPross", String.valueOf(videoView.getCurrentPosition()));
        startActivityForResult(it, CODE_FULL_SCREEN);
    }

    /** Buys the course (after login): a content is bought here, a column in its own page. */
    public void onBuy() {
        // Login comes first; the purchase logic runs only inside the login callback.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // A course sold only with its column opens column_link in the web page and
                // returns; when there is no link, nothing happens.
                if ("column".equals(SafeJsonUtil.getString(content, "buy_type"))) {
                    String link = SafeJsonUtil.getString(content, "column_link");
                    if (!TextUtils.isEmpty(link)) {
                        startActivity(new Intent(getActivity(), BaseWebActivity.class).putExtra("url", link));
                    }
                    return;
                }
                // Otherwise the content is bought directly, and a successful purchase reruns load
                // so has_buy, the buy bar and the play icon update.
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", contentId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            load();
                        }
                    }
                });
            }
        });
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful full-screen return with data resumes here; a cancel leaves the player
        // paused.
        if (resultCode == RESULT_OK && requestCode == CODE_FULL_SCREEN && data != null) {
            // The extra "obj" is a JSON string whose speed is the position to resume at. For
            // example, a speed of 15000 seeks to 15000 and plays on, while -1 shows the replay
            // control instead.
            long speed = SafeJsonUtil.parseJSONObject(data.getStringExtra("obj")).getLongValue("speed");
            if (speed < 0) {
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                videoView.seekTo(speed);
                videoView.start();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing on stop keeps playback from running while the page is hidden; nothing here
        // resumes it on return.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy tears the activity down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
