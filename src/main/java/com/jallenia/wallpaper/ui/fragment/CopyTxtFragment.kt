/*
 * lazyLoadData fetches the copywriting categories and adds one tab per category, tagged with its
 * Int id. The tab listener registered in initView calls loadList for the selected tab's id, which
 * fills the adapter with up to 100 texts from that category. Each row's copy button puts the text
 * on the clipboard and shows a toast.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.util.copyToClipboard
import com.jallenia.wallpaper.databinding.FragmentCopyTxtBinding
import com.jallenia.wallpaper.model.CopyWritingList
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.showToast

/**
 * 文案：服务器的文案分类做标签，选中分类列出文案，点“复制”放进剪贴板。
 */
class CopyTxtFragment : BaseLazyFragment<BaseViewModel<*>, FragmentCopyTxtBinding>() {

    private val adapter = object : BaseQuickAdapter<CopyWritingList.Item, BaseViewHolder>(R.layout.item_copy_txt_layout) {
        override fun convert(holder: BaseViewHolder, item: CopyWritingList.Item) {
            holder.setText(R.id.tv_content, item.content)
            // A new listener is set on each bind, so it captures the item currently shown in that
            // row.
            holder.getView<android.view.View>(R.id.tv_copy).setOnClickListener {
                context.copyToClipboard(item.content)
                showToast("复制成功")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_copy_txt

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tag is the Int id set in lazyLoadData. TabLayout selects the first tab added, so
            // this also triggers the first load.
            override fun onTabSelected(tab: TabLayout.Tab) = loadList(tab.tag as Int)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            val classes = runCatching { ApiHelper.api.getCopywritingClassList(HashMap()) }.getOrNull()
            // A null result from a thrown request also fails this check, so data is only read
            // after a "200" response.
            if (classes?.code != "200") {
                showToast("网络请求失败~")
                return@launch
            }
            classes.data.list.forEach { mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(it.name).setTag(it.id)) }
        }
    }

    private fun loadList(classId: Int) {
        launch {
            val response = runCatching { ApiHelper.api.getCopywritingList(hashMapOf("classId" to classId.toString(), "pageSize" to "100")) }.getOrNull()
            // Any failure shows an empty list instead of keeping the previous category's texts.
            adapter.setList(if (response?.code == "200") response.data.list else emptyList())
        }
    }

    companion object {
        fun newInstance() = CopyTxtFragment()
    }
}
