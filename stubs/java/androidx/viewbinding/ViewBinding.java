/* Stand-in for androidx.databinding:viewbinding (not served): the interface every binding implements. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
