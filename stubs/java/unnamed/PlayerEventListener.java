package unnamed;

import com.norvabex.sspsdk.event.player.PlayerEvent;

/** Stands for the ad SDK's listener of player events. */
public interface PlayerEventListener {
    void handle(PlayerEvent event);
}
