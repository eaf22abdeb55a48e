/*
 * Plays a video and holds back paid ones. onCreate wires the player listeners, the seek bar, both
 * list headers and the comment adapter, then load() fetches the video JSON into content, which
 * every later check reads. Every play button goes through play(), which does nothing unless
 * mayPlay() allows it, then starts the player and the progress runnable. That runnable repeats
 * every 500 ms while the video plays, moves the seek bar and, during a trial, pauses at the trial
 * end. A successful purchase reloads content, so the new has_buy value lets play() run.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.dataview.ContentCommentDataView;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video: the player, its description, its head (play count, source, duration, album) and the
 * comments under their order bar. A paid video the user has not bought
 * (has_buy -1) shows the pay box instead of playing: buy it, open the membership page, play its
 * free trial (try_time seconds, after which the box comes back) or, for a member (is_vip 1),
 * play it.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {

    static final String videoView_ = "http://app.example/mag/video/v1/video/videoView";
    static final String buyVideo = "http://app.example/mag/video/v1/video/buyVideo";
    static final String commentList = "http://app.example/mag/video/v1/video/commentList";
    static final String commentAdd = "http://app.example/mag/video/v1/video/commentAdd";
    /**
     * Request codes that tell onActivityResult which screen it started is answering.
     */
    static final int CODE_COMMENT = 1;
    static final int CODE_FULL_SCREEN = 2;

    View blankForStatueV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    FrescoImageView picMp3V;
    PLVideoTextureView videoView;
    MagWebView webView;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    LocalListView listview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    SeekBar seekBar;
    View shadowV;
    View vipBoxV;
    TextView vipToastTextV;
    TextView purchaseV;
    TextView vipOpeningV;
    TextView trySeeV;
    TextView vipPlayV;
    FrescoImageView vipBgV;

    EventBus bus;
    UserPreference preference;
    String pic;
    String contentId;
    String videoPath;
    /**
     * When jumpToComment is "1" or comment_id is not empty, a successful load scrolls the list
     * down to the comments.
     */
    String comment_id;
    String jumpToComment;

    /**
     * Null until the first successful load; while it is null, mayPlay() returns false.
     */
    JSONObject content;
    DataPageAdapter adapter;
    VideoDetailTopDataView topDataView;
    /** The paid video plays only up to its trial end. */
    boolean trying;
    /**
     * The handler uses the main looper, so the progress runnable runs on the UI thread where it
     * may touch views.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    final Runnable progress = new Runnable() {
        @Override
        public void run() {
            long duration = videoView.getDuration();
            long position = videoView.getCurrentPosition();
            // Checks the duration before dividing. For example, position 30000 of a 120000 ms
            // video with a seek bar max of 100 gives progress 25.
            if (duration > 0) {
                seekBar.setProgress((int) (position * seekBar.getMax() / duration));
            }
            // try_time is in seconds, hence the factor 1000: a try_time of 60 ends the trial at
            // position 60000. Clearing trying first makes mayPlay() refuse again and keeps this
            // branch from repeating.
            if (trying && position >= 1000L * SafeJsonUtil.getInteger(content, "try_time")) {
                trying = false;
                videoView.pause();
                showPayBox("试看结束，购买后观看完整视频");
                return;
            }
            // Rescheduled only while the video plays, so pausing or completing ends the loop;
            // play() and the return from full screen post it again.
            if (videoView.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        setTitle("视频详情");
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The cover image stays over the player until the first frame renders.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    picV.setVisibility(View.GONE);
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // On error, the buffering spinner is hidden and the failure toast is shown; play()
                // hides the toast on the next attempt.
                loadingV.setVisibility(View.GONE);
                videoToastDesV.setText("视频加载失败");
                videoToastV.setVisibility(View.VISIBLE);
                return true;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Only the user's drags seek. The progress runnable's own setProgress calls arrive
                // with fromUser false and are ignored. For example, value 50 of max 100 on a
                // 120000 ms video seeks to 60000.
                if (fromUser && videoView.getDuration() > 0) {
                    videoView.seekTo(videoView.getDuration() * value / bar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        picV.loadView(pic, R.color.image_def);
        topDataView = new VideoDetailTopDataView(this);
        listview.addHeaderView(topDataView.getRootView());
        ShowCommentChoiceDataView choiceDataView = new ShowCommentChoiceDataView(this);
        listview.addHeaderView(choiceDataView.getRootView());
        choiceDataView.setData("video");
        choiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean posterOnly) {
                // hidden for a video
            }

            @Override
            public void isHot(boolean hot) {
                // Hot order overwrites any asc or desc value under the same order key, then the
                // comments reload.
                adapter.param("order", "hot");
                adapter.refresh();
            }

            @Override
            public void order(boolean isasc) {
                adapter.param("order", isasc ? "asc" : "desc");
                adapter.refresh();
            }
        });
        // The headers are added before setAdapter, which older ListView versions require. The
        // adapter is assigned before the choice callbacks can fire.
        adapter = new DataPageAdapter(this, commentList, JSONObject.class, ContentCommentDataView.class);
        adapter.param("id", contentId);
        listview.setAdapter(adapter);
        adapter.next();
        load();
    }

    void load() {
        Net net = Net.url(videoView_);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    return;
                }
                content = result.getData();
                errorTipV.setVisibility(View.GONE);
                setTitle(SafeJsonUtil.getString(content, "title"));
                topDataView.setData(SafeJsonUtil.parseBean(content, VideoDetailItem.class));
                // An empty video_url keeps the earlier path instead of clearing it.
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(content, "video_url"))) {
                    videoPath = SafeJsonUtil.getString(content, "video_url");
                }
                picV.loadView(SafeJsonUtil.getString(content, "pic"), R.color.image_def);
                webView.loadFromNet(SafeJsonUtil.getString(content, "des_url"));
                // Only has_buy equal to -1 shows the pay box; any other value hides the box and
                // its shadow.
                if (SafeJsonUtil.getInteger(content, "has_buy") == -1) {
                    showPayBox(SafeJsonUtil.getString(content, "price_str"));
                } else {
                    vipBoxV.setVisibility(View.GONE);
                    shadowV.setVisibility(View.GONE);
                }
                if ("1".equals(jumpToComment) || !TextUtils.isEmpty(comment_id)) {
                    commentLocation();
                }
            }
        });
    }

    /**
     * The toast is the price on load and the trial-end message after a trial. The membership
     * button shows only with a vip_link, the trial button only when try_time is above 0, and
     * member play only when is_vip is 1.
     */
    void showPayBox(String toast) {
        vipBoxV.setVisibility(View.VISIBLE);
        shadowV.setVisibility(View.VISIBLE);
        vipToastTextV.setText(toast);
        vipBgV.loadView(SafeJsonUtil.getString(content, "pic"), R.color.image_def);
        purchaseV.setText("购买 " + SafeJsonUtil.getString(content, "price_str"));
        vipOpeningV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(content, "vip_link")) ? View.GONE : View.VISIBLE);
        trySeeV.setVisibility(SafeJsonUtil.getInteger(content, "try_time") > 0 ? View.VISIBLE : View.GONE);
        vipPlayV.setVisibility(SafeJsonUtil.getInteger(content, "is_vip") == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * For example, has_buy -1 with trying false and is_vip 0 gives false, while the same data with
     * trying true gives true.
     */
    boolean mayPlay() {
        return content != null && (SafeJsonUtil.getInteger(content, "has_buy") != -1 || trying
                || SafeJsonUtil.getInteger(content, "is_vip") == 1);
    }

    void play() {
        if (!mayPlay()) {
            return;
        }
        vipBoxV.setVisibility(View.GONE);
        shadowV.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        videoView.setVideoPath(videoPath);
        videoView.start();
        // Removing any pending run before posting keeps a single progress loop when play is
        // pressed while one is already scheduled.
        handler.removeCallbacks(progress);
        handler.post(progress);
        // Every successful play() is counted as a play, replays included.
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

    public void fullScreenImageClick() {
        // Full screen is refused during a trial, because the trial end is only checked by this
        // screen's progress runnable.
        if (!mayPlay() || trying) {
            return;
        }
        videoView.pause();
        Intent it = new Intent(this, VideoPlayFullScreenActivity.class);
        it.putExtra("videoPath", videoPath);
        it.putExtra("picPath", SafeJsonUtil.getString(content, "pic"));
        it.putExtra("contentId", contentId);
        // The current position travels as a string.
        it.putExtra("videoPross", String.valueOf(videoView.getCurrentPosition()));
        startActivityForResult(it, CODE_FULL_SCREEN);
    }

    /** Buys the video (after login); bought, it is loaded again and plays. */
    public void purchaseClick() {
        // The buy request is sent only after login; a failed buy leaves the screen unchanged.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(buyVideo);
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

    public void vipOpeningClcik() {
        // Opens vip_link in the web screen; showPayBox hides this button when vip_link is empty.
        startActivity(new Intent(this, BaseWebActivity.class).putExtra("url", SafeJsonUtil.getString(content, "vip_link")));
    }

    public void trySeeClick() {
        // Set before play() so that mayPlay() accepts a video that has not been bought.
        trying = true;
        play();
    }

    public void vipPlayClick() {
        play();
    }

    public void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent it = new Intent(getActivity(), CommentActivity.class);
                // The content id goes on the post URL as a query parameter named id.
                it.putExtra("postUrl", commentAdd + "?id=" + contentId);
                startActivityForResult(it, CODE_COMMENT);
            }
        });
    }

    public void commentLocation() {
        // Selecting the position equal to the header count scrolls to the first comment row, just
        // below the two headers.
        listview.setSelection(listview.getHeaderViewsCount());
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results do nothing, so the list and the player stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CODE_COMMENT) {
            adapter.refresh();
            commentLocation();
        } else if (requestCode == CODE_FULL_SCREEN && data != null) {
            // A negative speed shows play-again instead of resuming; any other value is a position
            // to seek to and play from, which also restarts the progress loop.
            long speed = SafeJsonUtil.parseJSONObject(data.getStringExtra("obj")).getLongValue("speed");
            if (speed < 0) {
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                videoView.seekTo(speed);
                videoView.start();
                handler.post(progress);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing and removing the runnable stops the loop while the screen is hidden. On return,
        // playback resumes only through the full-screen result.
        videoView.pause();
        handler.removeCallbacks(progress);
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the base class finishes tearing down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
