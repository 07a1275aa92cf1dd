/*
 * Empty marker type; VideoPlayer casts its instance to reach the owning player.
 */
package com.norvabex.sspsdk.player2;

interface PlayerCallback {}
