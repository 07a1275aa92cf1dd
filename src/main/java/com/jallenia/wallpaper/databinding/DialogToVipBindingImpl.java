/*
 * Binds the three id-tagged views of the to-VIP dialog layout, plus its root FrameLayout, to
 * fields; the layout has no variables or observable data. The public constructor has mapBindings
 * walk the inflated tree into a four-slot array. The private constructor hands slots 1 to 3 to the
 * superclass, keeps slot 0 as the root, and then invalidateAll schedules a rebind. dirtyFlags is
 * the only mutable state; it is guarded by the instance lock and cleared by executeBindings, which
 * has nothing else to update.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogToVipBindingImpl extends DialogToVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. Slot 0 is left for the root, which is why
        // mapBindings is asked for 4 slots.
        viewIdMap.put(com.cstscomponent.all.R.id.iv_close, 1);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_1, 2);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_goto, 3);
    }

    public DialogToVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private DialogToVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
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
