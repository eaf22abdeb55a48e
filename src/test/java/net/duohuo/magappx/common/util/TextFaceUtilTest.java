/*
 * Robolectric tests of TextFaceUtil's parsers, which turn raw post text into spanned text. Anchor
 * tags become link spans, #topic# runs get a foreground colour and known [face] codes become
 * images, with each parser applying its own subset of these rules. Two helpers read spans back:
 * spans() lists the spans of one type over the whole text, and spanned() returns the text a span
 * covers.
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFaceUtilTest {

    /**
     * Casts without checking, so the text must be Spanned; a plain String result would throw
     * ClassCastException here.
     */
    static <T> T[] spans(CharSequence text, Class<T> type) {
        return ((Spanned) text).getSpans(0, text.length(), type);
    }

    static String spanned(CharSequence text, Object span) {
        Spanned s = (Spanned) text;
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    @Test
    public void anchorsBecomeLinksTopicsAreColouredAndKnownFacesArePictures() {
        // Worked case: the anchor and its inner <b> are stripped, leaving one link over "这条". The
        // pair of # split by a line break gets no colour. [微笑] becomes an image while [图片] stays
        // plain text.
        CharSequence text = TextFaceUtil.parseFaceLink(
                "看<a href=\"magapp://showView?id=7\"><b>这条</b></a> #春游# [微笑][图片] #\n#");
        assertEquals("看这条 #春游# [微笑][图片] #\n#", text.toString());
        TextFaceUtil.LinkSpan[] links = spans(text, TextFaceUtil.LinkSpan.class);
        assertEquals(1, links.length);
        assertEquals("这条", spanned(text, links[0]));
        assertEquals("magapp://showView?id=7", links[0].getUrl());
        ForegroundColorSpan[] topics = spans(text, ForegroundColorSpan.class);
        assertEquals(1, topics.length);
        assertEquals("#春游#", spanned(text, topics[0]));
        ImageSpan[] faces = spans(text, ImageSpan.class);
        assertEquals(1, faces.length);
        assertEquals("[微笑]", spanned(text, faces[0]));
    }

    @Test
    public void eachParserAppliesOnlyItsRules() {
        String raw = "<a href='http://a.example/x'>#话题#</a>[赞]";
        // Chat parsing keeps the markup as literal text and only turns [赞] into an image.
        CharSequence chat = TextFaceUtil.chatParseFaceLink(raw);
        assertEquals(raw, chat.toString());
        assertEquals(1, spans(chat, ImageSpan.class).length);

        // Title parsing strips the anchor, then links and colours the topic, but leaves the face
        // code as text.
        CharSequence title = TextFaceUtil.parseTopicLink(raw);
        assertEquals("#话题#[赞]", title.toString());
        assertEquals(1, spans(title, TextFaceUtil.LinkSpan.class).length);
        assertEquals(1, spans(title, ForegroundColorSpan.class).length);
        assertEquals(0, spans(title, ImageSpan.class).length);

        // Notice parsing links and draws faces but gives topics no colour.
        CharSequence notice = TextFaceUtil.parseNoticeLink(raw);
        assertEquals(1, spans(notice, TextFaceUtil.LinkSpan.class).length);
        assertEquals(0, spans(notice, ForegroundColorSpan.class).length);
        assertEquals(1, spans(notice, ImageSpan.class).length);

        // Tag matching ignores case, and null input yields an empty string rather than an
        // exception.
        assertEquals("前#话题#后", TextFaceUtil.removeALabel("前<A HREF=\"u\">#话题#</a>后"));
        assertEquals("", TextFaceUtil.removeALabel(null));
        assertEquals("", TextFaceUtil.parseFaceLink(null).toString());
    }

    @Test
    public void labelsAndCommentHint() {
        // Each flag shows its label when 1 and hides it when -1. The top label is a padded run
        // with a background colour placed before the title; with both flags on it comes before the
        // essence label.
        CharSequence top = TextFaceUtil.parseTopicAndTopLink("标题", 1, -1);
        assertEquals(" 置顶  标题", top.toString());
        assertEquals(1, spans(top, BackgroundColorSpan.class).length);
        CharSequence both = TextFaceUtil.parseTopicAndTopLink("标题", 1, 1);
        assertTrue(both.toString().startsWith(" 置顶   精华  "));
        assertEquals("标题", TextFaceUtil.parseTopicAndTopLink("标题", -1, -1).toString());

        // A leading "C " marker is drawn as an icon image covering the C; text without it gets no
        // image.
        CharSequence hint = TextFaceUtil.parseCommentHint("C 说点什么");
        ImageSpan[] icon = spans(hint, ImageSpan.class);
        assertEquals(1, icon.length);
        assertEquals("C", spanned(hint, icon[0]));
        assertEquals(0, spans(TextFaceUtil.parseCommentHint("说点什么"), ImageSpan.class).length);
    }
}
