package com.jallenia.wallpaper.event

/** 首页切换到第 [type] 个 tab */
class DesktopClassEvent(val type: Int)

class FreewallpaperClassifyEvent

class FreewallpaperMainEvent

/** 恢复信息流广告（会员到期、退出登录） */
class AddAdStartFeed

/** 去掉信息流广告（成为会员） */
class RemoveAdStartFeed

/** 登录状态变化 */
class LoginEvent(val isLogin: Boolean)

/** 微信回调：type 1 为授权登录（code），3 为支付（errCode 0 成功） */
class WeChatAuthEvent(val type: Int, val code: String = "", val errCode: Int = -1)

/** 支付宝支付成功 */
class ZFBResultEvent(val type: Int)

/** 动态壁纸换了视频 */
class WallpaperChange

/** 动态壁纸设置完成 */
class WallpaperComplete(val success: Boolean)
