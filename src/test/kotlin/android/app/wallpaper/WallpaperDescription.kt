package android.app.wallpaper

/**
 * Host only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which the SDK 35
 * android-all lacks, so WallpaperManager could not even load. Nothing calls it.
 */
class WallpaperDescription
