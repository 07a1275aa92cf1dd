/*
 * Holds the view fields for a category fragment: a TabLayout, a divider view, a ViewPager2 and a
 * ShapeLinearLayout exposed as rootLayout. The constructor only stores them.
 * FragmentClassifyBindingImpl fills rootLayout from the tv_search slot rather than from the layout
 * root, which it keeps in its own rootLayout3 field.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout rootLayout;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.allen.library.shape.ShapeLinearLayout rootLayout
        , android.view.View dividerView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }
}
