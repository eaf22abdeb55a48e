package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Turns the markup of the texts the server sends into styled text:
 * - a link is an HTML anchor, {@code <a href="URL">text</a>}: the text stays, tappable, and opens
 *   URL through the app's router (UrlScheme);
 * - a topic is {@code #name#} (no # or line break inside, at most 30 chars): shown in the link
 *   colour;
 * - a face is {@code [name]} of the face table (the face panel writes these): shown as its
 *   picture; an unknown name such as [图片] stays text.
 */
public class TextFaceUtil {

    static final Map<String, Integer> FACES = new LinkedHashMap<>();

    static {
        FACES.put("[微笑]", R.drawable.face_smile);
        FACES.put("[大笑]", R.drawable.face_laugh);
        FACES.put("[流泪]", R.drawable.face_cry);
        FACES.put("[生气]", R.drawable.face_angry);
        FACES.put("[惊讶]", R.drawable.face_surprise);
        FACES.put("[害羞]", R.drawable.face_shy);
        FACES.put("[赞]", R.drawable.face_good);
        FACES.put("[爱心]", R.drawable.face_heart);
    }

    static final Pattern FACE = Pattern.compile("\\[[^\\[\\]\\s]{1,6}\\]");
    static final Pattern A_LABEL = Pattern.compile(
            "<a\\b[^>]*?\\bhref\\s*=\\s*[\"']?([^\"'\\s>]*)[\"']?[^>]*>(.*?)</a\\s*>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    static final Pattern A_TAG = Pattern.compile("</?a\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    static final Pattern ANY_TAG = Pattern.compile("<[^>]+>");
    static final Pattern TOPIC = Pattern.compile("#[^#\\r\\n]{1,30}#");

    /** The face codes in panel order, each with its picture. */
    public static Map<String, Integer> getFaces() {
        return Collections.unmodifiableMap(FACES);
    }

    /** Post and comment text: links, topics and faces. */
    public static CharSequence parseFaceLink(String text) {
        SpannableStringBuilder builder = links(text);
        topics(builder);
        faces(builder);
        return builder;
    }

    /** Chat text: faces only; anchors and topics stay as typed. */
    public static CharSequence chatParseFaceLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        faces(builder);
        return builder;
    }

    /** Titles: links and topics. */
    public static CharSequence parseTopicLink(String text) {
        SpannableStringBuilder builder = links(text);
        topics(builder);
        return builder;
    }

    /** Notices: links and faces; a #name# stays plain. */
    public static CharSequence parseNoticeLink(String text) {
        SpannableStringBuilder builder = links(text);
        faces(builder);
        return builder;
    }

    /**
     * A title with its labels in front: "置顶" when top is above 0, "精华" when digest is above 0;
     * then links and topics.
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int digest) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (top > 0) {
            label(builder, "置顶", Color.parseColor("#FF5A59"));
        }
        if (digest > 0) {
            label(builder, "精华", Color.parseColor("#FF9A00"));
        }
        builder.append(parseTopicLink(text));
        return builder;
    }

    /** The comment bar's hint: a leading "C" becomes the pen icon. */
    public static CharSequence parseCommentHint(String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder(hint == null ? "" : hint);
        if (builder.length() > 0 && builder.charAt(0) == 'C') {
            builder.setSpan(new ImageSpan(sized(R.drawable.icon_comment_pen, 16), ImageSpan.ALIGN_BASELINE),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Drops the anchor tags and keeps their text. */
    public static String removeALabel(String text) {
        return text == null ? "" : A_TAG.matcher(text).replaceAll("");
    }

    static SpannableStringBuilder links(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        Matcher m = A_LABEL.matcher(text);
        int last = 0;
        while (m.find()) {
            builder.append(text, last, m.start());
            int start = builder.length();
            builder.append(ANY_TAG.matcher(m.group(2)).replaceAll(""));
            builder.setSpan(new LinkSpan(m.group(1)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        builder.append(text, last, text.length());
        return builder;
    }

    static void topics(SpannableStringBuilder builder) {
        Matcher m = TOPIC.matcher(builder);
        while (m.find()) {
            builder.setSpan(new ForegroundColorSpan(linkColor()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static void faces(SpannableStringBuilder builder) {
        Matcher m = FACE.matcher(builder);
        while (m.find()) {
            Integer res = FACES.get(m.group());
            if (res != null) {
                builder.setSpan(new ImageSpan(sized(res, 20), ImageSpan.ALIGN_BOTTOM), m.start(), m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    static void label(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(" ").append(text).append(" ");
        builder.setSpan(new BackgroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
    }

    static Drawable sized(int res, int dp) {
        Context context = Ioc.getApplicationContext();
        Drawable drawable = context.getResources().getDrawable(res);
        int size = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    static int linkColor() {
        return Ioc.getApplicationContext().getResources().getColor(R.color.link);
    }

    /** An anchor's text: link-coloured, not underlined, opens its url. */
    public static class LinkSpan extends ClickableSpan {
        final String url;

        public LinkSpan(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void onClick(View widget) {
            UrlScheme.toUrl(widget.getContext(), url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(linkColor());
            ds.setUnderlineText(false);
        }
    }
}
