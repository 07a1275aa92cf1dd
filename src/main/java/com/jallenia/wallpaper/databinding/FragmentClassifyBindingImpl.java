/*
 * Fills the category fragment binding from a tree with a ConstraintLayout root and four id-tagged
 * views. mapBindings sorts them into a five-slot array. The private constructor passes slots 2, 3,
 * 1 and 4 to the superclass and keeps slot 0 as rootLayout3. The root needs a separate name
 * because the superclass already uses rootLayout for the view in slot 3. There are no variables or
 * observed fields, so the rest of the class is the dirty-flag rebind cycle.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    static {
        includedLayouts = null;
        // The ids come from two resource classes. tv_search is taken from com.jallenia.ad.R and the
        // rest from com.cstscomponent.all.R.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.cstscomponent.all.R.id.view, 1);
        viewIdMap.put(com.cstscomponent.all.R.id.tab_layout, 2);
        viewIdMap.put(com.jallenia.ad.R.id.tv_search, 3);
        viewIdMap.put(com.cstscomponent.all.R.id.vp2, 4);
    }

    public FragmentClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private FragmentClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // Slot 0 holds the root, so this cast holds only while the layout's top element is a
        // ConstraintLayout. Changing the root widget in the XML means changing this type too.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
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
        // No variables are declared, so nothing is stored, and any id is reported as handled.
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
