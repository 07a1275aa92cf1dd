package com.norvabex.sspsdk.player2;

/** Stands for the ad SDK's system event listener: an action and its value (volume, connected). */
interface SystemEventHandler extends SystemEventMonitor.Listener {
    void onEvent(String action, Object value);
}
