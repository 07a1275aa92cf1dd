package com.norvabex.sspsdk.internal.player.view;

import android.content.Context;
import android.view.TextureView;

/** Stands for the ad SDK's texture video view: it keeps the video's size for layout. */
public class VideoTextureView extends TextureView {
    protected int videoWidth;
    protected int videoHeight;

    public VideoTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }
}
