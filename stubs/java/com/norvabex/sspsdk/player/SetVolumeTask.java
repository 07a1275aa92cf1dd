package com.norvabex.sspsdk.player;

/** Stands for the ad SDK's volume task: sets both channels of the wrapped player. */
class SetVolumeTask implements Runnable {
    private final MediaPlayerWrapper wrapper;
    private final float volume;

    SetVolumeTask(MediaPlayerWrapper wrapper, float volume) {
        this.wrapper = wrapper;
        this.volume = volume;
    }

    @Override
    public void run() {
        if (wrapper.mediaPlayer != null) wrapper.mediaPlayer.setVolume(volume, volume);
    }
}
