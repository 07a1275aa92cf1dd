package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.wx.wheelview.widget.WheelView;

/** Stands for the wheel view library's base of its background drawables: a size and a style. */
public abstract class WheelDrawableBase extends Drawable {
    protected int width;
    protected int height;
    protected WheelView.WheelViewStyle style;

    public WheelDrawableBase(int width, int height, WheelView.WheelViewStyle style) {
        this.width = width;
        this.height = height;
        this.style = style;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
