/*
 * Declares the binding for a layout holding one ShapeTextView, which a subclass passes in as
 * emoticonText along with its local field count. Both inflate overloads end in inflateInternal
 * with a null parent and attachToParent false, so the caller must add the returned root to a view
 * tree itself. The one-argument form supplies DataBindingUtil's default component.
 */
package com.jallenia.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.cstscomponent.all.R;

public abstract class LayoutEmoticonItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView emoticonText;

    protected LayoutEmoticonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView emoticonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonText = emoticonText;
    }

    @Deprecated
    @NonNull
    public static LayoutEmoticonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_emoticon_item,
                null, false, component);
    }

    @NonNull
    public static LayoutEmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
