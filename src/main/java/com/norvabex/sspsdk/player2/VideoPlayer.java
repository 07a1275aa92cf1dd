/*
 * Wraps a MediaPlayer for one video source that has a primary and a backup url, and routes every
 * player callback into the owning PlayerImpl. setSource resets the open counter and opens the
 * primary url; the caller then calls prepare, and onPrepared applies a pending seek and mute, then
 * starts playback if the owner's target state is 3. reopen switches to the backup url and prepares
 * it at once. The listener updates the owner's state code, progress timer, buffer and size fields,
 * and sends a failure report only while the owner's report state is 1.
 */
package com.norvabex.sspsdk.player2;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.util.HashMap;

import unnamed.AdEventType;
import unnamed.ConfigProvider;
import unnamed.AppContext;
import unnamed.EventReporter;
import unnamed.LogHelper;
import unnamed.NetworkUtil;

class VideoPlayer {

    private final MediaListener listener;
    private final PlayerCallback callback;
    private final MediaPlayer mediaPlayer;
    private int videoId;
    private String primaryUrl;
    private String backupUrl;
    private int[] breakpoints;
    private HashMap<String, String> headers;
    /**
     * Count of opens for the current source; 0 means the primary url comes next.
     */
    private int urlIndex = 0;

    VideoPlayer(PlayerCallback callback) {
        this.callback = callback;
        listener = new MediaListener();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
    }

    private void openSource() {
        int startTime = 0;
        if (breakpoints != null && breakpoints.length > urlIndex) {
            startTime = breakpoints[urlIndex];
        }
        try {
            // The first call opens the primary url, later calls fall back to the backup url.
            if (urlIndex++ == 0) {
                // The first open resets the player (a new source may follow an old one) and only
                // sets the data source. The caller must call prepare() itself.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(AppContext.getContext(), Uri.parse(primaryUrl), headers);
            } else {
                // Every open after the first, including repeated reopens, uses the backup url
                // again.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(AppContext.getContext(), Uri.parse(backupUrl), headers);
                // The backup is prepared here at once, so a reopen needs no separate prepare call.
                prepare();
            }
        } catch (Exception e) {
            LogHelper.error("ssp_player", videoId + " setUrl", e);
            // Code -999 sends an open failure down the same path as a player error: state change,
            // listener callback and the failure report.
            listener.onError(mediaPlayer, -999, -1);
        }
    }

    void prepare() {
        // With no primary url nothing is prepared, even if a backup url was set.
        if (primaryUrl == null) {
            return;
        }
        try {
            // Asynchronous; success arrives in onPrepared, a later failure in onError.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onError(mediaPlayer, -999, -1);
        }
    }

    void start() {
        mediaPlayer.start();
    }

    void setSource(ConfigProvider source) {
        // Resetting the counter makes the new source start with its primary url.
        urlIndex = 0;
        videoId = source.getId();
        primaryUrl = source.getPrimaryUrl();
        backupUrl = source.getBackupUrl();
        breakpoints = source.getBreakpoints();
        // Rebuilt for each source; the User-Agent joins the app name and version around a fixed
        // player tag.
        headers = new HashMap<>(1);
        headers.put("User-Agent", NetworkUtil.getInstance().getAppName()
                + ";" + "QYPlayer/Android/" + NetworkUtil.getInstance().getVersion());
        openSource();
    }

    void pause() {
        mediaPlayer.pause();
    }

    void seekTo(long pos) {
        // From API 26 the seek goes to the closest frame; older versions take an int, so the long
        // is cast down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(pos, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo((int) pos);
        }
    }

    boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    void reopen() {
        // Opens the next url; after setSource has opened the primary, this is the backup.
        openSource();
    }

    int getDuration() {
        return mediaPlayer.getDuration();
    }

    void release() {
        mediaPlayer.release();
    }

    void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    int getPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    void setMuted(boolean muted) {
        if (muted) {
            // 0 silences both channels; unmuting restores full relative volume 1.0 on each.
            mediaPlayer.setVolume(0, 0);
        } else {
            mediaPlayer.setVolume(1, 1);
        }
    }

    /**
     * One listener for all MediaPlayer events; each handler reaches the owner by casting the
     * callback, so a callback of any other type throws ClassCastException.
     */
    class MediaListener implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnVideoSizeChangedListener {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
            // The percent is stored on the owner before its listener is notified.
            player.bufferPercent = percent;
            if (player.stateListener != null) {
                player.stateListener.onBufferingUpdate(player.source, percent);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
            // Completion sets state 5 and stops the progress timer, so no progress ticks follow
            // the end.
            player.currentState = 5;
            player.cancelProgressTimer();
            if (player.stateListener != null) {
                player.stateListener.onCompletion(player.source);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Code -38 returns before any state change, timer stop or report.
            if (what == -38) {
                // Ignored error code.
                return true;
            }
            PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
            player.currentState = -1;
            player.cancelProgressTimer();
            if (player.stateListener != null) {
                player.stateListener.onError(player.source, what, extra);
            }
            // Report the failure only once.
            if (player.errorReportState == 1) {
                // Moving from 1 to 2 makes later errors skip the report; if the state is not 1
                // when an error arrives, nothing is reported.
                player.errorReportState = 2;
                HashMap<String, String> map = new HashMap<>(2);
                map.put("pec", String.valueOf(what));
                map.put("pem", String.valueOf(extra));
                // The reported url is the primary one, even when the failing source was the
                // backup.
                map.put("url", player.source.getPrimaryUrl());
                EventReporter.getInstance().reportEvent(player.source,
                        AdEventType.AD_EVENT_FAILURE_HTTP_ERROR, map);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call
            // onCompletion.
            return true;
        }

        /*
         * Rendering start, buffering start and buffering end.
         */
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Rendering start sets state 3 and restarts progress updates.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
                player.currentState = 3;
                player.startProgressTimer();
                if (player.stateListener != null) {
                    // compareAndSet lets only the first rendering start after the flag is cleared
                    // report onVideoStart; later ones report onVideoResume.
                    if (player.started.compareAndSet(false, true)) {
                        player.stateListener.onVideoStart(player.source);
                    } else {
                        player.stateListener.onVideoResume(player.source);
                    }
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
                if (player.stateListener != null) {
                    player.stateListener.onBufferingStart(player.source);
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
                if (player.stateListener != null) {
                    player.stateListener.onBufferingEnd(player.source);
                }
            }
            return true;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
            // A successful prepare clears the owner's retry count and records the duration.
            player.retryCount = 0;
            player.duration = player.videoPlayer.getDuration();
            player.currentState = 2;
            // A pending seek and mute are applied before the listener hears onPrepared.
            if (player.seekPosition > 0) {
                player.videoPlayer.seekTo(player.seekPosition);
            }
            if (player.muted) {
                player.videoPlayer.setMuted(true);
            }
            if (player.stateListener != null) {
                player.stateListener.onPrepared(player.source);
            }
            // Playback starts only when the owner's target state is 3; otherwise the player stays
            // prepared until start is called.
            if (player.targetState == 3) {
                player.videoPlayer.start();
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            PlayerImpl player = ((PlayerImpl.PlayerCallbackImpl) callback).owner;
            player.videoWidth = width;
            player.videoHeight = height;
            // renderView must already be set when the size is first reported, or this throws
            // NullPointerException.
            player.renderView.setVideoSize(width, height);
        }

    }

}
