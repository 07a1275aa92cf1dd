/*
 * Small static helpers for empty and zero checks, counting pattern matches, and building a tint
 * color filter from a color resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }
    
    public static boolean isNonZero(int value) {
        return value != 0;
    }
    
    public static boolean isPositive(int value) {
        return value > 0;
    }
    
    /**
     * The pattern is compiled on every call. Each find resumes after the previous match, and the
     * loop counts finds until none remains.
     */
    public static int countMatches(String text) {
        Matcher matcher = Pattern.compile("").matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }
    
    /**
     * The resource is resolved to a color for this context. SRC_ATOP paints that color over the
     * drawn pixels while keeping their alpha, which tints a drawable.
     */
    public static ColorFilter createTintFilter(Context context, int colorResource) {
        int color = ContextCompat.getColor(context, colorResource);
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP);
    }
    
    /**
     * A null array and a zero-length array both give false.
     */
    public static boolean isNonEmptyArray(int[] array) {
        return array != null && array.length > 0;
    }
}
