/*
 * Shows motivational quotes from a string array one at a time. The index field is the only state.
 * show() writes the current quote and its 1-based position, the next button advances the index,
 * the copy button copies the current quote, and the index survives recreation through the saved
 * state. The layout id comes from the arguments, so the hosting screen chooses the look.
 */
package com.jallenia.tools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jallenia.tools.R
import com.jallenia.tools.util.copyToClipboard
import unnamed.showToast

/**
 * 励志名言：一次显示一句，“换一句”按顺序轮换，“复制”放进剪贴板。
 * 布局由调用方传入，须含 tv_encouragement、tv_encouragement_index、tv_encouragement_next、
 * tv_encouragement_copy。
 */
class EncouragementFragment : Fragment() {

    companion object {
        private const val ARG_LAYOUT = "layoutId"
        private const val KEY_INDEX = "index"

        @JvmStatic
        fun newInstance(layoutId: Int) = EncouragementFragment().apply {
            arguments = Bundle().apply { putInt(ARG_LAYOUT, layoutId) }
        }
    }

    private var index = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT, R.layout.fragment_user_encouragement), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val quotes = resources.getStringArray(R.array.encouragement_quotes)
        // Restores the position saved in onSaveInstanceState, or starts at 0 on a fresh view.
        index = savedInstanceState?.getInt(KEY_INDEX) ?: 0
        val text = view.findViewById<TextView>(R.id.tv_encouragement)
        val position = view.findViewById<TextView>(R.id.tv_encouragement_index)
        fun show() {
            text.text = quotes[index]
            // The position is 1-based, so index 0 of 20 quotes shows 1 of 20.
            position.text = getString(R.string.encouragement_index, index + 1, quotes.size)
        }
        show()
        view.findViewById<View>(R.id.tv_encouragement_next).setOnClickListener {
            // Wraps around, so with 10 quotes, index 9 goes back to 0.
            index = (index + 1) % quotes.size
            show()
        }
        view.findViewById<View>(R.id.tv_encouragement_copy).setOnClickListener {
            requireContext().copyToClipboard(quotes[index])
            showToast(getString(R.string.encouragement_copied))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_INDEX, index)
    }
}
