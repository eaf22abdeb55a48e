package net.duohuo.magappx.video.util;

import com.pili.pldroid.player.AVOptions;

/**
 * Player settings shared by the app's video views.
 */
public class Utils {

    /** Options for the player with the decoder choice the caller picked for its stream. */
    public static AVOptions createAVOptions(int codec) {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_MEDIACODEC, codec);
        return options;
    }
}
