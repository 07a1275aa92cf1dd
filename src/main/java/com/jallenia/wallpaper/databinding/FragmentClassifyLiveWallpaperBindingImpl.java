/*
 * Fills the live wallpaper category binding from a RelativeLayout root and seven id-tagged views:
 * a NestedScrollView, a text, two RecyclerViews, a FrameLayout, a ShapeLinearLayout and a
 * SmartRefreshLayout. mapBindings puts them in an eight-slot array. The private constructor
 * reorders them for FragmentClassifyLiveWallpaperBinding and keeps slot 0 as rootLayout. Without
 * variables, the binding cycle only sets dirtyFlags to 1 and clears it.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentClassifyLiveWallpaperBindingImpl extends FragmentClassifyLiveWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.cstscomponent.all.R.id.live_classify_sc, 1);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_more, 2);
        // Slot 3 holds rcv_top_list and slot 7 holds rcv_btm_list. Both are RecyclerViews, so a
        // swapped slot number would still cast and bind the wrong list.
        viewIdMap.put(com.cstscomponent.all.R.id.rcv_top_list, 3);
        viewIdMap.put(com.cstscomponent.all.R.id.fl_ad, 4);
        viewIdMap.put(com.cstscomponent.all.R.id.live_classify_sll, 5);
        viewIdMap.put(com.cstscomponent.all.R.id.fragment_video_smart, 6);
        viewIdMap.put(com.cstscomponent.all.R.id.rcv_btm_list, 7);
    }

    public FragmentClassifyLiveWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private FragmentClassifyLiveWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass parameter order: fl_ad from slot 4, fragment_video_smart 6,
        // live_classify_sc 1, live_classify_sll 5, rcv_btm_list 7, rcv_top_list 3, and tv_more 2.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
