// Stand-in for DKPlayer's VideoView (the library is not served): plays a URL with the configured factory's
// android.media.MediaPlayer on a SurfaceView; a failed source leaves the view idle instead of throwing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private MediaPlayer player;
    private String url;
    private boolean prepared, paused;

    public VideoView(Context context) { this(context, null); }

    public VideoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) { this.url = url; }

    public void start() {
        release();
        if (url == null || url.isEmpty()) return;
        player = VideoViewManager.getConfig().playerFactory.createPlayer();
        player.setOnPreparedListener(mp -> { prepared = true; if (!paused) mp.start(); });
        // Errors are only logged and the view stays as it is, whereas DKPlayer's VideoView moves
        // into its error play state.
        player.setOnErrorListener((mp, what, extra) -> { Log.w("VideoView", "play error " + what + "/" + extra); return true; });
        try {
            player.setDataSource(url);
            if (surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) player.setDisplay(surface.getHolder());
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("VideoView", "cannot play " + url, e);
            release();
        }
    }

    public void pause() {
        paused = true;
        if (player != null && prepared && player.isPlaying()) player.pause();
    }

    public void resume() {
        paused = false;
        if (player != null && prepared && !player.isPlaying()) player.start();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
        prepared = paused = false;
    }

    @Override public void surfaceCreated(SurfaceHolder holder) { if (player != null) player.setDisplay(holder); }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override public void surfaceDestroyed(SurfaceHolder holder) { if (player != null) player.setDisplay(null); }
}
