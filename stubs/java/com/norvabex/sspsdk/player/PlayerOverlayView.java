package com.norvabex.sspsdk.player;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.PlayerApi;

/** Stands for the ad SDK's view laid over a player: it is told the player's state and progress. */
public abstract class PlayerOverlayView extends FrameLayout {
    protected PlayerApi player;

    public PlayerOverlayView(Context context) {
        super(context);
    }

    public abstract void attachPlayer(PlayerApi player);

    protected abstract void onPlayerStateChanged(int state);

    protected abstract void notifyLayout(int percent, int progress, int total, int remaining);

    protected abstract void updateAspectRatio(int videoWidth, int videoHeight);

    protected abstract void onRecycle();

    protected abstract void onRelease();

    void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) updateAspectRatio(width, height);
    }
}
