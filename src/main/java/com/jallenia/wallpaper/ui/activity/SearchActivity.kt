/*
 * Runs a search screen in one of two modes: launched with a query extra, it shows results for that
 * query at once; otherwise it shows a saved search history above a search field and a row of tabs.
 * A submitted query, a tapped history entry or a tab change each ends in setupResultPager, which
 * replaces the single ViewPager2 page with a SearchResultFragment built from the selected tab's
 * type and the query text. searchHistory mirrors the history views and is stored as JSON through
 * KvStore on each new entry, so the set, the container views and the stored copy must change
 * together. Back first returns from results to history, then closes.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMainSearchBinding
import com.jallenia.wallpaper.dialog.fragment.SearchResultFragment
import com.jallenia.wallpaper.model.TabItemModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken

import unnamed.AppConfig
import unnamed.DensityUtil
import unnamed.GsonUtil
import unnamed.KeyboardUtil
import unnamed.KvStore
import unnamed.LogUtil
import unnamed.ScreenUtil

 class SearchActivity : BaseAdActivity<BaseViewModel<*>, ActivityMainSearchBinding>() {


    /**
     * Key under which the history set is stored as JSON; loadHistory and saveHistory must use the
     * same key.
     */
    private val historyKey = "MMKY_KEY_HISTORY"
    private val configValue by lazy { AppConfig.getValue() }
    /**
     * True only when the activity was started with a "query" extra; then back always finishes, and
     * the history views and search listeners are never set up.
     */
    private var queryFromIntent = false
    /**
     * Insertion-ordered and duplicate-free: add returns false for a query already present, so
     * repeating a search neither moves nor duplicates its history entry.
     */
    private val searchHistory: MutableSet<String> = LinkedHashSet<String>()

    private lateinit var tabItemList: MutableList<Fragment>
    private lateinit var pagerAdapter: ViewPager2Adapter


    /**
     * Tabs are created in this order, so a tab's index picks its entry here; the number is the
     * type handed to SearchResultFragment, e.g. tab index 0 gives type 2 and tab index 1 gives
     * type 1.
     */
    private val tabItems: List<TabItemModel> = listOf(
        TabItemModel("动态壁纸", 2),
        TabItemModel("壁纸", 1),
        TabItemModel("头像", 4),
        TabItemModel("表情包", 5),
    )

    /**
     * Serves the fragments held in tabItemList; since setupResultPager puts exactly one fragment
     * there, the pager shows one page at a time.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@SearchActivity) {
        public override fun createFragment(position: Int): Fragment {
            return tabItemList.get(position)
        }

        public override fun getItemCount(): Int {
            return tabItemList.size
        }
    }

     /**
      * The type is converted back to Int, so it must be numeric; callers pass a tab's
      * type.toString() or the literals "1" and "2".
      */
     private fun setupResultPager(type: String, query: String) {
        if (::tabItemList.isInitialized && tabItemList.isNotEmpty()) {
            tabItemList.clear()
        } else {
            tabItemList = mutableListOf()
        }
        tabItemList.add(
             SearchResultFragment.newInstance(
                 type.toInt(),
                 query)
         )

        // A fresh adapter is attached rather than notifying the old one, because
        // FragmentStateAdapter keys fragments by position by default and would keep the fragment
        // already created for position 0.
        pagerAdapter = ViewPager2Adapter()
        mDataBinding.viewPager.adapter = pagerAdapter

         
    }

    /**
     * Builds one history entry with 6.5dp vertical and 7dp horizontal margins; tapping it submits
     * its text, which in history mode runs onQueryTextSubmit to record it and load results.
     */
    private fun createHistoryView(string: String): TextView {
        val textView =
            LayoutInflater.from(this@SearchActivity).inflate(com.jallenia.tools.R.layout.textview_history, null)
                    as TextView
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = DensityUtil.dp2px(6.5f)
        layoutParams.bottomMargin = DensityUtil.dp2px(6.5f)
        layoutParams.leftMargin = DensityUtil.dp2px(7f)
        layoutParams.rightMargin = DensityUtil.dp2px(7f)
        textView.setLayoutParams(layoutParams)
        textView.setText(string)
        textView.setOnClickListener(
            View.OnClickListener { view1 ->
                mDataBinding.sv.setQuery(string, true)
                showResultPanel()
            }
        )
        return textView
    }

    /**
     * Called from the OnBackPressedCallback registered in initView; in history mode, back from
     * results returns to the history panel instead of closing.
     */
    private fun onBackPressedInternal() {
        if (queryFromIntent) {
            finish()
        } else {
            //非首次进入页面，判断搜索结果有没面板显示
            if (mDataBinding.groupSearchResult.getVisibility() == View.VISIBLE) {
                showHistoryPanel()
            } else {
                finish()
            }
        }
    }

    private fun initTabs() {
        // Tabs are added before the selection listener is registered, so the automatic selection
        // of the first tab during addTab does not start a search.
        for (tabItemModel in tabItems) {
            mDataBinding.tabLayout.addTab(
                mDataBinding.tabLayout.newTab().setText(tabItemModel.title)
            )
        }

        mDataBinding.sv.setOnClickListener(View.OnClickListener { view: View? ->
            mDataBinding.sv.setIconified(false)
        })

        //切换tab时按当前关键词重新搜索
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // A non-empty query is searched; otherwise the hint text is searched and stored,
                // matching the empty-submit path in onQueryTextSubmit.
                if (mDataBinding.sv.query != null && mDataBinding.sv.query.length != 0) {
                    if (searchHistory.add(mDataBinding.sv.query.toString())) {
                        mDataBinding.historyContainer.addView(
                            createHistoryView(mDataBinding.sv.query.toString()),
                            0
                        )
                        saveHistory(searchHistory)
                    }
                    setupResultPager(
                        (tabItems.get(mDataBinding.tabLayout.getSelectedTabPosition()))?.type.toString(),
                        mDataBinding.sv.query.toString()
                    )
                } else {
                    if (searchHistory.add(mDataBinding.sv.queryHint.toString())) {
                        mDataBinding.historyContainer.addView(
                            createHistoryView(mDataBinding.sv.queryHint.toString()),
                            0
                        )
                        saveHistory(searchHistory)
                    }
                    setupResultPager(
                        (tabItems.get(mDataBinding.tabLayout.getSelectedTabPosition()))?.type.toString(),
                        mDataBinding.sv.queryHint.toString()
                    )
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Shows history and hides results, and switches the search bar fill to the history colour;
     * showResultPanel sets it back to white.
     */
    private fun showHistoryPanel(){
        mDataBinding.groupHistory.visibility = View.VISIBLE
        mDataBinding.groupSearchResult.visibility = View.GONE
        //设置背景色
        mDataBinding.searchBar.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFF4F4F4"))?.into(mDataBinding.searchBar)

    }

    /**
     * Replaces the in-memory set with the stored one; when nothing is stored, both the set and the
     * container are left untouched.
     */
    private fun restoreHistory() {
        val history = loadHistory()
        if (history.size > 0) {
            searchHistory.clear()
            searchHistory.addAll(history)
            for (str in history.reversed()) {
                // Stored oldest first; shown newest first, as new searches are inserted at index 0.
                mDataBinding.historyContainer.addView(createHistoryView(str))
            }
        }
    }

    private fun loadHistory(): MutableSet<String> {
        // The string "null" is passed as the default and treated as meaning no saved history.
        val savedHistoryJson = KvStore.get(historyKey, "null").toString()
        if (savedHistoryJson != "null") {
            // The TypeToken keeps the Set<String> element type for Gson; the result is then cast
            // to MutableSet.
            val searchHistoryType = object : TypeToken<Set<String>>() {}.type
            return GsonUtil.fromJson(
                savedHistoryJson, searchHistoryType
            ) as MutableSet<String>
        } else {
            return LinkedHashSet<String>()
        }
    }

    private fun saveHistory(history: MutableSet<String>) {
        // The whole set is serialized each time, so callers pass the set after changing it.
        KvStore.put(historyKey, GsonUtil.toJson(history))
    }

    private fun showResultPanel() {
        mDataBinding.groupHistory.visibility = View.GONE
        mDataBinding.groupSearchResult.visibility = View.VISIBLE
        mDataBinding.searchBar.shapeBuilder
            ?.setShapeSolidColor(Color.WHITE)
            ?.into(mDataBinding.searchBar)
    }

    override fun getLayoutId(): Int =com.cstscomponent.all.R.layout.activity_main_search

    override fun initDataObserver() {}

    /**
     * The search text view is looked up twice below, for the length filter and for the text style,
     * which is why the CutPasteId lint warning is suppressed.
     */
    @SuppressLint("CutPasteId")
    override fun initView() {
        // Limits typed input to 25 characters; if the lookup or cast fails, the error is only
        // logged and the screen still opens.
        try {
            val editText = mDataBinding.sv.findViewById<View>(androidx.appcompat.R.id.search_src_text).let {
                it as TextView
            }
            editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(25)))
        } catch (e: Exception) {
            LogUtil.e("设置字符max失败")
            e.printStackTrace()
        }

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedInternal()
                }

            })

        // Clears the default backgrounds of SearchView's internal plate and submit area, so only
        // the searchBar shape shows behind the field.
        mDataBinding.sv.findViewById<View>(androidx.appcompat.R.id.search_plate)
            .setBackgroundColor(ContextCompat.getColor(this, com.cstscomponent.all.R.color.transparent))
        val searchEditFrame = mDataBinding.sv.findViewById<View>(androidx.appcompat.R.id.submit_area)
        searchEditFrame.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.cstscomponent.all.R.color.transparent
            )
        )

        // TabLayout's first child is its tab strip; dividers are drawn between tabs with 15dp
        // padding.
        val tabStrip = mDataBinding.tabLayout.getChildAt(0) as LinearLayout
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        tabStrip.setDividerDrawable(
            ContextCompat.getDrawable(
                this,
                com.jallenia.tools.R.drawable.divider_search_tab
            )
        )
        tabStrip.setDividerPadding(DensityUtil.dp2px(15f))

        val sourceText = mDataBinding.sv.findViewById<View>(
            androidx.appcompat.R.id.search_src_text
        ) as TextView
        sourceText.textSize = 14f
        sourceText.setTextColor(Color.parseColor("#000000"))
        sourceText.setHintTextColor(Color.parseColor("#969696"))

        // Result-only mode: the search bar and tabs are hidden, the tab row shrinks to 1px high,
        // and the pager is loaded directly with type 2 when isVideo is set, else type 1. No query
        // listener exists in this mode, so setQuery here neither triggers onQueryTextSubmit nor
        // records history.
        val query = intent.getStringExtra("query")
        if (query != null && query.length >= 0) {
            queryFromIntent = true
            showResultPanel()
            mDataBinding.sv.setQuery(query, true)
            mDataBinding.tvTitle.visibility = View.VISIBLE
            mDataBinding.tvTitle.setText(query)
            mDataBinding.tvSearch.visibility = View.GONE
            mDataBinding.searchBar.visibility = View.GONE
            mDataBinding.tabLayout.visibility = View.GONE
            mDataBinding.contentLayout.setPadding(0, ScreenUtil.dpToPx(30), 0, 0)
            val tabLayoutParams = mDataBinding.tabLayout.layoutParams
            tabLayoutParams.height = 1
            mDataBinding.tabLayout.layoutParams = tabLayoutParams
            if (intent.getBooleanExtra("isVideo", false)) {
                setupResultPager("2", query)
            } else {
                setupResultPager("1", query)
            }
        } else {
            // Clearing empties the views, the set and the stored copy together, so the three stay
            // in step.
            mDataBinding.ivClearHistory.setOnClickListener(View.OnClickListener { view1 ->
                mDataBinding.historyContainer.removeAllViews()
                searchHistory.clear()
                saveHistory(LinkedHashSet())
            })

            // 点击事实拉起搜索
            mDataBinding.tvSearch.setOnClickListener { view1 ->
                if ((mDataBinding.sv.query).isEmpty()){
                    // An empty field submits the hint instead, so the search button always runs a
                    // search.
                    mDataBinding.sv.setQuery(mDataBinding.sv.queryHint, true)
                }else{
                    mDataBinding.sv.setQuery(mDataBinding.sv.query, true)
                }
            }

            mDataBinding.sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // The results panel is shown and the keyboard hidden first; the text is then added
                // to history if new, and the pager is reloaded for the selected tab's type.
                public override fun onQueryTextSubmit(queryText: String?): Boolean {
                    showResultPanel()
                    KeyboardUtil.hideKeyboard(this@SearchActivity)
                    if (queryText.isNullOrEmpty()) {  // 分别对应 queryText 为 null 和空字符串两种情况
                        if (searchHistory.add((mDataBinding.sv.queryHint).toString())) {
                            mDataBinding.historyContainer.addView(
                                createHistoryView(mDataBinding.sv.queryHint.toString()),
                                0
                            )
                            saveHistory(searchHistory)
                        }
                        setupResultPager(
                            (tabItems.get(mDataBinding.tabLayout.getSelectedTabPosition()))?.type.toString(),
                            mDataBinding.sv.queryHint.toString()
                        )
                    } else {
                        if (searchHistory.add((mDataBinding.sv.query).toString())) {
                            mDataBinding.historyContainer.addView(
                                createHistoryView(mDataBinding.sv.query.toString()),
                                0
                            )
                            saveHistory(searchHistory)
                        }
                        setupResultPager(
                            (tabItems.get(mDataBinding.tabLayout.getSelectedTabPosition()))?.type.toString(),
                            queryText
                        )
                    }
                    return true
                }

                // Returning true consumes text changes, so nothing is searched while typing.
                public override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }
            })

            //恢复历史搜索记录
            restoreHistory()
            //恢复tab选项卡
            initTabs()

            // Keyboard tracking is only registered in history mode.
            val rootView = mDataBinding.root
            registerKeyboardListener(rootView)
        }
    }

    /**
     * 监听软键盘是否弹出，软键盘收起时清除搜索框焦点
     */
    fun registerKeyboardListener(v: View){
        // Captured by the layout listener; it remembers that the keyboard was seen open, so focus
        // is cleared once per close rather than on every layout pass.
        var isKeyUp = false
        v.getViewTreeObserver().addOnGlobalLayoutListener {
            // 检测View树的变化，从而确定软键盘的显示与隐藏
            val view = this.currentFocus //获取当前页面焦点
            val viewname = view?.javaClass?.name
            val r = Rect()
            //测量v，并将数据写入r中，其中包括left、right、top、bottom(可见区域到屏幕边界的距离)
            v.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = v.measuredHeight
            // Example: a root measured at 2000px with a visible frame bottom of 1200px gives 0.6,
            // below 0.8, which counts as keyboard open only while SearchView's text field holds
            // focus; a later layout with a ratio of 0.8 or more, or with other focus, takes the
            // hide branch.
            val percent = (r.bottom * 1.0 / screenHeight) // 小数，占比
            if (percent < 0.8 && viewname == "androidx.appcompat.widget.SearchView\$SearchAutoComplete") { // 键盘弹出,操作
                if (!isKeyUp) {
                    isKeyUp = true
                }
            } else { // 键盘隐藏,操作
                if (isKeyUp) {
                    view?.clearFocus()
                    // Both the focused view and the SearchView lose focus, then the flag resets so
                    // that the next opening is tracked again.
                    mDataBinding.sv.clearFocus()
                    isKeyUp = false
                }
            }
        }
    }

}
