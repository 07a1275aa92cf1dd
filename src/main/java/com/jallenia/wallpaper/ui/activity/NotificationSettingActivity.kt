/*
 * Shows a list of apps, each with its own notification toggle. The view model publishes the list
 * through appListLive, and the observer hands it to the adapter. A toggle tap comes back through
 * onItemClick, which updates the view model, redraws the list and, when a toggle is switched on,
 * offers to open the system notification page. onResume reloads the data each time the screen
 * comes back, so changes made on that page show up in the list.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.databinding.ActivityNotificationSettingBinding
import com.jallenia.wallpaper.mananger.AppType
import com.jallenia.wallpaper.ui.adapter.NotificationSettingAdapter
import com.jallenia.wallpaper.ui.viewmodel.NotificationSettingModel
import com.cstscomponent.all.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.AppDialogs
import unnamed.DensityUtil
import unnamed.PermissionHelper

class NotificationSettingActivity :
    BaseActivity<NotificationSettingModel, ActivityNotificationSettingBinding>(),
    NotificationSettingAdapter.OnItemClickListener {

    private var adapter = NotificationSettingAdapter(this)

    override fun getLayoutId(): Int = R.layout.activity_notification_setting

    override fun initDataObserver() {
        mViewModel.appListLive.observe(this) {
            adapter.setData(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBinding.toolbar.titleText.text = "灵动岛"
        mDataBinding.toolbar.titleBackground.setBackgroundColor(Color.parseColor("#ffffffff"))
        mDataBinding.toolbar.closeButton.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dpToPx(10))
                .color(Color.TRANSPARENT).build()
        )
        mDataBinding.recyclerView.adapter = adapter

        // The adapter exists from field initialization, but taps reach onItemClick only after this
        // assignment.
        adapter.onItemClickListener = this
    }

    override fun onItemClick(view: View, data: AppType, position: Int, wasEnabled: Boolean) {
        mViewModel.setAppNotificationEnabled(data, wasEnabled)
        // Redraws every row after the view model has been told of the change.
        adapter.notifyDataSetChanged()
        // Only switching a toggle on opens this prompt. The first button does nothing, and the
        // second opens the system notification page for that package.
        if (!wasEnabled) {
            AppDialogs.showDeniedDialog(
                this,
                "温馨提示",
                "只有在系统中打开相应应用通知设置才能生效，是否确定是否开启？",
                "不去了",
                "去看看",
                {},
                {
                    PermissionHelper.openNotificationSettings(this, data.packageName)
                }
            )
        }
    }

    /**
     * Supplies the toolbar's status bar view to the base class.
     */
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume and not just once, the list refreshes after the user
        // returns from the system settings opened in onItemClick.
        mViewModel.initAppData(this)
    }
}
