/*
 * Watches touches passing to its children. Once a vertical move is accepted, it takes over the
 * gesture and reports scroll deltas to listeners, and it reports a tap when the finger lifts where
 * it went down.
 */
package com.norvabex.sspsdk.ui.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import unnamed.TouchDelegate;

public class TouchInterceptLayout extends FrameLayout implements TouchDelegate {
    public interface TouchListener {
        void onScroll(float dx, float dy);
        void onTap();
    }

    private TouchDelegate delegate;
    private Set<TouchListener> touchListeners;
    private boolean scrollEnabled = false;

    /**
     * lastPos is the raw position of the previous event and feeds each delta; downPos and upPos
     * are kept only for the tap check.
     */
    private float[] lastPos = new float[2];
    private float[] downPos = new float[2];
    private float[] upPos = new float[2];

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
        initListeners();
    }

    private void initListeners() {
        touchListeners = new HashSet<>();
    }

    @Override
    public boolean tryScroll(boolean forward) {
        // Without a delegate no scroll is ever accepted, so moves are never intercepted.
        return delegate != null && delegate.tryScroll(forward);
    }

    public void addTouchListener(TouchListener l) {
        touchListeners.add(l);
    }

    /**
     * Listeners are dropped on detach, so they must be added again after the view is attached
     * again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        touchListeners.clear();
    }

    /**
     * Also moves lastPos forward, so each call gives the change since the previous event. Example:
     * last (100, 200), raw (103, 195) gives (3, -5).
     */
    private float[] computeDelta(MotionEvent motionEvent) {
        float[] delta = new float[2];
        delta[0] = motionEvent.getRawX() - lastPos[0];
        delta[1] = motionEvent.getRawY() - lastPos[1];
        lastPos[0] = motionEvent.getRawX();
        lastPos[1] = motionEvent.getRawY();
        return delta;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Positions are cut to whole pixels, so the tap check on lift compares whole-pixel
                // coordinates.
                downPos[0] = lastPos[0] = (int) event.getRawX();
                downPos[1] = lastPos[1] = (int) event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float[] delta = computeDelta(event);
                // A move counts only when it exceeds 1 pixel on either axis. A negative dy, the
                // finger moving up, asks for a forward scroll; once this returns true, later moves
                // go to onTouchEvent.
                if ((Math.abs(delta[0]) > 1 || Math.abs(delta[1]) > 1) && scrollEnabled && tryScroll(delta[1] < 0))
                    return true;

                break;
            case MotionEvent.ACTION_UP:
                upPos[0] = (int) event.getRawX();
                upPos[1] = (int) event.getRawY();
                // A tap needs the exact same whole-pixel position at up as at down; any drift,
                // even one pixel, suppresses it.
                if (upPos[0] == downPos[0] && upPos[1] == downPos[1]) {
                    for (TouchListener l: touchListeners) {
                        l.onTap();
                    }
                }

                return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float[] delta = computeDelta(event);
            // Listeners are told about a move only while the delegate accepts the scroll in that
            // direction; a zero dy asks for a backward scroll.
            if (scrollEnabled && tryScroll(delta[1] < 0)) {
                for (TouchListener l: touchListeners) {
                    l.onScroll(delta[0], delta[1]);
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setDelegate(TouchDelegate delegate) {
        this.delegate = delegate;
    }
}
