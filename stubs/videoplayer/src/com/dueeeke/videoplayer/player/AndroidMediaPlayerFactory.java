// Stand-in for DKPlayer's AndroidMediaPlayerFactory (the library is not served): makes android.media.MediaPlayer
// players for VideoView.
package com.dueeeke.videoplayer.player;

import android.media.MediaPlayer;

public class AndroidMediaPlayerFactory {
    public static AndroidMediaPlayerFactory create() { return new AndroidMediaPlayerFactory(); }

    MediaPlayer createPlayer() { return new MediaPlayer(); }
}
