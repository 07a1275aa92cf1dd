/*
 * Registers broadcast receivers for system actions by name, keeping at most one receiver per
 * action, and forwards volume and connectivity changes to a listener. Asking register for the
 * connectivity action first pushes the current connectivity state, then a receiver is registered
 * if none exists for that action; unregister removes it. Each receiver holds the monitor only
 * weakly and reads the listener when a broadcast arrives, then casts it to SystemEventHandler, so
 * any listener set here must implement that type.
 */
package com.norvabex.sspsdk.player2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppContext;
import unnamed.NetworkUtil;

/**
 * System event monitor.
 */
class SystemEventMonitor {

    /**
     * Static, so every new monitor reassigns it and all instances share the one obtained last.
     */
    private static AudioManager audioManager;
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();
    private Listener listener;

    public SystemEventMonitor() {
        audioManager = (AudioManager) AppContext.getContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The music stream's integer volume index widened to float, or -1 when no audio manager was
     * obtained.
     */
    public float getVolume() {
        return audioManager != null
                ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                : -1;
    }

    /**
     * Listen to system events.
     *
     * @param action event name
     */
    public void register(final String action) {
        // Pushes the current connectivity state at once, before any broadcast arrives; this
        // happens on every call, even if a receiver for the action already exists.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && listener != null) {
            ((SystemEventHandler) listener).onEvent(action, NetworkUtil.isNetworkConnected());
        }

        synchronized (this) {
            BroadcastReceiver r = receivers.get(action);
            if (r == null) {
                r = new ActionReceiver(this);
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(action);
                // If registration throws, the action is not stored, so a later register call for
                // it tries again.
                try {
                    AppContext.getContext().registerReceiver(r, intentFilter);
                    receivers.put(action, r);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Stop listening to a system event.
     *
     * @param action event name
     */
    public synchronized void unregister(String action) {
        final BroadcastReceiver r = receivers.get(action);
        if (r != null) {
            // The map entry is dropped only when unregistering succeeds; if it throws, the
            // receiver stays recorded.
            try {
                AppContext.getContext().unregisterReceiver(r);
                receivers.remove(action);
            } catch (Exception ignored) {
            }
        }
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {}

    private static class ActionReceiver extends BroadcastReceiver {

        /**
         * Weak, so a registered receiver does not keep the monitor alive; once the monitor is
         * collected, broadcasts are dropped.
         */
        private final WeakReference<SystemEventMonitor> owner;

        public ActionReceiver(SystemEventMonitor owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final SystemEventMonitor monitor = this.owner.get();
            if (monitor == null) {
                return;
            }

            final Listener listener = monitor.getListener();
            if (listener == null) {
                return;
            }

            final String action = intent.getAction();
            Object value;
            // Only volume and connectivity actions produce a value; any other action registered
            // here reaches no listener.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                value = monitor.getVolume();
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                value = NetworkUtil.isNetworkConnected();
            } else { // ignore others.
                return;
            }
            ((SystemEventHandler) listener).onEvent(action, value);
        }

    }

}
