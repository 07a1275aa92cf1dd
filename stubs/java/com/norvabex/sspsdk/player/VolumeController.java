package com.norvabex.sspsdk.player;

import android.content.Context;
import android.media.AudioManager;

/** Stands for the ad SDK's volume watcher: the music stream volume as 0..1 and its listeners. */
public class VolumeController {
    public interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }

    public interface ScreenStateListener {
        void onScreenStateChanged(boolean screenOn);
    }

    private final AudioManager audioManager;
    private OnVolumeChangeListener volumeListener;
    private ScreenStateListener screenListener;

    public VolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeChangeListener(OnVolumeChangeListener listener) {
        volumeListener = listener;
    }

    public void setScreenStateListener(ScreenStateListener listener) {
        screenListener = listener;
    }

    public float getVolume() {
        if (audioManager == null) return 0f;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max > 0 ? (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max : 0f;
    }

    /** Tells the volume listener the current volume again. */
    public void reset() {
        if (volumeListener != null) volumeListener.onVolumeChanged(getVolume());
    }

    public void release() {
        volumeListener = null;
        screenListener = null;
    }
}
