/*
 * Timer task that, on each tick, hands a progress update for its player to the player's post
 * method, so the update runs wherever post delivers it rather than on the timer thread.
 */
package com.norvabex.sspsdk.player2;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final PlayerImpl target;

    ProgressTimerTask(PlayerImpl target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.post(new Runnable() {
            @Override
            public void run() {
                PlayerImpl.updateProgress(target);
            }
        });
    }

}
