// Stand-in for the Pili player's IMediaController: a controller view attached to a
// PLVideoTextureView, which hands itself over as the player to control.
package com.pili.pldroid.player;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public interface IMediaController {
    void setMediaPlayer(PLVideoTextureView player);
}
