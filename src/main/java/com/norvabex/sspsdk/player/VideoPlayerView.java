/*
 * Overlay for a VideoPlayer that turns its state changes into PlayerListener callbacks and decides
 * when playback may resume. A detached flag, updated by window attach, detach, temporary detach,
 * focus and fade callbacks, gates tryResume along with window visibility and the QyVideoPlayOption
 * network rule. Volume changes from the VolumeController go to the player and the listener, and
 * screen-off pauses unless the option is ALWAYS. The inherited player field is set in
 * attachPlayer, which VideoPlayer.setOverlayView calls.
 */
package com.norvabex.sspsdk.player;

import android.content.Context;

import androidx.annotation.MainThread;

import com.norvabex.sspsdk.QyVideoPlayOption;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NetworkUtil;
import unnamed.PlayerApi;
import unnamed.PlayerListener;

public class VideoPlayerView extends PlayerOverlayView {
    
    private PlayerListener listener;
    /**
     * Mode 1 turns autoplay off; mode 2 registers no volume listener.
     */
    private int mode = 0;
    private boolean autoPlay = true;
    /**
     * Width over height, 16:9 until updateAspectRatio runs.
     */
    private float aspectRatio = 1.7777778F;
    private FadeAnimator fadeAnimator;
    private QyVideoPlayOption playOption = QyVideoPlayOption.ALWAYS;
    /**
     * True until the first state 4, which picks onStart over onResume.
     */
    private final AtomicBoolean firstStart = new AtomicBoolean(true);
    /**
     * Starts true, so tryResume refuses to play before the view is attached, focused or faded in.
     */
    private final AtomicBoolean detached = new AtomicBoolean(true);
    private boolean reuseSurface;
    private final VolumeController volumeController;

    /**
     * Applies each level to the player and reports it with the current config; both steps are
     * skipped until a player is attached.
     */
    private final VolumeController.OnVolumeChangeListener volumeListener = new VolumeController.OnVolumeChangeListener() {
        @Override
        public void onVolumeChanged(float volume) {
            if (player != null) {
                ((VideoPlayer) player).setVolume(volume, volume);
            }
            if (listener != null && player != null) {
                listener.onVolumeChanged(((VideoPlayer) player).getVideoInfo(), volume);
            }
        }
    };

    private final VolumeController.ScreenStateListener screenStateListener = new VolumeController.ScreenStateListener() {
        @Override
        public void onScreenStateChanged(boolean screenOn) {
            if (!screenOn) {
                if (playOption != QyVideoPlayOption.ALWAYS) {
                    pausePlayer();
                }
            }
        }
    };

    /**
     * Fade out marks the view detached and pauses; fade in clears that and tries to resume.
     */
    private final FadeAnimator.FadeListener fadeListener = new FadeAnimator.FadeListener() {
        @Override
        public void onFadeOut() {
            if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
            detached.set(true);
            pausePlayer();
        }

        @Override
        public void onFadeIn() {
            if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
            detached.set(false);
            tryResume();
        }
    };

    public VideoPlayerView(Context context, int mode, boolean reuseSurface) {
        super(context);

        volumeController = new VolumeController(context);
        volumeController.setScreenStateListener(screenStateListener);

        setMode(mode);
        this.reuseSurface = reuseSurface;
    }

    private void setMode(int mode) {
        this.autoPlay = mode != 1;
        this.mode = mode;
        if (this.mode != 2) {
            volumeController.setVolumeChangeListener(volumeListener);
        }
    }

    /**
     * Creates the animator once and binds the fade listener on every call.
     */
    private void startFade() {
        if (fadeAnimator == null) {
            fadeAnimator = new FadeAnimator(this, 1.0f, 200L);
        }
        fadeAnimator.setListener(fadeListener);
    }

    private void releaseVolumeController() {
        if (volumeController != null) {
            volumeController.release();
        }
    }

    private void pausePlayer() {
        if (player != null) {
            ((VideoPlayer) player).pause();
        }
    }

    private void cancelFade() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }


    public void release() {
        if (player != null) {
            ((VideoPlayer) player).release();
        }
        releaseVolumeController();
        cancelFade();
        removeAllViews();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Plays only when a player exists, the window is visible, the view is not detached and the
     * network rule passes: ALWAYS always, WIFI only on Wi-Fi, any other option never. WIFI on a
     * mobile network leaves playback paused.
     */
    public void tryResume() {
        boolean canResume = player != null &&
                getWindowVisibility() == VISIBLE &&
                !detached.get() &&
                (
                        playOption.equals(QyVideoPlayOption.ALWAYS) ||
                                (playOption.equals(QyVideoPlayOption.WIFI) && NetworkUtil.isWifiConnected())
                );

        if (canResume) {
            ((VideoPlayer) player).play();
        }
    }

    /**
     * Forwards total and position to the listener; percent and remaining are not used here.
     */
    @Override
    protected void notifyLayout(int percent, int progress, int total, int remaining) {
        if (listener != null) {
            listener.onProgress(((VideoPlayer) player).getVideoInfo(), total, progress);
        }
    }

    /**
     * 1280 by 720 gives 1.7777778; a height of 0 gives Infinity, or NaN when both are 0, because
     * this is float division.
     */
    @Override
    protected void updateAspectRatio(int videoWidth, int videoHeight) {
        aspectRatio = (float) videoWidth / videoHeight;
    }

    /**
     * Autoplay runs muted; otherwise the controller's current volume is applied. An attached
     * player is required.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            ((VideoPlayer) player).setVolume(0f, 0f);
        } else {
            float volume = volumeController.getVolume();
            ((VideoPlayer) player).setVolume(volume, volume);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
        detached.set(false);
        startFade();
    }

    /**
     * Detaching releases the volume controller as well as pausing.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
        detached.set(true);
        cancelFade();
        releaseVolumeController();
        pausePlayer();
    }

    @Override
    public void onFinishTemporaryDetach() {
        if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
        super.onFinishTemporaryDetach();
        detached.set(false);
        startFade();
    }

    @Override
    public void onStartTemporaryDetach() {
        if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
        detached.set(true);
        super.onStartTemporaryDetach();
        cancelFade();
        pausePlayer();
    }

    /**
     * Focus alone is not enough: focus in an invisible window is treated like losing focus and
     * pauses.
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (player != null) ((VideoPlayer) player).getVideoInfo().getSessionId();
        super.onWindowFocusChanged(focused);
        if (focused && (getWindowVisibility() == VISIBLE)) {
            detached.set(false);
            startFade();
        } else {
            detached.set(true);
            cancelFade();
            pausePlayer();
        }
    }


    @Override
    protected void onRecycle() {

    }

    /**
     * With reuseSurface set, the player's config must already be present, because validate is
     * called on it.
     */
    @Override
    public void attachPlayer(PlayerApi player) {
        this.player = player;
        if (reuseSurface) {
            ((VideoPlayer) player).getVideoInfo().validate();
        }
    }

    /**
     * States -1, 8 and 5 report onError, onStop and onPause and release the volume controller; 1
     * applies the autoplay volume rule; 2 reports onPrepared; 3 tries to resume once the surface
     * is ready; 4 reports start or resume and resets the controller.
     */
    @MainThread
    @Override
    protected void onPlayerStateChanged(int state) {
        ((VideoPlayer) player).getVideoInfo().getSessionId();
        switch (state) {
            case -1:
                if (listener != null) {
                    listener.onError(((VideoPlayer) player).getVideoInfo(), 0, 0);
                }
                releaseVolumeController();
                break;
            case 8:
                if (listener != null) {
                    listener.onStop(((VideoPlayer) player).getVideoInfo());
                }
                releaseVolumeController();
                break;
            case 1:
                setAutoPlay(autoPlay);
                break;
            case 2:
                if (listener != null) {
                    listener.onPrepared(((VideoPlayer) player).getVideoInfo());
                }
                break;
            case 3:
                tryResume();
                break;
            case 5:
                if (listener != null) {
                    listener.onPause(((VideoPlayer) player).getVideoInfo());
                }
                releaseVolumeController();
                break;
            case 4:
                if (firstStart.getAndSet(false)) { // 第一初始化
                    if (listener != null) {
                        listener.onStart(((VideoPlayer) player).getVideoInfo());
                    }
                } else {
                    if (listener != null) {
                        listener.onResume(((VideoPlayer) player).getVideoInfo());
                    }
                }
                volumeController.reset();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRelease() {

    }
}
