/*
 * Drives a single MediaPlayer through a small state machine. currentState records what the player
 * is actually doing, while targetState records what the caller last asked for. Requests made
 * before preparation finishes (start, pause, seekTo) only update targetState and pendingSeek, and
 * the internal prepared and seek-complete listeners replay them once the player is ready. open
 * creates or resets the player, installs the internal listeners and starts an asynchronous
 * prepare. Those listeners update both states, then forward to the caller's optional completion,
 * error and prepared listeners and to the size callback. release tears the player down, so the
 * next open builds a fresh one.
 */
package com.norvabex.sspsdk.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Objects;

import unnamed.LogHelper;

/**
 * Video playback processing.
 */
class PlayerController {
    private boolean                             canPause;
    private boolean                             canSeekBack;
    private boolean                             canSeekForward;
    private int                                 bufferPercent;
    private int                                 currentState = STATE_IDLE;
    /**
     * -1 means no deferred seek. seekTo stores a position here only while the player is not in a
     * playback state, and onPrepared reads it.
     */
    private int                                 pendingSeek  = -1;
    /**
     * The state the caller wants. It can run ahead of currentState, and STATE_SEEKTO here marks a
     * seek waiting for preparation.
     */
    private int                                 targetState  = STATE_IDLE;
    private int                                 videoHeight;
    private int                                 videoWidth;
    private PlaybackCallback                    callback;
    private Context                             context;
    private MediaPlayer                         mediaPlayer;
    private MediaPlayer.OnCompletionListener    completionListener;
    private MediaPlayer.OnErrorListener         errorListener;
    private MediaPlayer.OnPreparedListener      preparedListener;
    private Uri                                 videoUri;

    /**
     * Callback when the video size changes.
     */
    interface PlaybackCallback {

        /**
         * Called from both the prepared and the size-changed listeners with the player's current
         * dimensions.
         */
        void onVideoSizeChanged(int width, int height);
    }
    /**
     * 当前状态
     */
    static final int STATE_ERROR       = -1;
    static final int STATE_IDLE        = 0;
    static final int STATE_PREPARING   = 1;
    static final int STATE_PREPARED    = 2;
    static final int STATE_PLAYING     = 3;
    static final int STATE_PAUSED      = 4;
    static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * STATE_SEEKTO serves two roles: as currentState after a seek is issued on a ready player, and
     * as targetState for a seek deferred until preparation.
     */
    static final int STATE_SEEKTO      = 6;

    private final MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferPercent = percent;
        }
    };

    private final MediaPlayer.OnCompletionListener internalCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // Both states move to completed, so VideoView's surfaceChanged, which restarts only a
            // PLAYING target, leaves playback stopped.
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        }
    };

    private final MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
            currentState = STATE_PREPARED;
            canPause = true;
            canSeekBack = true;
            canSeekForward = true;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            // The size is reported before any deferred seek or start is issued.
            if (callback != null) {
                callback.onVideoSizeChanged(videoWidth, videoHeight);
            }
            // Trace: seekTo(5000) before preparation stores pendingSeek 5000 with target SEEKTO.
            // Here currentState is already PREPARED, so seekTo issues the real seek, and the
            // target switches to PLAYING so onSeekComplete starts playback. A deferred seek
            // therefore ends in playback even if pause came before it; a pause after it replaces
            // the target, and the seek is not replayed.
            int seekToPosition = pendingSeek;
            if (targetState == STATE_SEEKTO && seekToPosition >= 0) {
                seekTo(seekToPosition);
                targetState = STATE_PLAYING;
            } else if (targetState == STATE_PLAYING) {
                start();
            }
            // The caller's prepared listener runs last, after the deferred seek or start has been
            // issued.
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        }
    };

    private final MediaPlayer.OnSeekCompleteListener internalSeekListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // Only a PLAYING target resumes here; a seek on a paused player leaves currentState at
            // SEEKTO with playback stopped.
            if (targetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (errorListener != null) {
                errorListener.onError(mp, framework_err, impl_err);
            }
            // Returning true tells MediaPlayer the error is handled, so its completion listener is
            // not called afterwards.
            return true;
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener internalVideoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (callback != null) {
                callback.onVideoSizeChanged(videoWidth, videoHeight);
            }
        }
    };

    private boolean isInPlaybackState() {
        // True for PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED and SEEKTO with a live player.
        // Only in these states are start, pause and seekTo passed straight to MediaPlayer.
        return mediaPlayer != null
            && currentState != STATE_ERROR && currentState != STATE_IDLE
            && currentState != STATE_PREPARING;
    }

    void mute() {
        if (mediaPlayer != null) {
            // A mute before open has no effect because no player exists yet, and a player created
            // after release starts at its default volume.
            mediaPlayer.setVolume(0, 0);
        }
    }

    void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    void clearSurface() {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
            mediaPlayer.setSurface(null);
        }
    }

    int getTargetState() {
        return targetState;
    }

    void pause() {
        if (isInPlaybackState()) {
            // MediaPlayer is only touched when it is actually playing, but the target is recorded
            // in every case, so a pause before preparation stops onPrepared from starting
            // playback.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;
    }

    void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    void seekTo(int msec) {
        if (isInPlaybackState()) {
            // A seek on a ready player is issued at once and sets currentState to SEEKTO;
            // onSeekComplete later resumes playback if the target is PLAYING.
            mediaPlayer.seekTo(msec);
            currentState = STATE_SEEKTO;
        } else {
            pendingSeek = msec;
            targetState = STATE_SEEKTO;
        }
    }

    public void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            try {
                // The player is reset before release, and the field is nulled so the next open
                // creates a new player. Any exception is caught and ignored; if reset or release
                // throws, mediaPlayer and both states keep their old values.
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                currentState = STATE_IDLE;
                // Passing false keeps the target, so a later open still replays what was last
                // requested, such as playing once prepared.
                if (cleartargetstate) {
                    targetState = STATE_IDLE;
                }
            } catch (Exception e) {
            }
        }
    }

    void setDisplay(SurfaceHolder holder, Surface surface) {
        // With a live player and a valid surface, only the display is swapped. Otherwise the
        // stored videoUri is reopened with this holder; if no URI was ever set, open ends in its
        // NullPointerException branch with STATE_ERROR.
        if (mediaPlayer != null && holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
            mediaPlayer.setDisplay(holder);
        } else {
            open(videoUri, holder, null);
        }
    }

    void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // The target is set even when the player is not ready, so onPrepared or a later surface
        // change starts playback then.
        targetState = STATE_PLAYING;
    }

    /**
     * Binds to the context and resets the states.
     *
     * @param context  The context.
     */
    public void init(Context context) {
        // open needs this context for data sources whose URI does not start with http.
        this.context = context;
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    int getCurrentState() {
        return currentState;
    }

    void open(Uri videoUri, SurfaceHolder holder, Surface surface) {
        this.videoUri = videoUri;
        if (holder == null && surface == null) {
            Objects.toString(holder);
            Objects.toString(surface);
        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // While a prepare is in flight the call returns early. The new URI has already been stored
        // above, but the player keeps preparing the previous source.
        if (currentState == STATE_PREPARING) {
            return;
        }
        try {
            // The reused player may already hold a source, so it goes back to idle first.
            mediaPlayer.reset();
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnSeekCompleteListener(internalSeekListener);
            mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeListener);
            // Any URI whose text starts with http, including https, is passed as a string;
            // everything else, such as a file or content URI, is resolved through the context.
            if (this.videoUri.toString().startsWith("http")){
                mediaPlayer.setDataSource(this.videoUri.toString());
            }else {
                mediaPlayer.setDataSource(context, this.videoUri);
            }
            if (holder != null) {
                mediaPlayer.setDisplay(holder);
            }
            if (surface != null) {
                mediaPlayer.setSurface(surface);
                surface.release();
            }
            // The stream type is set before prepareAsync, because MediaPlayer only applies it when
            // it is set before preparation.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            // currentState becomes PREPARING only after prepareAsync returns without throwing;
            // internalPreparedListener later moves it to PREPARED.
            currentState = STATE_PREPARING;
        } catch (IOException ex) {
            LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView on open video IOException error", null);
            // Only this branch calls the error listener, which also sets targetState to ERROR and
            // notifies the caller's listener; the other branches change currentState alone.
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_IO, MediaPlayer.MEDIA_ERROR_IO);
            currentState = STATE_ERROR;
        } catch (IllegalStateException ex) {
            LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView on open video IllegalStateException error", null);
            currentState = STATE_ERROR;
        } catch (IllegalArgumentException ex) {
            LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView on open video IllegalArgumentException error", null);
            // A released surface is retried without any display or surface, using the context form
            // of setDataSource even for http URIs; setDisplay can attach a display afterwards.
            if ("The surface has been released".equals(ex.getMessage())) {
                if (mediaPlayer == null) {
                    currentState = STATE_ERROR;
                } else {
                    try {
                        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
                        mediaPlayer.setOnCompletionListener(internalCompletionListener);
                        mediaPlayer.setOnErrorListener(internalErrorListener);
                        mediaPlayer.setOnSeekCompleteListener(internalSeekListener);
                        mediaPlayer.setOnPreparedListener(internalPreparedListener);
                        mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeListener);
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(context, this.videoUri);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.prepareAsync();
                        currentState = STATE_PREPARING;
                    } catch (IOException e) {
                        LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView on reopen video IOException", null);
                        currentState = STATE_ERROR;
                    } catch (IllegalStateException e) {
                        LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView on reopen video IllegalStateException", null);
                        currentState = STATE_ERROR;
                    } catch (IllegalArgumentException e) {
                        LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView on reopen video IllegalArgumentException", null);
                        currentState = STATE_ERROR;
                    }
                }
            } else {
                currentState = STATE_ERROR;
            }
        } catch (NullPointerException ex) {
            // A null videoUri ends here, for example when setDisplay reopens before any URI was
            // set.
            LogHelper.error("ssp_splash_manager", "IamgeMaxAdVideoView have null point ", null);
            currentState = STATE_ERROR;
        }
    }

    void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }
}
