/*
 * Maps each wallpaper target to WallpaperManager flags; the both-screens type ORs the lock and
 * system bits.
 */
package unnamed

import android.app.WallpaperManager

/**
 * 壁纸的设置位置，[flags] 为 WallpaperManager 的 FLAG_LOCK / FLAG_SYSTEM。
 */
enum class WallpaperType(val flags: Int) {
    LockWallpaper(WallpaperManager.FLAG_LOCK),
    DesktopWallpaper(WallpaperManager.FLAG_SYSTEM),
    DesktopAndLockWallpaper(WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM)
}
