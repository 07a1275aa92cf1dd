/*
 * Video view that owns one PlayerController and ties it to the view's lifecycle and surface
 * holder. setVideoPath turns a path into a URI and opens it. Window attach and focus gain request
 * playback, focus loss pauses, and detach releases the player. Surface holder callbacks store the
 * holder, attach it or reopen the last URI, and detach the display when the surface goes away. The
 * player's size callback is passed on to setVideoSize.
 */
package com.norvabex.sspsdk.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import androidx.annotation.RestrictTo;

import com.norvabex.sspsdk.internal.player.view.BaseVideoView;

import java.io.File;

import unnamed.FileHelper;

/**
 * Displays the video.
 */
@SuppressLint("ViewConstructor")
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VideoView extends BaseVideoView {

    private SurfaceHolder         holder;
    private final PlayerController        player = new PlayerController();
    private Uri                           videoUri;

    /**
     * Creates a new instance.
     *
     * @param context  The context.
     */
    public VideoView(Context context, int type) {
        super(context);
        init(context, type);
        setZOrderMediaOverlay(true);
    }

    private void init(Context context, int type) {
        scaleType = 2;
        getHolder().addCallback(new HolderCallback());
        // The controller is bound to the context here, before setVideoPath can call open, which
        // needs it for non-http sources.
        player.init(context);
        player.setCallback(new PlaybackCallbackImpl());
    }

    public void start() {
        player.start();
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        player.setOnErrorListener(l);
    }

    public void mute() { player.mute(); }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This only requests playback; if the player is not prepared yet, onPrepared starts it.
        player.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // release(true) also clears the target, so a later prepare does not start playback by
        // itself.
        player.release(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            player.start();
        } else {
            player.pause();
        }
    }

    public void releasePlayer(boolean cleartargetstate) {
        player.release(cleartargetstate);
    }

    public void setVideoPath(final String path) {
        if (FileHelper.isEmpty(path)) {
            return;
        }
        String uri = path;
        // An absolute path becomes a file URI only if it names an existing regular file; otherwise
        // the raw path is parsed as it is.
        if (path.startsWith("/")) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                uri = Uri.fromFile(file).toString();
            }
        } else if (path.startsWith("android.resource://")) {
            // 支持Android资源文件：android.resource:// => res://
            Uri parseUri = Uri.parse(path);
            uri = (new Uri.Builder()).scheme("res").authority(parseUri.getAuthority()).path(parseUri.getPath()).build().toString();
        }
        videoUri = Uri.parse(uri);
        if (videoUri != null) {
            // holder is null until surfaceCreated runs. In that case the player prepares without a
            // display, and surfaceCreated attaches one later through setDisplay.
            player.open(videoUri, holder, null);
        }
    }

    private final class PlaybackCallbackImpl implements PlayerController.PlaybackCallback {

        @Override
        public void onVideoSizeChanged(int width, int height) {
            VideoView.this.setVideoSize(width, height);
        }
    }

    private final class HolderCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            // Restarts only when playback was requested, so a paused or completed player stays
            // stopped across surface changes.
            if (player.getTargetState() == PlayerController.STATE_PLAYING) {
                start();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            VideoView.this.holder = holder;
            // If the player was released or never opened, setDisplay reopens the last URI with
            // this holder.
            player.setDisplay(holder, null);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the display is detached; the player keeps its source and state.
            player.clearSurface();
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        player.setOnPreparedListener(l);
    }
}
