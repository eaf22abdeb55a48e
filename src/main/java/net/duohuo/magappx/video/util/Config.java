package net.duohuo.magappx.video.util;

import android.os.Environment;

/**
 * Where the short-video recorder and editor keep their files.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/MagShortVideo/";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
}
