/*
 * Runs on a Timer thread and uses player.post so reportProgress runs through the player's own
 * queue rather than on the timer thread.
 */
package com.norvabex.sspsdk.player;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final VideoPlayer player;

    ProgressTimerTask(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        player.post(new Runnable() {
            @Override
            public void run() {
                player.reportProgress();
            }
        });
    }
}
