package com.jallenia.base.view

import android.app.Dialog
import android.content.Context
import com.cstscomponent.all.R

/**
 * 居中、透明背景的自定义内容对话框。
 */
open class CustomDialog(context: Context) : Dialog(context, R.style.CommonDialog)
