package com.norvabex.sspsdk.player;

import android.view.View;

/** Stands for the ad SDK's fade watcher of a view; it keeps the listener until cancelled. */
public class FadeAnimator {
    public interface FadeListener {
        void onFadeIn();

        void onFadeOut();
    }

    private final View view;
    private FadeListener listener;

    public FadeAnimator(View view, float alpha, long durationMs) {
        this.view = view;
    }

    public void setListener(FadeListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        listener = null;
        view.animate().cancel();
    }
}
