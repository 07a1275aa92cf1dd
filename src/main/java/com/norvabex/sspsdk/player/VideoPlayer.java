/*
 * Plays one video inside a black FrameLayout, drawing frames through a TextureView and driving a
 * MediaPlayerWrapper through an integer playState that loadVideo, play, pause, release and the
 * surface callbacks move between values. setVideo clears the attempt counters and calls loadVideo,
 * which uses the primary URL first and the backup URL on later attempts, each with its own buffer
 * timeout. State changes are announced through dispatchState, which starts or stops a one-second
 * progress timer and posts the state to the attached overlay on the main thread. The
 * SurfaceTexture is kept when the TextureView lets go of it so it can be handed back later, and
 * release() frees the player, Surface and texture together.
 */
package com.norvabex.sspsdk.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.norvabex.sspsdk.internal.player.view.VideoTextureView;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdEventType;
import unnamed.ConfigProvider;
import unnamed.EventReporter;
import unnamed.LogHelper;
import unnamed.MainHandler;
import unnamed.PlayerApi;
import unnamed.PlayerEventListener;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VideoPlayer extends FrameLayout implements PlayerApi, TextureView.SurfaceTextureListener {

    final VideoTextureView textureView;
    /**
     * Set true once attachSurface has handed the Surface to an existing media player.
     */
    final AtomicBoolean surfaceReady = new AtomicBoolean(false);
    final AtomicBoolean prepared = new AtomicBoolean(false);
    MediaPlayerWrapper mediaPlayer;
    ConfigProvider videoInfo;
    PlayerOverlayView overlayView;
    /**
     * Values match the getters: isIdle 0, isPreparing 2, isPlaying 4, isPausedState 5, isPaused 6,
     * isPausedByUser 7, isProgressing 9, isRecovering 10, isEnded 11; at -1 play() resets the
     * player and reloads.
     */
    int playState = 0;
    /**
     * Number of load attempts started for the current config; setVideo sets it to 0 and loadVideo
     * increments it.
     */
    int retryCount;
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private PlayerEventListener eventListener;
    /**
     * Buffer timeouts indexed by attempt number; a null array or a missing index falls back to
     * 12000.
     */
    private int[] retryTimeouts;
    /**
     * isStateReady is true only at 31; release() puts it back to 30.
     */
    private int loadStage = 30;
    private final FrameLayout container;
    private int currentPosition = 0;
    private int duration = 0;
    private int maxPlayTime = 0;
    /**
     * Upper limit for elapsedMs while ticking in state 9.
     */
    int totalTime = 0;
    /**
     * Milliseconds counted by reportProgress in state 9, also added into getPlaybackTime.
     */
    private int elapsedMs = 0;
    /**
     * Last URL passed to the player, loaded again by play() from state -1.
     */
    private String videoUrl;

    /**
     * Guards timerExecutor and progressTask between stopTimer and dispatchState.
     */
    private final Object lock = new Object();
    private ScheduledExecutorService timerExecutor;
    private TimerTask progressTask;
    private final Context context;
    private PlayerCallback callback = new VideoPlayerCallback(this);

    /**
     * Builds a black container that fills this view and puts the TextureView at child index 0, so
     * overlays added later by setOverlayView draw above the video.
     */
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, null);
        this.context = context;

        // The player lives from construction until release() nulls it; many methods return early
        // once it is null.
        mediaPlayer = new MediaPlayerWrapper(callback);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        this.addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        textureView = new VideoTextureView(context);
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Starts one load attempt: picks the URL and buffer timeout for the current retryCount, gives
     * the session id and URL to the player, then sets state 1 and announces it.
     */
    final void loadVideo() {
        int retryTimeout = 12000;
        // After release() there is no player, so nothing is loaded.
        if (mediaPlayer == null) {
            videoInfo.getSessionId();
            return;
        }

        // Attempt 0 uses the primary URL and reports the loading event; every later attempt uses
        // the backup URL and reports nothing.
        if (retryCount == 0) {
            videoUrl = videoInfo.getUrl();
            EventReporter.getInstance().report(videoInfo, AdEventType.AD_EVENT_LOADING, null);
        } else {
            videoUrl = videoInfo.getBackupUrl();
        }

        // A configured timeout overrides the 12000 default only where that index exists; with
        // {8000, 15000}, attempts run with 8000, 15000, then 12000.
        if (retryTimeouts != null && retryTimeouts.length > retryCount) {
            retryTimeout = retryTimeouts[retryCount];
        }

        // Counted before the data source is set, so while an attempt runs retryCount already
        // includes it.
        retryCount++;
        mediaPlayer.setBufferTimeout(retryTimeout);
        mediaPlayer.setDataSource(videoInfo.getSessionId(), videoUrl);
        playState = 1;
        dispatchState(1);
    }

    /**
     * Allows another attempt if a timeout is configured at index retryCount, or if this is the
     * first attempt and it failed with an HTTP error. With two timeouts, retryCount 1 gives true
     * and 2 gives false; with none, only retryCount 1 plus an HTTP error gives true.
     */
    static boolean shouldRetry(VideoPlayer player, int retryCount, AdEventType event) {
        return (player.retryTimeouts != null && player.retryTimeouts.length > retryCount) ||
                (retryCount == 1 && AdEventType.AD_EVENT_FAILURE_HTTP_ERROR.equals(event));
    }

    /**
     * Needs the texture from onSurfaceTextureAvailable and does nothing without it. The Surface is
     * created once and reused, and errors are logged with the URL rather than thrown.
     */
    private void attachSurface() {
        try {
            if (surfaceTexture == null) {
                return;
            }
            container.setKeepScreenOn(true);
            if (surface == null) {
                surface = new Surface(surfaceTexture);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
                surfaceReady.set(true);
            }

        } catch (Exception e) {
            LogHelper.error("ssp_player", videoUrl + ", open player error:", e);
        }
    }


    public PlayerEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Resumes from states 1, 3, 5 and 7, replays from 8 or 11, reloads after -1, and turns 10 back
     * into 9 without touching the media player; other states do nothing, and exceptions are
     * swallowed.
     */
    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            videoInfo.getSessionId();
            if (this.playState == 1) {
                mediaPlayer.start();
                this.playState = 1;
                dispatchState(1);
            } else if (this.playState == 5) {
                mediaPlayer.start();
                this.playState = 4;
                dispatchState(4);
            } else if (this.playState == 7) {
                mediaPlayer.start();
                this.playState = 6;
                dispatchState(6);
            } else if (this.playState == 8 || this.playState == 11) {
                mediaPlayer.stop();
                mediaPlayer.prepare();
            } else if (this.playState == -1) {
                mediaPlayer.reset();
                attachSurface();
                mediaPlayer.setDataSource(videoInfo.getSessionId(), videoUrl);
            } else if (this.playState == 10) {
                this.playState = 9;
                dispatchState(this.playState);
            } else if (this.playState == 3) {
                mediaPlayer.start();
                this.playState = 4;
            } else {
                videoInfo.getSessionId();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Mirrors play(): states 1, 3 and 4 go to 5, 6 goes to 7, and 9 goes to 10 without pausing the
     * media player; any other state is left alone.
     */
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            videoInfo.getSessionId();
            if (this.playState == 4 ||
                    this.playState == 1 ||
                    this.playState == 3) {
                mediaPlayer.pause();
                this.playState = 5;
                dispatchState(this.playState);
            } else if (this.playState == 6) {
                mediaPlayer.pause();
                this.playState = 7;
                dispatchState(7);
            } else if (this.playState == 9) {
                this.playState = 10;
                dispatchState(this.playState);
            }
        } catch (Exception e) {
            videoInfo.getSessionId();
        }
    }


    public boolean isStateReady() {
        return loadStage == 31;
    }


    /**
     * Stores the timing limits first, because setVideo starts loading straight away.
     */
    public void setPlayInfo(@NonNull ConfigProvider confs, int duration, int maxPlayTime) {
        this.duration = duration;
        this.maxPlayTime = maxPlayTime;
        this.totalTime = confs.getTotalTime();
        this.setVideo(confs);
    }


    /**
     * Adds the player's duration to the milliseconds counted in state 9; returns 0 once the player
     * is released.
     */
    public int getPlaybackTime() {
        return mediaPlayer != null ? mediaPlayer.getDuration() + elapsedMs : 0;
    }

    /**
     * One progress tick. In state 4 the position comes from the player; in state 9 the tick adds
     * 1000 to both position and elapsedMs until elapsedMs reaches totalTime, then dispatches 11.
     * Errors are swallowed.
     */
    protected void reportProgress() {
        try {
            if (this.playState == 4) {
                currentPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
                // A zero duration is divided as 1, so no ArithmeticException; duration 15000 at
                // position 4500 gives 30 percent.
                int nonZeroDuration = duration != 0 ? duration : 1;
                int percent = (currentPosition * 100 / nonZeroDuration);
                // Remaining time is maxPlayTime minus position, unless maxPlayTime is
                // Integer.MAX_VALUE, which is passed through as is.
                overlayView.notifyLayout(percent, currentPosition, duration, maxPlayTime != Integer.MAX_VALUE ? maxPlayTime - currentPosition : Integer.MAX_VALUE);
            } else if (this.playState == 9) {
                // With totalTime 5000, ticks reaching 1000 to 4000 advance the position; the tick
                // reaching 5000 dispatches 11, which stops the timer.
                elapsedMs += 1000;
                if (this.totalTime > elapsedMs) {
                    currentPosition += 1000;
                    int nonZeroDuration = duration != 0 ? duration : 1;
                    int percent = (currentPosition * 100 / nonZeroDuration);
                    overlayView.notifyLayout(percent, currentPosition, duration, maxPlayTime != Integer.MAX_VALUE ? maxPlayTime - currentPosition : Integer.MAX_VALUE);
                } else {
                    dispatchState(11);
                }
            }
        } catch (Exception e) {
            videoInfo.getSessionId();
        }

    }


    public boolean isPaused() {
        return this.playState == 6;
    }


    public boolean isPausedByUser() {
        return this.playState == 7;
    }


    public int getCurrentPosition() {
        return currentPosition;
    }


    public void setVolume(float leftVolume, float rightVolume) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(leftVolume);
            }
        } catch (Exception e) {
            LogHelper.error("ssp_player", "" + videoInfo.getSessionId(), e);
        }
    }

    public boolean isRecovering() {
        return this.playState == 10;
    }

    /**
     * Swaps the overlay: the old one is recycled and removed, the new one is recycled, bound to
     * this player and added full size above the video. Passing the current overlay again only
     * recycles it.
     */
    public void setOverlayView(PlayerOverlayView view) {
        try {
            if (overlayView != view) {
                if (overlayView != null) {
                    overlayView.onRecycle();
                    container.removeView(overlayView);
                }
                overlayView = view;
                overlayView.onRecycle();
                overlayView.attachPlayer(this);
                FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(overlayView, layoutParams);
            } else {
                overlayView.onRecycle();
            }
        } catch (Exception e) {
            videoInfo.getSessionId();
        }
    }

    public boolean isProgressing() {
        return this.playState == 9;
    }

    public boolean isIdle() {
        return this.playState == 0;
    }

    /**
     * Runs under lock so it cannot interleave with scheduling in dispatchState. An executor cannot
     * run tasks after shutdownNow, so both fields are nulled and dispatchState builds fresh ones.
     */
    protected void stopTimer() {
        synchronized (lock) {
            videoInfo.getSessionId();
            if (timerExecutor != null) {
                timerExecutor.shutdownNow();
                timerExecutor = null;
            }
            if (progressTask != null) {
                progressTask.cancel();
                progressTask = null;
            }
        }
    }

    public void setEventListener(@NonNull PlayerEventListener listener) {
        eventListener = listener;
    }


    /**
     * Tears down timer, media player, texture view, Surface and SurfaceTexture, then sets state 0.
     * The player is nulled so later play, pause and load calls return early. The overlay's
     * onRelease sits outside the try, so it runs even if teardown throws.
     */
    public void release() {
        stopTimer();
        loadStage = 30;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (container != null) {
                container.removeView(textureView);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }

            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
            playState = 0;
        } catch (Throwable e) {
            LogHelper.error("ssp_sdk", "releasePlayer", e);
        }
        if (overlayView != null) {
            overlayView.onRelease();
        }
    }


    /**
     * Clears the position and the prepared flag; playState is left unchanged.
     */
    public void reset() {
        try {
            currentPosition = 0;
            prepared.set(false);
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
        } catch (Exception e) {
            LogHelper.error("ssp_player", "" + videoInfo.getSessionId(), e);
        }
    }

    public boolean isPlaying() {
        return this.playState == 4;
    }


    public int getDuration() {
        return duration;
    }


    public boolean isEnded() {
        return this.playState == 11;
    }

    /**
     * The first call keeps the texture and attaches it; later calls give the kept texture back to
     * the TextureView, so the player keeps drawing into the same texture.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        videoInfo.getSessionId();
        if (surfaceTexture == null) {
            surfaceTexture = st;
            attachSurface();
        } else {
            textureView.setSurfaceTexture(surfaceTexture);
        }
        // A surface arriving in state 2 moves playback to 3, on which VideoPlayerView tries to
        // resume; at -1 the state is announced again.
        if (playState == 2) {
            this.playState = 3;
            dispatchState(this.playState);
        } else if (playState == -1) {
            dispatchState(this.playState);
        }
    }

    /**
     * Returns false while a texture is held, so TextureView does not free it and it stays
     * available for reuse; release() frees it instead.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {

    }

    /**
     * Clears the attempt and elapsed counters for the new config and starts the first load.
     */
    public void setVideo(@NonNull ConfigProvider confs) {
        try {
            videoInfo = confs;
            retryTimeouts = confs.getRetryTimeouts();
            elapsedMs = 0;
            retryCount = 0;
            loadVideo();
        } catch (Exception e) {
            videoInfo.getSessionId();
        }
    }

    public ConfigProvider getVideoInfo() {
        return videoInfo;
    }

    /**
     * Colors the container, which covers this view and sits behind the video.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        container.setBackgroundColor(color);
    }


    /**
     * Acts on a state before telling the overlay: -1 and 11 stop the progress timer, 4 restarts
     * it, 5 stops it. It does not set playState; callers do that.
     */
    protected void dispatchState(final int state) {
        videoInfo.getSessionId();
        if (state == -1 || state == 11) {
            stopTimer();
        } else if (state == 4) {
            // Stopping first leaves one schedule running, so repeated 4 dispatches do not stack
            // timers; ticks start at once and repeat every second.
            stopTimer();
            synchronized (lock) {
                videoInfo.getSessionId();
                if (progressTask == null) {
                    progressTask = new ProgressTimerTask(this);
                }
                if (timerExecutor == null) {
                    timerExecutor = Executors.newScheduledThreadPool(1);
                }
                timerExecutor.scheduleAtFixedRate(progressTask, 0L, 1L, TimeUnit.SECONDS);
            }
        } else if (state == 5) {
            stopTimer();
        }
        // The overlay is read when the runnable runs on the main thread, so a swap in between
        // reaches the new overlay.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (overlayView != null) {
                    overlayView.onPlayerStateChanged(state);
                }
            }
        });
    }

    public boolean isPausedState() {
        return this.playState == 5;
    }

    public int getMaxPlayTime() {
        return maxPlayTime;
    }

    public boolean isPreparing() {
        return this.playState == 2;
    }

    public void seekTo(long position) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
            }
        } catch (Exception e) {
            LogHelper.error("ssp_player", "" + videoInfo.getSessionId(), e);
        }
    }
}
