package com.norvabex.sspsdk.event.player;

/** Stands for the ad SDK's player event: its kind. */
public class PlayerEvent {
    public final int type;

    public PlayerEvent(int type) {
        this.type = type;
    }
}
