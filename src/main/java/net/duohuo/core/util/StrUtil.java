/*
 * String helpers: camel case to underscore form, and HTML text to styled text.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

public class StrUtil {

    /** "circleId" -> "circle_id". */
    public static String camel2Underline(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            // Each capital gets an underscore before its lower-case form, so "userID" gives
            // "user_i_d" and "Name" gives "_name".
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Html text as styled text; a null text gives an empty one. */
    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}
