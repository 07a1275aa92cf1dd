/*
 * Takes a list of emoticon strings from its arguments and shows them in a two-column grid.
 * newInstance stores the list under ARG_EMOTICONS. initView builds the adapter, wires a tap to
 * copy that item and toast the emoticon_copied string formatted with it, and only then hands the
 * list to the adapter.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cstscomponent.all.R
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.util.copyToClipboard
import com.jallenia.wallpaper.databinding.FragmentEmoticonsBinding
import unnamed.showToast

/**
 * 一种心情的颜文字网格，点一个即复制到剪贴板。
 */
class EmoticonsFragment : BaseFragment<BaseViewModel<*>, FragmentEmoticonsBinding>() {

    companion object {
        private const val ARG_EMOTICONS = "emoticons"

        fun newInstance(emoticons: ArrayList<String>) = EmoticonsFragment().apply {
            arguments = bundleOf(ARG_EMOTICONS to emoticons)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_emoticons

    override fun initView() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_emoticon_item) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.emoticon_text, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val face = adapter.getItem(position)
            requireContext().copyToClipboard(face)
            showToast(getString(R.string.emoticon_copied, face))
        }
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.recyclerView.adapter = adapter
        // requireArguments throws if the fragment was created without arguments; newInstance
        // always sets them.
        adapter.setList(requireArguments().getStringArrayList(ARG_EMOTICONS))
    }

    override fun initDataObserver() {
    }
}
