// Stand-in for the Pili player's AVOptions: integer player options by key.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    /** decoder choice (software, hardware, auto) */
    public static final String KEY_MEDIACODEC = "mediacodec";

    private final Map<String, Integer> values = new HashMap<String, Integer>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }
}
