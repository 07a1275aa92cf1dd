/*
 * Backs the settings screen: a notification switch kept in KeyValueStore, plus rows that open the
 * about screen, the feedback screen, or WebViewActivity with a URL from ConfigHolder.config.
 * initView reads the stored switch state, and lazyLoadData attaches all the listeners.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.content.Intent
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.databinding.FragmentSettingsBinding
import com.jallenia.wallpaper.ui.activity.AboutUsActivity
import com.jallenia.wallpaper.ui.activity.FeedBackActivity
import com.cstscomponent.all.R
import unnamed.ConfigHolder
import unnamed.KeyValueStore

class SettingsFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSettingsBinding>() {
    /**
     * Key that initView reads with a default of false and that the switch listener writes.
     */
    private val notificationKey = "MMKV_NOTIFICATION"
    companion object {}
    override fun getLayoutId(): Int  = R.layout.fragment_settings

    override fun initDataObserver() {

    }

    override fun initView() {
        binding.notificationSwitch.isChecked = KeyValueStore.get(notificationKey,false) as Boolean
    }
    override fun lazyLoadData() {
        // Each toggle is saved at once, with no separate save step.
        binding.notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            KeyValueStore.put(notificationKey,isChecked)
        }
        binding.aboutUsItem.setOnClickListener {
            startActivity(Intent(requireContext(),AboutUsActivity::class.java))
        }

        binding.privacyItem.setOnClickListener {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                // The URL is read from ConfigHolder.config on each click, so later config changes
                // take effect.
                putExtra("url",ConfigHolder.config.privacyUrl)
            })
        }
        // Works like the privacy row but sends agreementUrl under the same "url" extra that
        // WebViewActivity is given.
        binding.agreementItem.setOnClickListener {
            startActivity(Intent(requireContext(),WebViewActivity::class.java).apply {
                putExtra("url", ConfigHolder.config.agreementUrl)
            })
        }
        binding.feedbackItem.setOnClickListener {
            startActivity(Intent(requireContext(), FeedBackActivity::class.java))
        }
    }
}
