/*
 * Holds the view fields for a wallpaper category fragment: an empty-state view, a TabLayout and a
 * ViewPager2. The constructor only stores them. FragmentBaseWallpaperClassifyBindingImpl passes
 * them from bindings slots 1, 2 and 3 and keeps the root to itself.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseWallpaperClassifyBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View nullDataView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected FragmentBaseWallpaperClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View nullDataView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nullDataView = nullDataView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
