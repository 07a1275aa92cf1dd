/*
 * Shows a confirmation dialog built from DialogLoginBinding, with the title and content given at
 * construction. The caller registers its action through setOnConfirmListener before showing the
 * dialog. Cancel only dismisses, while confirm dismisses first and then runs that action.
 */
package com.jallenia.wallpaper.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cstscomponent.all.R
import com.jallenia.wallpaper.databinding.DialogLoginBinding

/**
 * 账号页的确认对话框：取消只关闭；确定先关闭，再执行 [setOnConfirmListener] 给的操作。
 */
open class LoginOutDialog(
    context: Context? = null,
    private val title: String = "退出登录",
    private val content: String = "确定要退出当前账号吗？"
) : DialogFragment() {
    /**
     * Defaults to a no-op, so confirming with no listener set just closes the dialog.
     */
    private var onConfirm: () -> Unit = {}

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogLoginBinding.inflate(layoutInflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Dismissing first means the action runs with this dialog already closed.
            dismiss()
            onConfirm()
        }
        return Dialog(requireContext(), R.style.CommonDialog).apply { setContentView(binding.root) }
    }
}
