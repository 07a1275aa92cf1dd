package com.norvabex.sspsdk;

/** Stands for the ad SDK's video auto-play option: always, or on Wi-Fi only. */
public enum QyVideoPlayOption {
    ALWAYS,
    WIFI
}
