package com.norvabex.sspsdk.player;

import android.widget.ImageView;

import unnamed.PlayerApi;

/** Stands for the ad SDK's mute button state: the player, its icon and whether it is muted. */
class MuteControl {
    boolean muted;
    PlayerApi player;
    ImageView muteIcon;
}
