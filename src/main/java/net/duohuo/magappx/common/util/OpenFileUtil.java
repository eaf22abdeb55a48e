package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Intents that open a local file in another app (through the app's file provider from Android 7).
 */
public class OpenFileUtil {

    static final String AUTHORITY = "net.duohuo.magapp.bzsh.fileprovider";

    /** Views the file as the type its extension names (any type when unknown). */
    public static Intent openFile(Context context, String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return viewIntent(context, path, type == null ? "*/*" : type);
    }

    /** Views the file as any type, so the user picks the app. */
    public static Intent getAllIntent(Context context, String path) {
        return viewIntent(context, path, "*/*");
    }

    static Intent viewIntent(Context context, String path, String type) {
        File file = new File(path);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, AUTHORITY, file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type);
        return intent;
    }
}
