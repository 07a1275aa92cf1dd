package com.norvabex.sspsdk.player2;

import android.content.Context;
import android.widget.FrameLayout;

import com.norvabex.sspsdk.internal.player.view.VideoTextureView;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ConfigProvider;

/**
 * Stands for the ad SDK's second player view: the state its VideoPlayer writes, a render view and
 * a once-a-second progress tick to the state listener.
 */
class PlayerImpl extends FrameLayout {
    interface StateListener {
        void onPrepared(ConfigProvider source);
        void onVideoStart(ConfigProvider source);
        void onVideoResume(ConfigProvider source);
        void onBufferingStart(ConfigProvider source);
        void onBufferingEnd(ConfigProvider source);
        void onBufferingUpdate(ConfigProvider source, int percent);
        void onCompletion(ConfigProvider source);
        void onError(ConfigProvider source, int what, int extra);
        void onProgress(ConfigProvider source, int position, int duration);
    }

    /** What VideoPlayer is built with; it leads back to this player. */
    static class PlayerCallbackImpl implements PlayerCallback {
        final PlayerImpl owner;

        PlayerCallbackImpl(PlayerImpl owner) {
            this.owner = owner;
        }
    }

    final VideoTextureView renderView;
    final VideoPlayer videoPlayer;
    final AtomicBoolean started = new AtomicBoolean(false);
    StateListener stateListener;
    ConfigProvider source;
    int currentState;
    int targetState;
    int errorReportState = 1;
    int retryCount;
    int bufferPercent;
    int duration;
    int videoWidth;
    int videoHeight;
    long seekPosition;
    boolean muted;
    private Timer progressTimer;

    PlayerImpl(Context context) {
        super(context);
        renderView = new VideoTextureView(context);
        addView(renderView);
        videoPlayer = new VideoPlayer(new PlayerCallbackImpl(this));
    }

    void startProgressTimer() {
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new ProgressTimerTask(this), 0L, 1000L);
    }

    void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    static void updateProgress(PlayerImpl player) {
        if (player.stateListener != null && player.currentState == 3) {
            player.stateListener.onProgress(player.source, player.videoPlayer.getPosition(), player.duration);
        }
    }
}
