package com.jallenia.wallpaper.dialog

import android.content.Context

/** 注销账号的确认对话框 */
class LoginCancelDialog(context: Context? = null) :
    LoginOutDialog(context, "注销账号", "注销后账号及其数据将被删除且无法恢复，确定要注销吗？")
