/*
 * Holds the view fields for a toolbar-and-ViewPager2 fragment layout: an empty-state view, two
 * type tabs drawn as ShapeTextViews, the pager and the root LinearLayout. The constructor only
 * stores the views it is given. FragmentBaseToolbarViewPagerBindingImpl supplies them, the root
 * included, from its bindings array.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseToolbarViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View nullDataView;
    /**
     * Unlike the other bindings here, this layout's root view is exposed as a public field, filled
     * from bindings slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.allen.library.shape.ShapeTextView staticTypeText;
    @NonNull
    public final com.allen.library.shape.ShapeTextView videoTypeText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected FragmentBaseToolbarViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View nullDataView
        , android.widget.LinearLayout rootLayout
        , com.allen.library.shape.ShapeTextView staticTypeText
        , com.allen.library.shape.ShapeTextView videoTypeText
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nullDataView = nullDataView;
        this.rootLayout = rootLayout;
        this.staticTypeText = staticTypeText;
        this.videoTypeText = videoTypeText;
        this.viewPager = viewPager;
    }
}
