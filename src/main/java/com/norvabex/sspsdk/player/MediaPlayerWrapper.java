/*
 * Wraps one android MediaPlayer so that every player call is posted to a worker looper, while
 * every player callback is posted to the UI poster and turned into playState changes on the owning
 * VideoPlayer, which is reached by casting the listener to VideoPlayerCallback. Because the player
 * is created by a task posted from the constructor, later posts to the same handler queue behind
 * it and see the instance. A main-looper timeout handler is armed when a source is loaded or
 * buffering starts, and disarmed on prepare, buffering end, reset, stop and release. If it fires
 * first, the timeout is routed through onError as a timeout failure and any later onPrepared is
 * ignored.
 */
package com.norvabex.sspsdk.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdEventType;
import unnamed.AppContext;
import unnamed.EventReporter;
import unnamed.LogHelper;
import unnamed.MainHandler;
import unnamed.NetworkUtil;

class MediaPlayerWrapper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Assigned by setDataSource on the calling thread and used only as a prefix in log lines.
     */
    int sessionId = 0;
    /**
     * Created, driven and nulled by tasks on the worker looper; getDuration and getCurrentPosition
     * also read it from whatever thread calls them.
     */
    MediaPlayer mediaPlayer = null;
    private PlayerCallback listener = null;
    /**
     * Static, so a value set through any wrapper applies to every wrapper the next time the timer
     * is armed; the default is 20000 ms.
     */
    private static int bufferTimeoutMs = 20000;

    /**
     * Set by onTimeout and cleared only when setDataSource loads a new source, so a prepare that
     * finishes after the timeout is dropped.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so onTimeout and the error path it starts run on the main thread
     * rather than on the worker.
     */
    private final Handler timeoutHandler = new Handler(MainHandler.mainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
            case TIMEOUT_MESSAGE:
                onTimeout(MediaPlayerWrapper.this);
                break;
            }
        }
    };
    /**
     * Single worker queue: posted tasks run one at a time in post order, which keeps each player
     * call in the order it was made.
     */
    private final Handler workHandler;

    MediaPlayerWrapper(PlayerCallback l) {
        listener = l;
        workHandler = new Handler(MainHandler.workerLooper());
        setupPlayer();
    }

    /**
     * The player is built inside a posted task, so right after the constructor returns the field
     * may still be null; calls made in the meantime are queued behind this task.
     */
    private void setupPlayer() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnPreparedListener(MediaPlayerWrapper.this);
                mediaPlayer.setOnCompletionListener(MediaPlayerWrapper.this);
                mediaPlayer.setOnBufferingUpdateListener(MediaPlayerWrapper.this);
                mediaPlayer.setOnErrorListener(MediaPlayerWrapper.this);
                mediaPlayer.setOnInfoListener(MediaPlayerWrapper.this);
                mediaPlayer.setOnVideoSizeChangedListener(MediaPlayerWrapper.this);
            }
        });
    }

    /**
     * Marks the timeout before reporting it so onPrepared can tell that the load was already given
     * up; MEDIA_ERROR_TIMED_OUT makes onError choose the timeout failure type.
     */
    static void onTimeout(MediaPlayerWrapper wrapper) {
        wrapper.timedOut.set(true);
        wrapper.onError(wrapper.mediaPlayer, MediaPlayer.MEDIA_ERROR_TIMED_OUT, 0);
    }

    private static final int TIMEOUT_MESSAGE = 110;

    /**
     * Only drops a pending timeout message; it leaves timedOut unchanged.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(TIMEOUT_MESSAGE))
            timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
    }

    /**
     * setDataSource already calls prepareAsync, so this method is for preparing again without
     * loading a new source.
     */
    public void prepare() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null)
                        mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", prepareAsync: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    void setSurface(Surface surface) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(surface);
                    }
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", start: ", e);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. The field is copied to a local first, so a release on the
     * worker between the check and the call cannot null it; returns 0 when there is no player or
     * the call throws.
     */
    int getDuration() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                return player.getDuration();
            }
        } catch (Exception e) {
            LogHelper.log("ssp_media", sessionId + ", getDuration: ", e);
        }
        return 0;
    }

    void pause() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", start: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    /**
     * The timeout is cancelled right away on the caller's thread, before the queued release runs;
     * the field is nulled even if release throws, so later queued calls skip the player.
     */
    void release() {
        cancelTimeout();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer.setSurface(null);
                    mediaPlayer.release();
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", release: ", e);
                }
                mediaPlayer = null;
            }
        });
    }

    /**
     * A failing reset goes through onError, which can start a retry or report a failure.
     */
    void reset() {
        cancelTimeout();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", reset: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });

    }

    void setVolume(float volume) {
        workHandler.post(new SetVolumeTask(this, volume));
    }

    /**
     * Unlike pause and start, a failure here is only logged and not sent to onError.
     */
    void stop() {
        cancelTimeout();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer.stop();
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", stop: ", e);
                }
            }
        });

    }

    int getCurrentPosition() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                return player.getCurrentPosition();
            }
        } catch (Exception e) {
            LogHelper.log("ssp_media", sessionId + ", getCurrentPosition: ", e);
        }
        return 0;
    }

    void start() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", start: ", e);
                    onError(mediaPlayer, -1, 0);
                }

            }
        });

    }

    /**
     * The percentage is not used; the update only triggers a describe call on the UI thread.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (listener != null) {
            MainHandler.uiPoster().post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerCallback callback = (VideoPlayerCallback) listener;
                    callback.player.videoInfo.describe();
                }
            });
        }
    }

    /**
     * Dispatches two states in turn: 8 first, then 9 when the player has a positive totalTime,
     * otherwise 11.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            MainHandler.uiPoster().post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerCallback vpCallback = (VideoPlayerCallback) listener;
                    vpCallback.player.playState = 8;
                    vpCallback.player.dispatchState(vpCallback.player.playState);
                    vpCallback.player.videoInfo.describe();
                    if (vpCallback.player.totalTime > 0) {
                        vpCallback.player.playState = 9;
                    } else {
                        vpCallback.player.playState = 11;
                    }
                    vpCallback.player.dispatchState(vpCallback.player.playState);
                }
            });
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            MainHandler.uiPoster().post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerCallback vpCallback = (VideoPlayerCallback) listener;
                    LogHelper.log("ssp_player", vpCallback.player.videoInfo.describe() + ", onError ——> STATE_ERROR ———— what："
                            + what + ", extra: " + extra, null);
                    // 暂不上报unknown error
                    if (what == -38 || extra == -38) {
                        return;
                    }

                    // Every code except the timeout's -110 is treated as an HTTP error when deciding
                    // on a retry and when reporting.
                    AdEventType errorType = AdEventType.AD_EVENT_FAILURE_HTTP_ERROR;
                    if (what == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        errorType = AdEventType.AD_EVENT_FAILURE_TIMEOUT;
                    }
                    // The player is reset before the retry check, so a retry through loadVideo
                    // starts from a fresh state.
                    if (vpCallback.player.mediaPlayer != null) {
                        vpCallback.player.mediaPlayer.reset();
                    }
                    if (vpCallback.player.mediaPlayer != null && VideoPlayer.shouldRetry(vpCallback.player,
                            vpCallback.player.retryCount, errorType)) {
                        vpCallback.player.loadVideo();
                    } else {
                        // Example: a buffering timeout gives what -110 and extra 0, so the failure
                        // is reported as a timeout with pec "-110" and pem "0", and then state -1
                        // is dispatched.
                        vpCallback.player.playState = -1;
                        HashMap<String, String> errorExtInfo = new HashMap<>();
                        errorExtInfo.put("pec", String.valueOf(what));
                        errorExtInfo.put("pem", String.valueOf(extra));
                        EventReporter.getInstance().reportFailure(vpCallback.player.videoInfo, errorType, errorExtInfo);
                        vpCallback.player.dispatchState(vpCallback.player.playState);
                    }
                }
            });
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            MainHandler.uiPoster().post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerCallback vpCallback = (VideoPlayerCallback) listener;
                    vpCallback.player.videoInfo.describe();
                    switch (what) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        vpCallback.player.playState = 4;
                        vpCallback.player.dispatchState(vpCallback.player.playState);
                        vpCallback.player.videoInfo.describe();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        // Example: buffering in state 5 or 7 gives 7; in any other state, such as
                        // 4, it gives 6.
                        if (vpCallback.player.playState == 5
                                || vpCallback.player.playState == 7) {
                            vpCallback.player.playState = 7;
                            vpCallback.player.videoInfo.describe();
                        } else {
                            vpCallback.player.playState = 6;
                            vpCallback.player.videoInfo.describe();
                        }
                        vpCallback.player.dispatchState(vpCallback.player.playState);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        // The two checks are separate, but at most one can match: 6 becomes 4, 7
                        // becomes 5, and a 4 set by the first check fails the second.
                        if (vpCallback.player.playState == 6) {
                            vpCallback.player.playState = 4;
                            vpCallback.player.dispatchState(vpCallback.player.playState);
                            vpCallback.player.videoInfo.describe();
                        }
                        if (vpCallback.player.playState == 7) {
                            vpCallback.player.playState = 5;
                            vpCallback.player.dispatchState(vpCallback.player.playState);
                            vpCallback.player.videoInfo.describe();
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                        vpCallback.player.videoInfo.describe();
                        break;
                    default:
                        vpCallback.player.videoInfo.describe();
                        break;
                    }
                }
            });
        }
        // Each buffering start restarts the full bufferTimeoutMs wait; if buffering does not end
        // in time, onTimeout reports a timeout.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) { // 开始缓冲
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, bufferTimeoutMs);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) { // 结束缓冲
            timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null && !timedOut.get()) {
            timeoutHandler.removeMessages(TIMEOUT_MESSAGE);

            MainHandler.uiPoster().post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerCallback vpCallback = (VideoPlayerCallback) listener;
                    vpCallback.player.prepared.set(true);
                    vpCallback.player.videoInfo.describe();
                    if (vpCallback.player.playState != 5) {
                        vpCallback.player.playState = 2;
                        vpCallback.player.dispatchState(vpCallback.player.playState);
                        if (vpCallback.player.surfaceReady.get()) {
                            vpCallback.player.playState = 3;
                            vpCallback.player.dispatchState(vpCallback.player.playState);
                        }
                    }
                }
            });
        }
    }

    /**
     * The overlay view is resized on the UI thread, and VideoSizeTask is then handed to the worker
     * poster with the same size.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (listener != null) {
            MainHandler.uiPoster().post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerCallback vpCallback = (VideoPlayerCallback) listener;
                    if (null != vpCallback.player.overlayView) {
                        vpCallback.player.overlayView.setVideoSize(width, height);
                    }
                    MainHandler.workerPoster().execute(new VideoSizeTask(vpCallback, width, height));
                    vpCallback.player.videoInfo.describe();
                }
            });
        }
    }

    /**
     * From API 26 the seek goes to the closest frame; older versions take an int millisecond
     * position.
     */
    void seekTo(long msec) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
                        } else {
                            mediaPlayer.seekTo((int) msec);
                        }
                    }
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", start: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });

    }

    /**
     * Zero or negative values are ignored and the current timeout stays.
     */
    void setBufferTimeout(int bufferTimeoutMs) {
        if (bufferTimeoutMs > 0)
            MediaPlayerWrapper.bufferTimeoutMs = bufferTimeoutMs;
    }

    /**
     * Only the log line and sessionId happen on the calling thread; loading, prepareAsync and
     * arming the timer run in order on the worker. The User-Agent header is the network user agent
     * followed by a player tag and the version name.
     */
    void setDataSource(final int sessionId, @NonNull final String videoUrl) {
        this.sessionId = sessionId;
        LogHelper.log("ssp_player", sessionId + ", data: " + videoUrl, null);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("User-Agent", NetworkUtil.getInstance().getUserAgent() + ";QYPlayer/Android/"
                                + NetworkUtil.getInstance().getVersionName());
                        mediaPlayer.setDataSource(AppContext.getContext(), Uri.parse(videoUrl), headers);
                        mediaPlayer.prepareAsync();
                        // The flag is cleared and the timer restarted only once prepareAsync has
                        // been accepted, so each load gets its own bufferTimeoutMs wait.
                        timedOut.set(false);
                        timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
                        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, bufferTimeoutMs);
                    } else {
                        onError(mediaPlayer, -1, 0);
                    }
                } catch (Exception e) {
                    LogHelper.log("ssp_media", sessionId + ", setDataSource: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }
}
