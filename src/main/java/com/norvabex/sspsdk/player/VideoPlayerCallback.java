/*
 * Implements the empty PlayerCallback and only holds the VideoPlayer it was built for.
 */
package com.norvabex.sspsdk.player;

class VideoPlayerCallback implements PlayerCallback {


    final VideoPlayer player;

    VideoPlayerCallback(VideoPlayer player) {
        this.player = player;
    }
}
