/*
 * Fills the VIP dialog binding from an inflated view tree that holds ten id-tagged views under a
 * FrameLayout root. The public constructor runs mapBindings with an eleven-slot array built from
 * viewIdMap. The private constructor casts each slot to its widget type, passes the views up in
 * the superclass's parameter order, and keeps slot 0 as rootLayout. There are no variables or
 * observed fields, so the binding cycle only toggles dirtyFlags: invalidateAll sets it to 1,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogVipBindingImpl extends DialogVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slots are numbered by this map, not by field order. For example, iv_alipay maps to 8,
        // and that slot becomes the first superclass argument, alipayIcon.
        viewIdMap.put(com.cstscomponent.all.R.id.iv_close, 1);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_count_down, 2);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_vip_title, 3);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_vip_price, 4);
        viewIdMap.put(com.cstscomponent.all.R.id.ll_wechat, 5);
        viewIdMap.put(com.cstscomponent.all.R.id.iv_wechat, 6);
        viewIdMap.put(com.cstscomponent.all.R.id.ll_alipay, 7);
        viewIdMap.put(com.cstscomponent.all.R.id.iv_alipay, 8);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_pay, 9);
        viewIdMap.put(com.cstscomponent.all.R.id.tv_agreement, 10);
    }

    public DialogVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private DialogVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor order, so slots are taken out of
        // sequence: 8, 1 and 6 for the three icons, 7 and 5 for the two payment rows, then 10, 2,
        // 9, 4 and 3 for the texts. Swapping two slots of the same widget type would still compile
        // and bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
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
