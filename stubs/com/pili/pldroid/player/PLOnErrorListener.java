// Stand-in for the Pili player's PLOnErrorListener: playback failed; true if handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
