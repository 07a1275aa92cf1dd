/*
 * Fills the toolbar ViewPager2 binding from an inflated tree whose four id-tagged views go to
 * slots 1 to 4 and whose root LinearLayout goes to slot 0. The superclass already exposes that
 * root as rootLayout, so no private root field is kept here, and the tag is cleared through the
 * inherited field. The class has no variables, so the rebind cycle only sets and clears dirtyFlags
 * under the instance lock.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBaseToolbarViewPagerBindingImpl extends FragmentBaseToolbarViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.cstscomponent.all.R.id.fragment_toolbar_null_data, 1);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_type_static, 2);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_type_video, 3);
        viewIdMap.put(com.cstscomponent.all.R.id.vp2, 4);
    }

    public FragmentBaseToolbarViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one slot for the root plus one for each of the four ids in viewIdMap. The count
        // must exceed the largest slot number in the map, here 4 for vp2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private FragmentBaseToolbarViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.allen.library.shape.ShapeTextView) bindings[2]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // Clears the root's plain tag after mapBindings has used it. This goes through the
        // inherited rootLayout, which is assigned only once the super call returns.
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
