/*
 * Robolectric tests that inflate the app's layouts under the app theme. They check that the
 * generated binding classes, view ids and included layouts line up. One test goes through
 * DataBindingUtil's mapper and bind; the other calls a generated inflate directly.
 */
package com.jallenia.wallpaper.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.allen.library.shape.ShapeLinearLayout
import com.cstscomponent.all.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * The theme wrapper lets theme attributes used in the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun layoutsReachTheirBindingsThroughTheAppMapper() {
        val binding: FragmentClassifyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify, null, false)

        assertTrue(binding is FragmentClassifyBindingImpl)
        // the first commit's Impl maps tv_search (from com.jallenia.ad.R) into rootLayout
        assertTrue(binding.rootLayout is ShapeLinearLayout)
        assertEquals(R.id.tv_search, binding.rootLayout.id)
        assertEquals(R.id.vp2, binding.viewPager.id)
        // bind on a root that already has a binding returns that same binding instead of a new
        // one.
        assertSame(binding, DataBindingUtil.bind<FragmentClassifyBinding>(binding.root))
    }

    @Test
    fun generatedBindingsHoldIdsAndIncludedLayouts() {
        val top = LayoutTopBinding.inflate(inflater)
        assertEquals(R.id.iv_back, top.ivBack.id)
        // For this layout the binding's root is the topLayout view itself.
        assertSame(top.root, top.topLayout)

        val pager: FragmentBaseToolbarViewPagerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_base_toolbar_view_pager, null, false)
        // a plain <include> with an id is bound as its root view
        assertEquals(R.id.fragment_toolbar_null_data, pager.nullDataView.id)
        // The included layout's own children are reachable through the bound include view.
        assertTrue(pager.nullDataView.findViewById<android.view.View>(R.id.tv_null_data) != null)
    }
}
