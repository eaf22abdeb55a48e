package net.duohuo.core.util;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

/**
 * The app's folders (under its own cache and files folders) and deleting.
 */
public class FileUtil {

    /** The cache folder: the external one when there is one, else the internal one. */
    public static File getCacheDir() {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /** The root that videos are kept under. */
    public static File getVideoDir() {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    /** A folder of videos below getVideoDir(), e.g. "/.video/". */
    public static File getDirVideo(String name) {
        return new File(getVideoDir(), name);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    /** Deletes the file or folder at path. */
    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}
