// Stand-in for the Qiniu short-video SDK's PLShortVideoRecorder (a camera device): no camera here,
// so a section records nothing but its being open and closed; concatSections writes the joined
// clip as an empty file at the path given to prepare() and reports it through the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class PLShortVideoRecorder {

    private static final int ERROR_NO_SECTION = -1;
    private static final int ERROR_WRITE = -2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private int sections;
    private boolean recording;

    public void prepare(GLSurfaceView preview, String path) {
        this.path = path;
    }

    public boolean beginSection() {
        if (recording) return false;
        recording = true;
        return true;
    }

    public boolean endSection() {
        if (!recording) return false;
        recording = false;
        sections++;
        return true;
    }

    public boolean deleteLastSection() {
        if (recording || sections == 0) return false;
        sections--;
        return true;
    }

    // No camera, torch, filter or beauty engine: these change nothing.
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void switchCamera() {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void setBuiltinFilter(String name) {
    }

    public void setBeautyEnabled(boolean enabled) {
    }

    public void setRecordSpeed(double speed) {
    }

    public void concatSections(final PLVideoSaveListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sections == 0) {
                    listener.onSaveVideoFailed(ERROR_NO_SECTION);
                    return;
                }
                File file = new File(path);
                try {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    listener.onSaveVideoFailed(ERROR_WRITE);
                    return;
                }
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(file.getAbsolutePath());
            }
        });
    }
}
