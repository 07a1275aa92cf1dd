/*
 * Lists the user's saved widgets of one size in a grid and lets the user delete one or apply one.
 * newInstance packs the size, the app widget id and an update flag into arguments. initView
 * unpacks them, asks the view model to load widgets of that size, and builds the grid and the
 * adapter. initDataObserver draws each list the view model publishes, and it reloads the list
 * after a successful deletion using the size that initView set. In update mode, a tap copies the
 * chosen item's settings onto the database row for appWidgetId, refreshes that widget and returns
 * to the home screen. Otherwise, a tap opens the settings screen for the item.
 */
package com.jallenia.wallpaper.ui.fragment

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseFragment
import com.jallenia.wallpaper.databinding.FragmentMyWidgetBinding
import com.jallenia.wallpaper.view.weight.GridDividerItemDecoration
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.jallenia.wallpaper.ui.activity.SmallWidgetSettingActivity
import com.jallenia.wallpaper.ui.adapter.MyWidgetAdapter
import com.jallenia.wallpaper.ui.viewmodel.MyWidgetViewModel
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.AppDialogs
import unnamed.AppDatabase
import org.greenrobot.eventbus.EventBus
import unnamed.DispatcherProvider
import unnamed.ListUtil
import unnamed.SmallWidgetManager
import unnamed.WidgetSize
import unnamed.WidgetType
import unnamed.dp2px
import unnamed.hide
import unnamed.show

class MyWidgetFragment : BaseFragment<MyWidgetViewModel, FragmentMyWidgetBinding>() {

    companion object {
        /**
         * The size is stored by enum name and read back with valueOf. With isUpdate left false,
         * taps open the settings screen instead of rewriting a placed widget.
         */
        fun newInstance(size: WidgetSize, appWidgetId: Int, isUpdate: Boolean = false) =
            MyWidgetFragment().apply {
                arguments = Bundle().apply {
                    putString("SIZE", size.name)
                    putInt("APP_WIDGET_ID", appWidgetId)
                    putBoolean("IS_UPDATE", isUpdate)
                }
            }
    }

    private var adapter: MyWidgetAdapter? = null
    private lateinit var size: WidgetSize
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    private var isUpdate: Boolean = false
    
    override fun getLayoutId(): Int = R.layout.fragment_my_widget
    
    override fun initView() {
        // Both missing arguments and a missing key leave INVALID_APPWIDGET_ID.
        appWidgetId = arguments?.getInt("APP_WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        isUpdate = arguments?.getBoolean("IS_UPDATE") ?: false
        val sizeString = arguments?.getString("SIZE") ?: WidgetSize.Small.name
        // valueOf throws if the stored name matches no WidgetSize constant. A missing name falls
        // back to Small.
        size = WidgetSize.valueOf(sizeString)
        
        viewModel.getSmallWidgetModel(size)
        
        with(mDataBinding.recyclerView) {
            // Sets the number of columns per row: three small widgets, two middle ones or one
            // large one.
            val span = when (size) {
                WidgetSize.Small -> 3
                WidgetSize.Middle -> 2
                WidgetSize.Large -> 1
            }
            layoutManager = GridLayoutManager(requireContext(), span)
            addItemDecoration(
                GridDividerItemDecoration(
                    span,
                    10.dp2px(),
                    10.dp2px()
                )
            )
            // The adapter is kept in a field so that the observer can push new lists into it with
            // setList.
            this@MyWidgetFragment.adapter = MyWidgetAdapter(isUpdate).apply {
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.fl_delete) {
                        // Nothing is deleted until the user agrees. The item is then looked up by
                        // position in the view model's current list and passed to
                        // deleteSmallWidgetModel, and the result comes back through
                        // operationResult.
                        AppDialogs.showCommonDialog(
                            requireActivity(),
                            "确认将改组件从我的组件中删除吗？", "删除组件",
                            onAgree = {
                                viewModel.deleteSmallWidgetModel(viewModel.smallWidgets.value!![position])
                            }
                        )
                    }
                }
                // The child-click listener above fires only for ids registered here, so without
                // this line the delete button would do nothing.
                addChildClickViewIds(R.id.fl_delete)
                setOnItemClickListener { adapter, view, position ->
                    if (isUpdate) {
                        // The database work runs on the IO dispatcher inside lifecycleScope, so it
                        // is tied to this fragment's lifecycle.
                        lifecycleScope.launch(
                            DispatcherProvider.io()
                        ) {
                            // Takes the first row stored for this app widget id. If there is none,
                            // the tap does nothing at all: no update, no toast, and the activity
                            // stays open.
                            val smallWidgetBean: SmallWidgetBean? = ListUtil.getFirstObjectOrNull(
                                AppDatabase.instance.database.smallWidgetDao()
                                    .getByWidgetId(appWidgetId)
                            )
                            if (smallWidgetBean != null) {
                                val item = viewModel.smallWidgets.value!![position]
                                // item.type holds a WidgetType constant name, and the row stores
                                // that constant's type value.
                                smallWidgetBean.type = WidgetType.valueOf(item.type).type
                                smallWidgetBean.widgetId = appWidgetId
                                smallWidgetBean.imageSource = item.imageSource
                                smallWidgetBean.backgroundStyleIndex = item.backgroundStyleIndex
                                smallWidgetBean.borderStyleIndex = item.borderStyleIndex
                                smallWidgetBean.textStyleIndex = item.textStyleIndex
                                smallWidgetBean.alpha = item.alpha
                                smallWidgetBean.launchPackageName1 = item.launchPackageName1
                                smallWidgetBean.launchAppName1 = item.launchAppName1
                                smallWidgetBean.launchPackageName2 = item.launchPackageName2
                                smallWidgetBean.launchAppName2 = item.launchAppName2
                                smallWidgetBean.launchPackageName3 = item.launchPackageName3
                                smallWidgetBean.launchAppName3 = item.launchAppName3
                                smallWidgetBean.launchPackageName4 = item.launchPackageName4
                                smallWidgetBean.launchAppName4 = item.launchAppName4
                                smallWidgetBean.countDown1 = item.countDown1
                                smallWidgetBean.countDown2 = item.countDown2
                                smallWidgetBean.countDown3 = item.countDown3
                                smallWidgetBean.size = item.size
                                // The row is written before the refresh call below, so the refresh
                                // runs only after the new settings are stored.
                                AppDatabase.instance.database.smallWidgetDao()
                                    .update(smallWidgetBean)

                                val context = requireContext()
                                val appWidgetManager =
                                    AppWidgetManager.getInstance(requireContext())
                                SmallWidgetManager.update(
                                    context,
                                    appWidgetManager,
                                    appWidgetId
                                )

                                ToastUtils.showShort("设置成功")

                                // 跳转到系统桌面
                                val intent = Intent(Intent.ACTION_MAIN)
                                intent.addCategory(Intent.CATEGORY_HOME)
                                startActivity(intent)

                                // 关闭当前Activity
                                requireActivity().finish()
                            }
                        }

                    } else {
                        // In browse mode, the tapped item is handed to the settings screen.
                        SmallWidgetSettingActivity.start(
                            requireContext(),
                            viewModel.smallWidgets.value!![position]
                        )
                    }
                }
            }
            this@with.adapter = this@MyWidgetFragment.adapter
        }
        
        mDataBinding.addButton.setOnClickListener {
            // Posts DesktopClassEvent(0) for any subscriber, then closes this activity.
            EventBus.getDefault().post(DesktopClassEvent(0))
            requireActivity().finish()
        }
        
    }
    
    override fun initDataObserver() {
        // An empty list shows the empty group and hides the grid without calling setList, so the
        // hidden adapter keeps its previous rows.
        viewModel.smallWidgets.observe(this) { model ->
            if (model.isEmpty()) {
                mDataBinding.groupEmpty.show()
                mDataBinding.recyclerView.hide()
            } else {
                mDataBinding.groupEmpty.hide()
                mDataBinding.recyclerView.show()
                adapter?.setList(model)
            }
        }
        // On true, the list reloads for the same size so the deleted widget disappears. On false,
        // only a toast is shown.
        viewModel.operationResult.observe(this) {
            if (it) {
                ToastUtils.showShort("删除成功")
                viewModel.getSmallWidgetModel(size)
            } else {
                ToastUtils.showShort("删除失败")
            }
        }
    }
}
