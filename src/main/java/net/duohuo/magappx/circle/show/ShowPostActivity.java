/*
 * Collects a post in fields and views while the user writes. Child screens return the topic, vote
 * options, an @name, pictures or a video through onActivityResult, and the location toggle decides
 * whether the caller's coordinates are sent. post checks the parts, sends them in one request and
 * holds canPost false until the reply, so a second tap does nothing meanwhile. After a successful
 * post the screen closes, either at once or when its share window is dismissed. Leaving with text,
 * pictures or a video asks first.
 */
package net.duohuo.magappx.circle.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import butterknife.ButterKnife;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * Writes a post into a show circle: text with faces and @names, pictures or one video, a topic, a
 * vote and the place given by the caller.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    /**
     * Longest text in characters: the counter turns red above it, and post refuses it.
     */
    static final int MAX = 2000;
    /**
     * Request codes told apart in onActivityResult; a picture pick is also passed on to the
     * picture layout.
     */
    static final int CODE_PICK = 4098;
    static final int CODE_TOPIC = 1;
    static final int CODE_VOTE = 2;
    static final int CODE_AT = 3;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;
    View topicLayoutV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    ImageView closeGoodsV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    View voteV;
    TextView voteContentV;
    TextView votetipV;
    View voteDeleteV;
    View votelayout;
    int white;
    /**
     * The counter's colour while the text is within the limit.
     */
    int grey_dark;

    String circleId;
    String topic;
    String vote;
    /**
     * Set while a video is chosen; the video then stands in for the pictures.
     */
    String videoPath;
    /**
     * Whether the caller's coordinates go into the post.
     */
    boolean located;
    /**
     * False while a post request is out.
     */
    boolean canPost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        Intent intent = getIntent();
        circleId = intent.getStringExtra("circle_id");
        String title = intent.getStringExtra("circleTitle");
        // Without a circle title the screen falls back to a default title, and without a hint to a
        // default hint.
        setTitle(TextUtils.isEmpty(title) ? "发布" : title);
        String hint = intent.getStringExtra("hint");
        contentV.setHint(TextUtils.isEmpty(hint) ? "这一刻的想法..." : hint);
        // The navigation bar's action runs post.
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        // the bar's own back handler was bound by getNavigator(); this screen's takes over again
        ButterKnife.bind(this);
        // Pictures and the video upload with the same type, 1.
        picUploadLayoutV.setUploadType("1");
        videoThumbnailV.setUploadType("1");
        videoLayoutV.setVisibility(View.GONE);
        facelayout.bindContentView(contentV);
        facelayout.hide();
        // When the keyboard comes up, the faces panel is hidden.
        commentBar.setOnKeyboardChangeListener(new LayoutChangeLayout.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChange(boolean shown) {
                if (shown) {
                    facelayout.hide();
                }
            }
        });
        // no goods can be added to a show post
        llGoodsV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        // Hidden until a vote is filled in.
        votelayout.setVisibility(View.GONE);
        // A topicTitle extra presets the topic; an empty one means no topic.
        setTopic(intent.getStringExtra("topicTitle"));
        // Shows the counter once at the start, for example 0/2000 when the text starts empty.
        onContentTextChanged();
    }

    /** Counts the text against its limit. */
    public void onContentTextChanged() {
        // Counts characters as they stand; for example, 2001 gives 2001/2000 in red.
        int length = contentV.getText().length();
        showToastV.setText(length + "/" + MAX);
        showToastV.setTextColor(length > MAX ? getResources().getColor(R.color.red) : grey_dark);
    }

    /** Opens the chosen video, where it can be taken out. */
    public void videoLayoutClick() {
        // Only a chosen video can be opened.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("isDelete", "1");
        // onActivityResult drops the video when that screen answers RESULT_OK under this code.
        startActivityForResult(intent, IntentUtils.code_video_delete);
    }

    public void picDefSelect() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        // iscamera 1 is passed to the picker; its answer arrives under CODE_PICK.
        intent.putExtra("iscamera", 1);
        startActivityForResult(intent, CODE_PICK);
    }

    /** Picks the post's topic among the circle's topics. */
    public void topicLayoutClick(View view) {
        Intent intent = new Intent(this, SearchTopicActivity.class);
        intent.putExtra("circle_id", circleId);
        startActivityForResult(intent, CODE_TOPIC);
    }

    /** Adds a vote: its options, one a line. */
    public void onVote(View view) {
        Intent intent = new Intent(this, SimpleEditActivity.class);
        intent.putExtra("title", "投票");
        intent.putExtra("hint", "每行一个选项");
        // The current options are given back for editing, or empty text for a new vote.
        intent.putExtra("content", vote == null ? "" : vote);
        startActivityForResult(intent, CODE_VOTE);
    }

    /**
     * Takes the vote off and shows the add-vote entry again.
     */
    public void onVoteDelete() {
        vote = null;
        votelayout.setVisibility(View.GONE);
        voteV.setVisibility(View.VISIBLE);
    }

    public void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), CODE_AT);
    }

    /** Shows the faces in place of the keyboard, or the keyboard again. */
    public void onFace(View view) {
        // Visible faces switch back to the keyboard; otherwise the keyboard goes before the faces
        // show.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
            IUtil.showSoftInput(contentV);
        } else {
            IUtil.hideSoftInput(contentV);
            facelayout.show();
        }
    }

    /** Puts the caller's place on the post, or takes it off. */
    public void locationClick() {
        // The place comes only from the latitude and longitude extras; if either is empty, the
        // toggle stays as it is.
        if (TextUtils.isEmpty(getIntent().getStringExtra("latitude")) || TextUtils.isEmpty(getIntent().getStringExtra("longitude"))) {
            showToast("未获取到位置");
            return;
        }
        // Each click toggles, and the label says whether the place is on.
        located = !located;
        locPlaceV.setText(located ? "已添加位置" : "添加位置");
    }

    public void naviBackClick() {
        // With no text, pictures or video the screen closes without asking; a topic, vote or place
        // alone does not count.
        if (contentV.getText().length() == 0 && picUploadLayoutV.getPics().size() == 0 && videoPath == null) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示", "确定放弃编辑？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button leaves; any other answer keeps editing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    void setTopic(String name) {
        // An empty name clears the topic; the old chip is always removed first, so at most one
        // shows.
        topic = TextUtils.isEmpty(name) ? null : name;
        topicFlowLayoutV.removeAllViews();
        topicLine.setVisibility(topic == null ? View.GONE : View.VISIBLE);
        if (topic != null) {
            TextView chip = new TextView(this);
            chip.setTextColor(getResources().getColor(R.color.link));
            chip.setText(topic);
            topicFlowLayoutV.addView(chip);
        }
    }

    void post() {
        String content = contentV.getText().toString();
        // Checks run in this order: something to post, the length limit, finished picture uploads,
        // a finished video upload, and no post already out. The first check that fails ends the
        // call.
        if (TextUtils.isEmpty(content) && picUploadLayoutV.getPics().size() < 1 && videoPath == null) {
            showToast("请添加内容或图片!");
            return;
        }
        if (content.length() > MAX) {
            showToast("内容不能超过" + MAX + "字");
            return;
        }
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        if (!canPost) {
            return;
        }
        // Cleared here and set again in onResult or onError, so taps in between are ignored.
        canPost = false;
        Net net = Net.url("http://app.example/mag/circle/v1/show/contentAdd");
        net.param("circle_id", circleId);
        net.param("content", content);
        // A video sends its video and thumbnail aids. Otherwise the picture aids go as pics,
        // including when a video is set but its upload view holds no pic.
        if (videoPath != null && videoThumbnailV.getPic() != null) {
            net.param("video", videoThumbnailV.getPic().videoAid);
            net.param("pics", videoThumbnailV.getPic().thumbAid);
        } else {
            net.param("pics", picUploadLayoutV.getPicAids());
        }
        // topic and vote are sent as they are, possibly null.
        net.param("topic", topic);
        net.param("vote", vote);
        // Coordinates are sent only while the place is toggled on.
        if (located) {
            net.param("latitude", getIntent().getStringExtra("latitude"));
            net.param("longitude", getIntent().getStringExtra("longitude"));
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Any reply frees posting again, success or not.
                canPost = true;
                if (result.success()) {
                    showToast("发布成功");
                    // The result is set first, whichever way the screen then closes.
                    setResult(RESULT_OK);
                    // No data or no sharedata closes the screen straight away.
                    Share share = result.getData() == null ? null : SafeJsonUtil.parseBean(result.getData().getJSONObject("sharedata"), Share.class);
                    if (share == null) {
                        finish();
                        return;
                    }
                    // the new post's share offer; the screen closes with it
                    SharePostPopWindow window = new SharePostPopWindow(ShowPostActivity.this, new ShareConfig(ShowPostActivity.this, share));
                    window.setConfig(result.getData());
                    // Dismissing the share window closes the screen.
                    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                    window.show(ShowPostActivity.this);
                } else {
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request frees posting as well.
                canPost = true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing, a cancelled video screen included.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CODE_PICK) {
            // mediatype 2 marks a video; its path is the first entry of the result JSON array, and
            // the picture layout is hidden in its favour.
            if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                // a video takes the pictures' place
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                picUploadLayoutV.setVisibility(View.GONE);
                videoLayoutV.setVisibility(View.VISIBLE);
                videoThumbnailV.displayVideo(new File(videoPath));
            } else {
                // Any other pick goes to the picture layout to handle.
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == IntentUtils.code_video_delete) {
            // The video is taken out and the picture layout comes back.
            videoPath = null;
            videoThumbnailV.setPic(null);
            videoLayoutV.setVisibility(View.GONE);
            picUploadLayoutV.setVisibility(View.VISIBLE);
        } else if (requestCode == CODE_TOPIC && data != null) {
            // The chosen topic's name replaces the old one.
            setTopic(data.getStringExtra("name"));
        } else if (requestCode == CODE_VOTE && data != null && !TextUtils.isEmpty(data.getStringExtra("content"))) {
            // Trimmed first, so blank lines at the ends are not counted as options. For example,
            // a, b and c on three lines show as a、b、c, with 3 options counted.
            vote = data.getStringExtra("content").trim();
            voteContentV.setText(vote.replace("\n", "、"));
            votetipV.setText(vote.split("\n").length + "个选项");
            votelayout.setVisibility(View.VISIBLE);
            voteV.setVisibility(View.GONE);
        } else if (requestCode == CODE_AT && data != null && data.getStringExtra("name") != null) {
            // Inserts @name and a space at the cursor.
            contentV.getText().insert(contentV.getSelectionStart(), "@" + data.getStringExtra("name") + " ");
        }
    }
}
