package com.norvabex.sspsdk.internal.player.view;

import android.content.Context;
import android.view.SurfaceView;

/** Stands for the ad SDK's surface video view: it keeps the video's size for layout. */
public class BaseVideoView extends SurfaceView {
    protected int scaleType;
    protected int videoWidth;
    protected int videoHeight;

    public BaseVideoView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }
}
