/* Stand-in for PictureSelector's result listener (not served), under the name the app calls it. */
package unnamed;

import java.util.ArrayList;

public interface PictureResultListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
