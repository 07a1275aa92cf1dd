package com.norvabex.sspsdk.player;

import android.widget.ImageView;

import unnamed.PlayerApi;

/** Stands for the ad SDK's second mute button state: the player, its button and whether it is muted. */
class MuteControl2 {
    boolean muted;
    PlayerApi player;
    ImageView muteButton;
}
