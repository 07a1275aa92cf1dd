package com.norvabex.sspsdk.progress;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Stands for the ad SDK's tintable drawable wrapper. */
class TintedDrawableWrapper extends DrawableWrapper {
    TintedDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    Drawable getWrappedDrawable() {
        return getDrawable();
    }

    boolean applyLevel(int level) {
        return setLevel(level);
    }
}
