/*
 * Lists app types with each installed app's icon and label, plus a check image that reflects
 * whether that app's notifications are enabled. setData swaps in the list and takes a snapshot of
 * installed packages. onBindViewHolder matches each row to that snapshot by package name and asks
 * NotificationSettingModel for the current state. A tap on the check image goes to
 * onItemClickListener along with the row's position and the state read at bind time. setData has
 * to run before any bind because the package snapshot is lateinit. Until then data is empty, so no
 * rows are bound.
 */
package com.jallenia.wallpaper.ui.adapter

import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.wallpaper.databinding.ItemNotificationSettingBinding
import com.jallenia.wallpaper.mananger.AppType
import com.jallenia.wallpaper.ui.viewmodel.NotificationSettingModel
import com.cstscomponent.all.R
import unnamed.Utils
import unnamed.click

class NotificationSettingAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<NotificationSettingAdapter.NotificationSettingHolder>() {

    private var data = ArrayList<AppType>()
    /**
     * Assigned only in setData. Apps installed or removed later are not seen until setData runs
     * again.
     */
    private lateinit var packages: List<PackageInfo>

    fun setData(data: ArrayList<AppType>) {
        this.data = data
        // Flag 0 asks for the basic package info only, which is enough for the applicationInfo
        // used in binding.
        packages = Utils.app.packageManager.getInstalledPackages(0)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSettingHolder {

        // Inflated without a parent, so the root has no layout params. Lines below set full width
        // and wrap-content height by hand.
        val binding = ItemNotificationSettingBinding.inflate(activity.layoutInflater)
        val params =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = params
        return NotificationSettingHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationSettingHolder, position: Int) {
        val appType = data[position]
        val binding = holder.binding
        val foundPackages = packages.filter { it.packageName == appType.packageName }

        // Needs exactly one matching package. Zero matches (the app isn't installed) takes the
        // else branch and shows the not-supported text instead of the switch.
        if (foundPackages.size == 1) {
            val packageInfo = foundPackages.first()
            val applicationInfo = packageInfo.applicationInfo
            binding.ivAppIcon.setImageDrawable(applicationInfo.loadIcon(Utils.app.packageManager))
            binding.tvAppName.text = applicationInfo.loadLabel(Utils.app.packageManager).toString()
            // The state is read once per bind and captured in the click lambda. The listener
            // therefore receives the state that was shown, not a fresh check, until the row is
            // rebound.
            val checkResult = NotificationSettingModel.isNotificationEnabled(activity, appType.packageName)

            val resId = if (checkResult) R.drawable.icon_island_check else R.drawable.icon_island_un_check
            binding.ivCheck.setImageResource(resId)
            binding.llSwitch.visibility = View.VISIBLE
            binding.tvNotSupported.visibility = View.GONE
            binding.ivCheck.click {
                // position is the value captured at bind time. If rows move without a rebind, it
                // can differ from the row's current adapter position.
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    appType,
                    position,
                    checkResult
                )
            }
        } else {
            binding.llSwitch.visibility = View.GONE
            binding.tvNotSupported.visibility = View.VISIBLE
        }
    }

    /**
     * Null by default, in which case taps on the check image do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    class NotificationSettingHolder(val binding: ItemNotificationSettingBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(view: View, appType: AppType, position: Int, isCheck: Boolean)

    }
}
