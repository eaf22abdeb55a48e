package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Intents that open a local file in another app.
 */
public class OpenFileUtil {

    /** Views the file as the type its extension names (any type when unknown). */
    public static Intent openFile(Context context, String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return viewIntent(path, type == null ? "*/*" : type);
    }

    /** Views the file as any type, so the user picks the app. */
    public static Intent getAllIntent(Context context, String path) {
        return viewIntent(path, "*/*");
    }

    static Intent viewIntent(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(new File(path)), type);
        return intent;
    }
}
