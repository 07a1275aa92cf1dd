/*
 * On each volume change, marks the shared control muted only when the level is exactly zero,
 * applies that level to its player, and swaps the mute button icon.
 */
package com.norvabex.sspsdk.player;

import com.norvabex.sspsdk.R;

class MuteToggleListener2 implements VolumeController.OnVolumeChangeListener {

    final MuteControl2 control;

    MuteToggleListener2(MuteControl2 control) {
        this.control = control;
    }

    @Override
    public void onVolumeChanged(float volume) {
        control.muted = volume == 0f;
        ((VideoPlayer) control.player).setVolume(volume, volume);
        control.muteButton.setImageResource(control.muted ? R.drawable.qy_ic_player_mute : R.drawable.qy_ic_player_unmute);
    }
}
