/*
 * Builds a three-layer progress bar drawable from two drawable resources: a track at the bottom,
 * then a secondary progress layer, then a primary progress layer on top. Each layer is wrapped in
 * a TintedDrawableWrapper, and the two upper layers are also clipped horizontally from the left.
 * When useThemeColor is true, the track takes the theme's colorControlHighlight tint and the
 * primary layer takes colorControlActivated; the secondary layer always gets a fully transparent
 * tint. getLayerWrapper uses the standard layer ids to find and unwrap each layer, and
 * getAspectRatio and setLayerLevel both go through it.
 */
package com.norvabex.sspsdk.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

public class ProgressDrawable extends LayerDrawable {
    /**
     * Layer index 0 draws first, so the track sits under both progress layers. ignoreAttrColor is
     * passed as !useThemeColor, so a false flag leaves the track and primary layers untinted.
     */
    public ProgressDrawable(Context context, int progressResId, int trackResId, boolean useThemeColor) {
        super(new Drawable[]{
                createTintedLayer(trackResId, android.R.attr.colorControlHighlight, context, !useThemeColor),
                createClippedColorLayer(progressResId, Color.TRANSPARENT, context),
                createClippedLayer(progressResId, android.R.attr.colorControlActivated, context, !useThemeColor)
        });
        // These ids are what a ProgressBar looks up with findDrawableByLayerId, and
        // getLayerWrapper depends on them too.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    @SuppressLint("NewApi")
    private TintedDrawableWrapper getLayerWrapper(int layerId) {
        Drawable layerDrawable = findDrawableByLayerId(layerId);
        // The background layer is the wrapper itself, while both progress layers are ClipDrawables
        // around a wrapper and need one more unwrap; any other id throws.
        switch (layerId) {
            case android.R.id.background:
                return (TintedDrawableWrapper) layerDrawable;

            case android.R.id.progress:
            case android.R.id.secondaryProgress:
                return (TintedDrawableWrapper) ((ClipDrawable) layerDrawable).getDrawable();

            default:
                throw new RuntimeException();
        }
    }

    @SuppressLint("RtlHardcoded")
    private static Drawable createClippedLayer(int resId, int attrId, Context context, boolean ignoreAttrColor) {
        // LEFT gravity with a HORIZONTAL clip reveals the layer from the left edge as the level
        // rises, whatever the layout direction; at level 5000 of the 10000 maximum, the left half
        // shows.
        return new ClipDrawable(createTintedLayer(resId, attrId, context, ignoreAttrColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    /**
     * When ignoreAttrColor is true or the theme attribute cannot be read, color stays -1 and no
     * tint is applied.
     */
    private static Drawable createTintedLayer(int resId, int attrId, Context context, boolean ignoreAttrColor) {
        int color;
        if (!ignoreAttrColor) {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrId});
            try {
                // getColor falls back to 0 when the attribute is absent, which gives a transparent
                // tint; only an exception leaves -1. Because -1 is also opaque white (0xFFFFFFFF),
                // a white theme color is treated the same as no tint.
                color = typedArray.getColor(0, 0);
            } catch (Exception e) {
                color = -1;
            } finally {
                typedArray.recycle();
            }
        } else {
            color = -1;
        }
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        TintedDrawableWrapper tintedDrawable = new TintedDrawableWrapper(drawable);

        // The wrapper is mutated before any tint is set, so the tint applies to this instance
        // rather than to state shared with other drawables from the same resource.
        tintedDrawable.mutate();
        if (color != -1) {
            tintedDrawable.setTintList(ColorStateList.valueOf(color));
        }

        return tintedDrawable;
    }

    @SuppressLint("RtlHardcoded")
    private static Drawable createClippedColorLayer(int resId, int color, Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        TintedDrawableWrapper tintedDrawable = new TintedDrawableWrapper(drawable);

        tintedDrawable.mutate();
        // Color.TRANSPARENT is 0, not -1, so for the secondary layer this check always passes and
        // the tint is fully transparent.
        if (color != -1) {
            tintedDrawable.setTintList(ColorStateList.valueOf(color));
        }
        return new ClipDrawable(tintedDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    public float getAspectRatio() {
        Drawable progressLayer = getLayerWrapper(android.R.id.progress).getWrappedDrawable();
        // Width over height of the unwrapped progress drawable: a 200 by 20 drawable gives 10.0.
        // Because this is float division, a zero height yields infinity or NaN instead of
        // throwing.
        return (float) progressLayer.getIntrinsicWidth() / progressLayer.getIntrinsicHeight();
    }

    public void setLayerLevel(int val) {
        // Every layer gets the same value. Each lookup goes through getLayerWrapper's casts, so it
        // relies on the layer structure built by the constructor.
        getLayerWrapper(android.R.id.background).applyLevel(val);
        getLayerWrapper(android.R.id.secondaryProgress).applyLevel(val);
        getLayerWrapper(android.R.id.progress).applyLevel(val);
    }
}
