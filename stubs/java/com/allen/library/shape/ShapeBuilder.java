/*
 * Stand-in for SuperTextView's shape builder (com.github.lygttpod:SuperTextView, not served): a
 * solid colour, a stroke and corner radius drawn as the view's background. Each name the app's
 * code calls is here; the setters return the builder so the calls chain.
 */
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornersRadius;
    private float[] corners;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setSolidColor(int color) {
        return setShapeSolidColor(color);
    }

    public ShapeBuilder solidColor(int color) {
        return setShapeSolidColor(color);
    }

    public ShapeBuilder withColor(int color) {
        return setShapeSolidColor(color);
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        cornersRadius = radius;
        corners = null;
        return this;
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(float radius) {
        return corner(0, radius);
    }

    public ShapeBuilder setShapeCornersTopRightRadius(float radius) {
        return corner(1, radius);
    }

    public ShapeBuilder setShapeCornersBottomRightRadius(float radius) {
        return corner(2, radius);
    }

    public ShapeBuilder setShapeCornersBottomLeftRadius(float radius) {
        return corner(3, radius);
    }

    /** One corner (0 top left, clockwise); the others keep the common radius. */
    private ShapeBuilder corner(int index, float radius) {
        if (corners == null) {
            corners = new float[8];
            java.util.Arrays.fill(corners, cornersRadius);
        }
        corners[index * 2] = radius;
        corners[index * 2 + 1] = radius;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornersRadius);
        if (corners != null) {
            drawable.setCornerRadii(corners);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    public void applyTo(View view) {
        into(view);
    }

    /** Reads shapeSolidColor, shapeCornersRadius, shapeStrokeColor and shapeStrokeWidth from a layout. */
    static ShapeBuilder from(View view, android.util.AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        android.content.res.TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                com.cstscomponent.all.R.styleable.ShapeView);
        // Reads only the fill, the common radius and the stroke; the library's per-corner,
        // gradient, dash and pressed-state shape attributes are not read here.
        builder.solidColor = a.getColor(com.cstscomponent.all.R.styleable.ShapeView_shapeSolidColor, 0);
        builder.cornersRadius = a.getDimension(com.cstscomponent.all.R.styleable.ShapeView_shapeCornersRadius, 0f);
        builder.strokeColor = a.getColor(com.cstscomponent.all.R.styleable.ShapeView_shapeStrokeColor, 0);
        builder.strokeWidth = a.getDimensionPixelSize(com.cstscomponent.all.R.styleable.ShapeView_shapeStrokeWidth, 0);
        a.recycle();
        if (builder.solidColor != 0 || builder.strokeWidth > 0) {
            builder.into(view);
        }
        return builder;
    }
}
