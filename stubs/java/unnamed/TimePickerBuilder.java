/*
 * Stand-in for Android-PickerView's TimePickerBuilder (not served), under the name the app calls it.
 * Builds a TimePickerView from a custom layout that holds a DatePicker; the wheel styling calls
 * are accepted and left to the layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

public class TimePickerBuilder {
    /** Told the chosen date when returnData() runs. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Binds the custom layout's own buttons. */
    public interface CustomListener {
        void customLayout(View v);
    }

    final Context context;
    final OnTimeSelectListener listener;
    int layoutRes;
    CustomListener customListener;
    ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    /** Which of year, month, day, hour, minute, second show; the DatePicker shows the date. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
