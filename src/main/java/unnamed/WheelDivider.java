package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wx.wheelview.widget.WheelView;

public class WheelDivider extends WheelDrawableBase {
    private Paint fillPaint;
    private int itemHeight;
    private int lineOffset;
    private Paint linePaint;

    public WheelDivider(int i, int i2, WheelView.WheelViewStyle style, int itemHeight, int lineOffset) {
        super(i, i2, style);
        this.itemHeight = itemHeight;
        this.lineOffset = lineOffset;
        initPaints();
    }

    private void initPaints() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        int i = style.backgroundColor;
        if (i == -1) {
            i = -1;
        }
        paint.setColor(i);
        Paint paint2 = new Paint();
        this.linePaint = paint2;
        paint2.setStrokeWidth(3.0f);
        Paint paint3 = this.linePaint;
        int i2 = style.holoBorderColor;
        paint3.setColor(i2 != -1 ? i2 : WheelColors.DEFAULT_BORDER_COLOR);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, width, height, this.fillPaint);
        int offset = this.lineOffset;
        if (offset != 0) {
            int itemHeight = this.itemHeight;
            canvas.drawLine(0.0f, itemHeight / 2 * offset, width, offset * (itemHeight / 2), this.linePaint);
            int offset2 = this.lineOffset;
            int itemHeight2 = this.itemHeight;
            canvas.drawLine(0.0f, (itemHeight2 / 2 + 1) * offset2, width, offset2 * (itemHeight2 / 2 + 1), this.linePaint);
        }
    }
}
