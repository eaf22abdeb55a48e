/*
 * Checks SafeJsonUtil's reads on one parsed object. Keys joined by dots step through nested
 * objects, and numeric parts index into arrays. A path that misses gives "", 0, false or an empty
 * array rather than an exception.
 */
package net.duohuo.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class SafeJsonUtilTest {

    /**
     * Numbers and flags are held as strings ("12", "true", "0") so the conversions in getInteger
     * and getBoolean are exercised.
     */
    JSONObject json = JSON.parseObject("{\"user\":{\"name\":\"Ann\",\"vip\":1},\"pic_list\":[{\"pic\":\"p0\"}],"
            + "\"audio_list\":[\"7\",\"8\"],\"n\":\"12\",\"yes\":\"true\",\"no\":\"0\"}");

    @Test
    public void readsDottedPathsThroughObjectsAndArrays() {
        assertEquals("Ann", SafeJsonUtil.getString(json, "user.name"));
        assertEquals("p0", SafeJsonUtil.getString(json, "pic_list.0.pic"));
        // Index 3 is past the one-element array, so the read gives "".
        assertEquals("", SafeJsonUtil.getString(json, "pic_list.3.pic"));
        // Stepping below a string value also gives "".
        assertEquals("", SafeJsonUtil.getString(json, "user.name.first"));
        // getString accepts an array too, with the index given as a string key.
        assertEquals("8", SafeJsonUtil.getString(SafeJsonUtil.getJSONArray(json, "audio_list"), "1"));
        assertEquals(12, SafeJsonUtil.getInteger(json, "n"));
        assertEquals(0, SafeJsonUtil.getJSONArray(json, "missing").size());
        assertEquals("p0", SafeJsonUtil.getJSONObjectFromArray(SafeJsonUtil.getJSONArray(json, "pic_list"), 0).getString("pic"));
    }

    @Test
    public void booleansAreOneOrTrue() {
        // A number 1 and the string "true" read as true; "0" and a missing key read as false.
        assertTrue(SafeJsonUtil.getBoolean(json, "user.vip"));
        assertTrue(SafeJsonUtil.getBoolean(json, "yes"));
        assertFalse(SafeJsonUtil.getBoolean(json, "no"));
        assertFalse(SafeJsonUtil.getBoolean(json, "missing"));
        assertTrue(SafeJsonUtil.getBoolean("1"));
        assertFalse(SafeJsonUtil.getBoolean((Object) null));
    }
}
