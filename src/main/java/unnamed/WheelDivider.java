/*
 * A wheel background drawable that fills its bounds, then draws two horizontal lines framing the
 * centre item. Both colors come from the wheel style, and a value of -1 falls back to white or the
 * default border color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.wx.wheelview.widget.WheelView;

public class WheelDivider extends WheelDrawableBase {
    private Paint fillPaint;
    private int wheelSize;
    private int itemHeight;
    private Paint linePaint;

    public WheelDivider(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemHeight) {
        super(width, height, style);
        this.wheelSize = wheelSize;
        this.itemHeight = itemHeight;
        initPaints();
    }

    private void initPaints() {
        this.fillPaint = new Paint();
        int backgroundColor = style.backgroundColor;
        fillPaint.setColor(backgroundColor != -1 ? backgroundColor : Color.WHITE);
        this.linePaint = new Paint();
        linePaint.setStrokeWidth(3.0f);
        int borderColor = style.holoBorderColor;
        linePaint.setColor(borderColor != -1 ? borderColor : WheelColors.DEFAULT_BORDER_COLOR);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, width, height, this.fillPaint);
        // A zero item height skips the lines, so only the fill is drawn.
        if (itemHeight != 0) {
            // Integer division picks the centre row. For wheelSize 5 and itemHeight 40, wheelSize
            // / 2 is 2, so the lines fall at y = 80 and y = 120, around the third item.
            canvas.drawLine(0.0f, wheelSize / 2 * itemHeight, width, itemHeight * (wheelSize / 2), this.linePaint);
            canvas.drawLine(0.0f, (wheelSize / 2 + 1) * itemHeight, width, itemHeight * (wheelSize / 2 + 1), this.linePaint);
        }
    }
}
