/*
 * Fills a bottom bar binding from a tree with a ShapeLinearLayout root and three id-tagged views:
 * ivCover, tvMusic and btPlay. mapBindings places them in a four-slot array. The private
 * constructor hands slots 3, 1 and 2 to FragmentBottomBarBinding in that order and keeps slot 0 as
 * rootLayout. The binding has no variables, so after construction its only work is the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBottomBarBindingImpl extends FragmentBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.cstscomponent.all.R.id.ivCover, 1);
        viewIdMap.put(com.cstscomponent.all.R.id.tvMusic, 2);
        viewIdMap.put(com.cstscomponent.all.R.id.btPlay, 3);
    }

    public FragmentBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private FragmentBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 3, 1, 2 passes btPlay first, then ivCover, then tvMusic, matching the
        // superclass constructor's parameter order. Each cast must match the widget type declared
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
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
