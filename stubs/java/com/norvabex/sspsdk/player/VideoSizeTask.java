package com.norvabex.sspsdk.player;

/** Stands for the ad SDK's video size task: hands the size to the player's texture view. */
class VideoSizeTask implements Runnable {
    private final VideoPlayerCallback callback;
    private final int width;
    private final int height;

    VideoSizeTask(VideoPlayerCallback callback, int width, int height) {
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        final VideoPlayer player = callback.player;
        player.post(new Runnable() {
            @Override
            public void run() {
                player.textureView.setVideoSize(width, height);
            }
        });
    }
}
