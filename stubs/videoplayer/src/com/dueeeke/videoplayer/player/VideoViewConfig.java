// Stand-in for DKPlayer's VideoViewConfig (the library is not served): the global player settings.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    final AndroidMediaPlayerFactory playerFactory;

    private VideoViewConfig(Builder builder) {
        playerFactory = builder.playerFactory != null ? builder.playerFactory : AndroidMediaPlayerFactory.create();
    }

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Only the player factory is settable; DKPlayer's builder has more options.
     */
    public static class Builder {
        private AndroidMediaPlayerFactory playerFactory;

        public Builder setPlayerFactory(AndroidMediaPlayerFactory factory) { playerFactory = factory; return this; }

        public VideoViewConfig build() { return new VideoViewConfig(this); }
    }
}
