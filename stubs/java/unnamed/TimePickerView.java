/*
 * Stand-in for Android-PickerView's TimePickerView (not served), under the name the app calls it:
 * the builder's layout shown over the decor view, its DatePicker holding the date.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private final View root;
    private final DatePicker datePicker;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, builder.decorView, false);
        datePicker = findDatePicker(root);
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
    }

    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = findDatePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        if (root.getParent() == null) {
            builder.decorView.addView(root);
        }
    }

    /** Tells the listener the date the picker shows. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        builder.listener.onTimeSelect(calendar.getTime(), root);
    }

    public void dismiss() {
        builder.decorView.removeView(root);
    }
}
