// Stand-in for the Pili player's PLOnInfoListener: player events such as the first rendered frame.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
