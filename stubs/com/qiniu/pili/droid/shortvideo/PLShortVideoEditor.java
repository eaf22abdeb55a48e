// Stand-in for the Qiniu short-video SDK's PLShortVideoEditor (a video renderer/encoder): no
// encoder here, so filters and mixed audio are not applied; save() reports full progress and
// success with the source path, through the main looper, unless cancelled first.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoEditor {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private boolean saving;

    private final Runnable saveDone = new Runnable() {
        @Override
        public void run() {
            saving = false;
            if (saveListener == null) return;
            saveListener.onProgressUpdate(1f);
            saveListener.onSaveVideoSuccess(setting.sourceFilepath);
        }
    };

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    // No renderer: the preview shows nothing, so filter, audio mix and playback calls change nothing.
    public void setBuiltinFilter(String name) {
    }

    public void setAudioMixFile(String path) {
    }

    public void startPlayback() {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public void save() {
        saving = true;
        handler.post(saveDone);
    }

    public void cancelSave() {
        if (saving) {
            saving = false;
            handler.removeCallbacks(saveDone);
            if (saveListener != null) saveListener.onSaveVideoCanceled();
        }
    }

    /** The source clip's length in ms from its metadata, 0 when it can't be read. */
    public long getDurationMs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(setting.sourceFilepath);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
