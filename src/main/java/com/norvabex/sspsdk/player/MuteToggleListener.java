/*
 * Keeps mute state in step with volume changes: zero volume counts as muted, the volume goes to
 * both player channels, and the icon is swapped to match.
 */
package com.norvabex.sspsdk.player;

import com.norvabex.sspsdk.R;

class MuteToggleListener implements VolumeController.OnVolumeChangeListener {
    final MuteControl control;

    MuteToggleListener(MuteControl muteControl) {
        this.control = muteControl;
    }

    @Override
    public void onVolumeChanged(float volume) {
        control.muted = (volume == 0);
        ((VideoPlayer) control.player).setVolume(volume, volume);
        control.muteIcon.setImageResource(
            control.muted ? R.drawable.qy_ic_player_mute : R.drawable.qy_ic_player_unmute);
    }
}
