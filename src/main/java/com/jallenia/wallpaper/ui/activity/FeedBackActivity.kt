/*
 * The back arrow finishes the activity, and the submit button calls submit. submit trims both
 * fields and stops with a toast when the content is empty. Otherwise it sends content and contact
 * through ApiHelper inside lifecycleScope; contact is sent as an empty string when left blank. The
 * thank-you toast and finish happen only in the success block given to ApiHelper.onSuccess.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cstscomponent.all.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.click

/**
 * 意见反馈：内容必填，联系方式选填；提交到 feedback/submit，成功后关闭页面。
 */
class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "意见反馈"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvSubmit.click { submit() }
    }

    private fun submit() {
        val content = mDataBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            showToast("请输入反馈内容")
            return
        }
        val params = hashMapOf<String, Any?>(
            "content" to content,
            "contact" to mDataBinding.etContact.text.toString().trim()
        )
        // lifecycleScope cancels the request if the activity is destroyed first.
        lifecycleScope.launch {
            val result = ApiHelper.request { ApiHelper.api.submitFeedback(params) }
            ApiHelper.checkResult(ApiHelper.onSuccess(result) {
                showToast("提交成功，感谢您的反馈")
                finish()
            })
        }
    }

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar
}
