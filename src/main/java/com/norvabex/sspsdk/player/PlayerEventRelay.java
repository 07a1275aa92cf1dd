/*
 * Forwards each event it receives, cast to PlayerEvent, to the VideoPlayer's event listener, and
 * drops the event when no listener is set.
 */
package com.norvabex.sspsdk.player;

import com.norvabex.sspsdk.event.player.PlayerEvent;

import unnamed.EventCallback;
import unnamed.PlayerEventListener;

class PlayerEventRelay implements EventCallback {
    final MuteControl2 owner;

    PlayerEventRelay(MuteControl2 muteControl) {
        this.owner = muteControl;
    }

    @Override
    public void onEvent(Object e) {
        PlayerEvent event = (PlayerEvent) e;
        VideoPlayer player = (VideoPlayer) owner.player;
        PlayerEventListener playerEventListener = player.getEventListener();
        if (null != playerEventListener) {
            playerEventListener.handle(event);
        }
    }
}
