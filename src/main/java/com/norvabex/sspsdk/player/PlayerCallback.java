/*
 * Empty callback type; VideoPlayer hands an implementation to its MediaPlayerWrapper.
 */
package com.norvabex.sspsdk.player;

interface PlayerCallback {
}
