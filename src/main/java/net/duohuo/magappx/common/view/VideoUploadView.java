package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Shows a chosen video by its first frame and uploads it with that frame as its cover; getPic()
 * then holds the attachment ids the post sends.
 */
public class VideoUploadView extends FrameLayout {

    static final String UPLOAD_URL = API.host + "/mag/common/v1/attachment/upload";

    final ImageView thumbV;
    final TextView stateV;
    String uploadType = "0";
    VideoPic pic;
    boolean uploading;
    // counts the videos shown, so the reply for a replaced one is dropped
    int shown;

    public VideoUploadView(Context context) {
        this(context, null);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbV = new ImageView(context);
        thumbV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbV.setBackgroundResource(R.color.black);
        addView(thumbV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateV = new TextView(context);
        stateV.setTextColor(context.getResources().getColor(R.color.white));
        stateV.setTextSize(12);
        addView(stateV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The "type" the uploads are sent with (the kind of post they belong to). */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    /** True unless an upload is still running. */
    public boolean checkUploadVideoOk() {
        return !uploading;
    }

    /** The uploaded video's ids, or null when there is none (yet). */
    public VideoPic getPic() {
        return pic;
    }

    /** null drops the video. */
    public void setPic(VideoPic pic) {
        this.pic = pic;
        shown++;
        uploading = false;
        if (pic == null) {
            thumbV.setImageDrawable(null);
            stateV.setText("");
        }
    }

    /** Shows the video and uploads it: the video first, then its cover. */
    public void displayVideo(File video) {
        final int id = ++shown;
        pic = null;
        uploading = true;
        stateV.setText("上传中...");
        final File thumb = new File(FileUtil.getCacheDir(), "video_thumb_" + System.currentTimeMillis() + ".jpg");
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame != null) {
            thumbV.setImageBitmap(frame);
            try {
                FileOutputStream out = new FileOutputStream(thumb);
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
            } catch (Exception e) {
                // no cover file: the cover upload fails below
            }
        }
        upload(video, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (id != shown) {
                    return;
                }
                final String videoAid = aid(result);
                if (videoAid == null) {
                    failed();
                    return;
                }
                upload(thumb, new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (id != shown) {
                            return;
                        }
                        String thumbAid = aid(result);
                        if (thumbAid == null) {
                            failed();
                            return;
                        }
                        pic = new VideoPic(videoAid, thumbAid);
                        uploading = false;
                        stateV.setText("");
                    }

                    @Override
                    public void onError() {
                        if (id == shown) {
                            failed();
                        }
                    }
                });
            }

            @Override
            public void onError() {
                if (id == shown) {
                    failed();
                }
            }
        });
    }

    void upload(File file, Task<Result> task) {
        Net net = Net.url(UPLOAD_URL);
        net.param("file", file);
        net.param("type", uploadType);
        net.showProgress(false);
        net.upload(task);
    }

    static String aid(Result result) {
        if (!result.success()) {
            return null;
        }
        String aid = SafeJsonUtil.getString(result.getData(), "aid");
        return aid == null || aid.length() == 0 ? null : aid;
    }

    void failed() {
        uploading = false;
        stateV.setText("上传失败");
    }

    /** A video as the server keeps it: its attachment id and its cover's. */
    public static class VideoPic {
        public String videoAid;
        public String thumbAid;

        public VideoPic(String videoAid, String thumbAid) {
            this.videoAid = videoAid;
            this.thumbAid = thumbAid;
        }
    }
}
